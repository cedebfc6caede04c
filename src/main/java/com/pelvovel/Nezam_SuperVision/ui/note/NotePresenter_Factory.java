/*
 * Supplies NotePresenter instances. Each get() builds a new presenter around a DataManager from
 * the provider, then applies the members injector before returning it. Construction happens before
 * injection, so the constructor can rely only on the DataManager argument.
 */
package com.pelvovel.Nezam_SuperVision.ui.note;

import com.pelvovel.Nezam_SuperVision.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NotePresenter_Factory implements Factory<NotePresenter> {
  private final MembersInjector<NotePresenter> notePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public NotePresenter_Factory(MembersInjector<NotePresenter> notePresenterMembersInjector, Provider<DataManager> dataManagerProvider) {  
    // Asserts run only with assertions enabled; otherwise a null argument surfaces at the first
    // get().
    assert notePresenterMembersInjector != null;
    this.notePresenterMembersInjector = notePresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NotePresenter get() {  
    // injectMembers returns the instance it was given, so this is the newly constructed presenter.
    return MembersInjectors.injectMembers(notePresenterMembersInjector, new NotePresenter(dataManagerProvider.get()));
  }

  public static Factory<NotePresenter> create(MembersInjector<NotePresenter> notePresenterMembersInjector, Provider<DataManager> dataManagerProvider) {  
    return new NotePresenter_Factory(notePresenterMembersInjector, dataManagerProvider);
  }
}
