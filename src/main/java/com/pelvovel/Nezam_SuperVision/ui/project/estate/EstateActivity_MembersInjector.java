/*
 * Dagger members injector that fills EstateActivity's mEstatePresenter from a provider.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.estate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EstateActivity_MembersInjector
    implements MembersInjector<EstateActivity> {
  private final Provider<EstatePresenter> mEstatePresenterProvider;

  public EstateActivity_MembersInjector(Provider<EstatePresenter> mEstatePresenterProvider) {
    // This null check is an assert, so it only runs when assertions are enabled.
    assert mEstatePresenterProvider != null;
    this.mEstatePresenterProvider = mEstatePresenterProvider;
  }

  public static MembersInjector<EstateActivity> create(
      Provider<EstatePresenter> mEstatePresenterProvider) {
    return new EstateActivity_MembersInjector(mEstatePresenterProvider);
  }

  @Override
  public void injectMembers(EstateActivity instance) {
    // Rejects a null activity with an explicit NullPointerException, and asks the provider for a
    // presenter on every call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mEstatePresenter = mEstatePresenterProvider.get();
  }

  /**
   * Static variant that sets the same field without the null check on the instance.
   */
  public static void injectMEstatePresenter(
      EstateActivity instance, Provider<EstatePresenter> mEstatePresenterProvider) {
    instance.mEstatePresenter = mEstatePresenterProvider.get();
  }
}
