/*
 * Dagger factory that builds an EstatePresenter from a DataManager provider and then runs the
 * members injector on it. Each get call constructs a new presenter and asks the provider for a
 * DataManager.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.estate;

import com.pelvovel.Nezam_SuperVision.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EstatePresenter_Factory implements Factory<EstatePresenter> {
  private final MembersInjector<EstatePresenter> estatePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public EstatePresenter_Factory(
      MembersInjector<EstatePresenter> estatePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, inside get.
    assert estatePresenterMembersInjector != null;
    this.estatePresenterMembersInjector = estatePresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EstatePresenter get() {
    return MembersInjectors.injectMembers(
        estatePresenterMembersInjector, new EstatePresenter(dataManagerProvider.get()));
  }

  public static Factory<EstatePresenter> create(
      MembersInjector<EstatePresenter> estatePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new EstatePresenter_Factory(estatePresenterMembersInjector, dataManagerProvider);
  }
}
