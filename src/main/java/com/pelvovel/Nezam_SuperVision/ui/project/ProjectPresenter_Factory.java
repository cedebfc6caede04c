/*
 * Dagger factory that builds a ProjectPresenter on each get by passing a DataManager from its
 * provider to the constructor, then running the members injector on the result.
 */
package com.pelvovel.Nezam_SuperVision.ui.project;

import com.pelvovel.Nezam_SuperVision.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProjectPresenter_Factory implements Factory<ProjectPresenter>{
  /**
   * Applied after construction to fill any injected fields of the presenter.
   */
  private final MembersInjector<ProjectPresenter> projectPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ProjectPresenter_Factory(MembersInjector<ProjectPresenter> projectPresenterMembersInjector, Provider<DataManager> dataManagerProvider) {  
    // These checks run only when Java assertions are enabled.
    assert projectPresenterMembersInjector != null;
    this.projectPresenterMembersInjector = projectPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProjectPresenter get() {  
    // Constructs a new presenter on every call; any sharing comes from how the caller scopes this
    // factory.
    return MembersInjectors.injectMembers(projectPresenterMembersInjector, new ProjectPresenter(dataManagerProvider.get()));
  }

  public static Factory<ProjectPresenter> create(MembersInjector<ProjectPresenter> projectPresenterMembersInjector, Provider<DataManager> dataManagerProvider) {  
      return new ProjectPresenter_Factory(projectPresenterMembersInjector, dataManagerProvider);
  }
}
