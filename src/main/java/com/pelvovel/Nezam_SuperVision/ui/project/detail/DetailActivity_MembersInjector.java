/*
 * Fills the presenter field of a DetailActivity from a Provider, asking the provider for a value
 * on each injection.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailActivity_MembersInjector implements MembersInjector<DetailActivity> {
  private final Provider<DetailPresenter> mDetailPresenterProvider;

  public DetailActivity_MembersInjector(Provider<DetailPresenter> mDetailPresenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert mDetailPresenterProvider != null;
    this.mDetailPresenterProvider = mDetailPresenterProvider;
  }

  public static MembersInjector<DetailActivity> create(
      Provider<DetailPresenter> mDetailPresenterProvider) {
    return new DetailActivity_MembersInjector(mDetailPresenterProvider);
  }

  @Override
  public void injectMembers(DetailActivity instance) {
    if (instance == null) {
      // A null activity is rejected here, while the static injectMDetailPresenter below does no
      // such check.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDetailPresenter = mDetailPresenterProvider.get();
  }

  public static void injectMDetailPresenter(
      DetailActivity instance, Provider<DetailPresenter> mDetailPresenterProvider) {
    instance.mDetailPresenter = mDetailPresenterProvider.get();
  }
}
