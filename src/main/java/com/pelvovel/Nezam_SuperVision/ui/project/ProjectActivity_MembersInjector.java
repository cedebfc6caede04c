/*
 * Dagger members injector that sets ProjectActivity's injected presenter field from a Provider,
 * asking the provider once per injection.
 */
package com.pelvovel.Nezam_SuperVision.ui.project;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectActivity_MembersInjector implements MembersInjector<ProjectActivity> {
  private final Provider<ProjectPresenter> mProjectPresenterProvider;

  public ProjectActivity_MembersInjector(Provider<ProjectPresenter> mProjectPresenterProvider) {  
    // This check runs only when Java assertions are enabled.
    assert mProjectPresenterProvider != null;
    this.mProjectPresenterProvider = mProjectPresenterProvider;
  }

  public static MembersInjector<ProjectActivity> create(Provider<ProjectPresenter> mProjectPresenterProvider) {  
      return new ProjectActivity_MembersInjector(mProjectPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectActivity instance) {  
    // A null target fails at once with a descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mProjectPresenter = mProjectPresenterProvider.get();
  }

  /**
   * Static variant that assigns the field without the null check.
   */
  public static void injectMProjectPresenter(ProjectActivity instance, Provider<ProjectPresenter> mProjectPresenterProvider) {  
    instance.mProjectPresenter = mProjectPresenterProvider.get();
  }
}
