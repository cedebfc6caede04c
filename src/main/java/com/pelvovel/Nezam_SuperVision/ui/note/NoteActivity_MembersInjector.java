/*
 * Puts a NotePresenter taken from the given Provider into NoteActivity's mNotePresenter field,
 * through either injectMembers or the static injectMNotePresenter.
 */
package com.pelvovel.Nezam_SuperVision.ui.note;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteActivity_MembersInjector implements MembersInjector<NoteActivity> {
  private final Provider<NotePresenter> mNotePresenterProvider;

  public NoteActivity_MembersInjector(Provider<NotePresenter> mNotePresenterProvider) {  
    // The assert only checks when assertions are enabled; otherwise a null provider fails later,
    // inside injectMembers.
    assert mNotePresenterProvider != null;
    this.mNotePresenterProvider = mNotePresenterProvider;
  }

  public static MembersInjector<NoteActivity> create(Provider<NotePresenter> mNotePresenterProvider) {  
      return new NoteActivity_MembersInjector(mNotePresenterProvider);
  }

  @Override
  public void injectMembers(NoteActivity instance) {  
    // A null activity fails with a descriptive NullPointerException; the static helper skips this
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNotePresenter = mNotePresenterProvider.get();
  }

  public static void injectMNotePresenter(NoteActivity instance, Provider<NotePresenter> mNotePresenterProvider) {  
    instance.mNotePresenter = mNotePresenterProvider.get();
  }
}
