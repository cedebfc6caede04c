/*
 * Performs member injection for the profile image activity: it holds a provider and, on each
 * injectMembers call, writes the provider's current value into the activity's presenter field. The
 * activity relies on this running before it uses the presenter.
 */
package com.pelvovel.Nezam_SuperVision.ui.login.profileImage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadProfileImageActivity_MembersInjector
    implements MembersInjector<UploadProfileImageActivity> {
  private final Provider<UploadProfileImagePresenter> mUploadProfileImagePresenterProvider;

  public UploadProfileImageActivity_MembersInjector(
      Provider<UploadProfileImagePresenter> mUploadProfileImagePresenterProvider) {
    // The assert only runs when assertions are enabled at runtime.
    assert mUploadProfileImagePresenterProvider != null;
    this.mUploadProfileImagePresenterProvider = mUploadProfileImagePresenterProvider;
  }

  public static MembersInjector<UploadProfileImageActivity> create(
      Provider<UploadProfileImagePresenter> mUploadProfileImagePresenterProvider) {
    return new UploadProfileImageActivity_MembersInjector(mUploadProfileImagePresenterProvider);
  }

  @Override
  public void injectMembers(UploadProfileImageActivity instance) {
    // A null target fails at once with a NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUploadProfileImagePresenter = mUploadProfileImagePresenterProvider.get();
  }

  public static void injectMUploadProfileImagePresenter(
      UploadProfileImageActivity instance,
      Provider<UploadProfileImagePresenter> mUploadProfileImagePresenterProvider) {
    instance.mUploadProfileImagePresenter = mUploadProfileImagePresenterProvider.get();
  }
}
