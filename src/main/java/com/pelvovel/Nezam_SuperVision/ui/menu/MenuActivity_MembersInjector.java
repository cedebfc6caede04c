/*
 * Sets MenuActivity.mMenuPresenter from a Dagger provider, the field onCreate uses after
 * activityComponent().inject(this).
 */
package com.pelvovel.Nezam_SuperVision.ui.menu;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuActivity_MembersInjector implements MembersInjector<MenuActivity> {
  private final Provider<MenuPresenter> mMenuPresenterProvider;

  public MenuActivity_MembersInjector(Provider<MenuPresenter> mMenuPresenterProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert mMenuPresenterProvider != null;
    this.mMenuPresenterProvider = mMenuPresenterProvider;
  }

  public static MembersInjector<MenuActivity> create(Provider<MenuPresenter> mMenuPresenterProvider) {
    return new MenuActivity_MembersInjector(mMenuPresenterProvider);
  }

  @Override
  public void injectMembers(MenuActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get(), so whether the presenter is shared depends on the provider's
    // scope.
    instance.mMenuPresenter = mMenuPresenterProvider.get();
  }

  public static void injectMMenuPresenter(MenuActivity instance, Provider<MenuPresenter> mMenuPresenterProvider) {
    instance.mMenuPresenter = mMenuPresenterProvider.get();
  }
}
