/*
 * Builds a MenuPresenter for dependency injection: get takes a DataManager from the provider,
 * constructs the presenter with it and then runs the members injector on that instance before
 * returning it.
 */
package com.pelvovel.Nezam_SuperVision.ui.menu;

import com.pelvovel.Nezam_SuperVision.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MenuPresenter_Factory implements Factory<MenuPresenter> {
  private final MembersInjector<MenuPresenter> menuPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MenuPresenter_Factory(
      MembersInjector<MenuPresenter> menuPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled.
    assert menuPresenterMembersInjector != null;
    this.menuPresenterMembersInjector = menuPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MenuPresenter get() {
    // Each get call returns a new presenter rather than a shared one.
    return MembersInjectors.injectMembers(
        menuPresenterMembersInjector, new MenuPresenter(dataManagerProvider.get()));
  }

  public static Factory<MenuPresenter> create(
      MembersInjector<MenuPresenter> menuPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MenuPresenter_Factory(menuPresenterMembersInjector, dataManagerProvider);
  }
}
