/*
 * Dagger members injector that sets ParvanehImageActivity's injected presenter field from a
 * Provider, asking the provider once per injection.
 */
package com.pelvovel.Nezam_SuperVision.ui.project;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParvanehImageActivity_MembersInjector implements MembersInjector<ParvanehImageActivity> {
  /**
   * Source of the presenter; whether each get returns a new or a shared instance depends on the
   * provider.
   */
  private final Provider<ParvanehImagePresenter> mParvanehImagePresenterProvider;

  public ParvanehImageActivity_MembersInjector(Provider<ParvanehImagePresenter> mParvanehImagePresenterProvider) {  
    // This check runs only when Java assertions are enabled.
    assert mParvanehImagePresenterProvider != null;
    this.mParvanehImagePresenterProvider = mParvanehImagePresenterProvider;
  }

  public static MembersInjector<ParvanehImageActivity> create(Provider<ParvanehImagePresenter> mParvanehImagePresenterProvider) {  
      return new ParvanehImageActivity_MembersInjector(mParvanehImagePresenterProvider);
  }

  @Override
  public void injectMembers(ParvanehImageActivity instance) {  
    // A null target fails at once with a descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mParvanehImagePresenter = mParvanehImagePresenterProvider.get();
  }

  /**
   * Static variant that assigns the field without the null check.
   */
  public static void injectMParvanehImagePresenter(ParvanehImageActivity instance, Provider<ParvanehImagePresenter> mParvanehImagePresenterProvider) {  
    instance.mParvanehImagePresenter = mParvanehImagePresenterProvider.get();
  }
}
