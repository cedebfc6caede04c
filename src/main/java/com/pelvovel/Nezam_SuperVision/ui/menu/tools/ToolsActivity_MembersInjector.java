/*
 * Puts a ToolsPresenter taken from the given Provider into ToolsActivity's mToolsPresenter field,
 * through either injectMembers or the static injectMToolsPresenter.
 */
package com.pelvovel.Nezam_SuperVision.ui.menu.tools;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolsActivity_MembersInjector implements MembersInjector<ToolsActivity> {
  private final Provider<ToolsPresenter> mToolsPresenterProvider;

  public ToolsActivity_MembersInjector(Provider<ToolsPresenter> mToolsPresenterProvider) {  
    // The assert only checks when Java assertions are enabled; otherwise a null provider shows up
    // later as a NullPointerException in injectMembers.
    assert mToolsPresenterProvider != null;
    this.mToolsPresenterProvider = mToolsPresenterProvider;
  }

  public static MembersInjector<ToolsActivity> create(Provider<ToolsPresenter> mToolsPresenterProvider) {  
      return new ToolsActivity_MembersInjector(mToolsPresenterProvider);
  }

  @Override
  public void injectMembers(ToolsActivity instance) {  
    // A null activity fails fast with a clear message; the static helper below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each call yields a new presenter or a shared one depends on the provider's scope.
    instance.mToolsPresenter = mToolsPresenterProvider.get();
  }

  public static void injectMToolsPresenter(ToolsActivity instance, Provider<ToolsPresenter> mToolsPresenterProvider) {  
    instance.mToolsPresenter = mToolsPresenterProvider.get();
  }
}
