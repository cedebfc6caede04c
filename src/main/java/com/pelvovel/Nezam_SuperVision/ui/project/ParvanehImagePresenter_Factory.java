/*
 * Dagger factory that builds a ParvanehImagePresenter on each get by passing a DataManager from
 * its provider to the constructor, then running the members injector on the result.
 */
package com.pelvovel.Nezam_SuperVision.ui.project;

import com.pelvovel.Nezam_SuperVision.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ParvanehImagePresenter_Factory implements Factory<ParvanehImagePresenter>{
  /**
   * Applied after construction to fill any injected fields of the presenter.
   */
  private final MembersInjector<ParvanehImagePresenter> parvanehImagePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ParvanehImagePresenter_Factory(MembersInjector<ParvanehImagePresenter> parvanehImagePresenterMembersInjector, Provider<DataManager> dataManagerProvider) {  
    // These checks run only when Java assertions are enabled.
    assert parvanehImagePresenterMembersInjector != null;
    this.parvanehImagePresenterMembersInjector = parvanehImagePresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ParvanehImagePresenter get() {  
    // Constructs a new presenter on every call; any sharing comes from how the caller scopes this
    // factory.
    return MembersInjectors.injectMembers(parvanehImagePresenterMembersInjector, new ParvanehImagePresenter(dataManagerProvider.get()));
  }

  public static Factory<ParvanehImagePresenter> create(MembersInjector<ParvanehImagePresenter> parvanehImagePresenterMembersInjector, Provider<DataManager> dataManagerProvider) {  
      return new ParvanehImagePresenter_Factory(parvanehImagePresenterMembersInjector, dataManagerProvider);
  }
}
