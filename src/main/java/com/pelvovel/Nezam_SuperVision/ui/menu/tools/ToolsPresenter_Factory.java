/*
 * Supplies ToolsPresenter instances. Each get() constructs a new presenter around a DataManager
 * from the provider, then runs the members injector on it before returning it. Because
 * construction comes first, the constructor sees only the DataManager and none of the injected
 * fields.
 */
package com.pelvovel.Nezam_SuperVision.ui.menu.tools;

import com.pelvovel.Nezam_SuperVision.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ToolsPresenter_Factory implements Factory<ToolsPresenter> {
  private final MembersInjector<ToolsPresenter> toolsPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ToolsPresenter_Factory(MembersInjector<ToolsPresenter> toolsPresenterMembersInjector, Provider<DataManager> dataManagerProvider) {  
    // Asserts only fire with assertions enabled; without them a null argument fails later, at the
    // first get().
    assert toolsPresenterMembersInjector != null;
    this.toolsPresenterMembersInjector = toolsPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ToolsPresenter get() {  
    // MembersInjectors.injectMembers hands back the same instance it injected, so the caller gets
    // the freshly built presenter.
    return MembersInjectors.injectMembers(toolsPresenterMembersInjector, new ToolsPresenter(dataManagerProvider.get()));
  }

  public static Factory<ToolsPresenter> create(MembersInjector<ToolsPresenter> toolsPresenterMembersInjector, Provider<DataManager> dataManagerProvider) {  
    return new ToolsPresenter_Factory(toolsPresenterMembersInjector, dataManagerProvider);
  }
}
