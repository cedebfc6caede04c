/*
 * Builds the profile image presenter for dependency injection. Each get call creates a new
 * presenter with the data manager from its provider, then passes it through a members injector
 * before returning it. Both collaborators are required at construction and kept final.
 */
package com.pelvovel.Nezam_SuperVision.ui.login.profileImage;

import com.pelvovel.Nezam_SuperVision.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UploadProfileImagePresenter_Factory
    implements Factory<UploadProfileImagePresenter> {
  private final MembersInjector<UploadProfileImagePresenter>
      uploadProfileImagePresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public UploadProfileImagePresenter_Factory(
      MembersInjector<UploadProfileImagePresenter> uploadProfileImagePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert uploadProfileImagePresenterMembersInjector != null;
    this.uploadProfileImagePresenterMembersInjector = uploadProfileImagePresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UploadProfileImagePresenter get() {
    // Construction comes first so the constructor-injected data manager is set; the members
    // injector then fills any field or method injections the presenter type declares.
    return MembersInjectors.injectMembers(
        uploadProfileImagePresenterMembersInjector,
        new UploadProfileImagePresenter(dataManagerProvider.get()));
  }

  public static Factory<UploadProfileImagePresenter> create(
      MembersInjector<UploadProfileImagePresenter> uploadProfileImagePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new UploadProfileImagePresenter_Factory(
        uploadProfileImagePresenterMembersInjector, dataManagerProvider);
  }
}
