/*
 * Creates a DetailPresenter on each get call, giving it a DataManager from dataManagerProvider and
 * passing it through the members injector before returning it.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.detail;

import com.pelvovel.Nezam_SuperVision.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DetailPresenter_Factory implements Factory<DetailPresenter> {
  private final MembersInjector<DetailPresenter> detailPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DetailPresenter_Factory(
      MembersInjector<DetailPresenter> detailPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Both null checks run only when Java assertions are enabled.
    assert detailPresenterMembersInjector != null;
    this.detailPresenterMembersInjector = detailPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DetailPresenter get() {
    // The DataManager is requested from the provider on every call, so whether presenters share
    // one depends on that provider.
    return MembersInjectors.injectMembers(
        detailPresenterMembersInjector, new DetailPresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point that only wraps the two arguments in a new factory.
   */
  public static Factory<DetailPresenter> create(
      MembersInjector<DetailPresenter> detailPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DetailPresenter_Factory(detailPresenterMembersInjector, dataManagerProvider);
  }
}
