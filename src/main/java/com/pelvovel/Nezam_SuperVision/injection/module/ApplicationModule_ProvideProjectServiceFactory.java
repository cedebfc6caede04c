/*
 * Supplies ProjectService by calling ApplicationModule.provideProjectService each time get is
 * invoked. The module is held from construction, whether through the constructor or create. A null
 * result is turned into a NullPointerException with a fixed message instead of being handed on.
 */
package com.pelvovel.Nezam_SuperVision.injection.module;

import com.pelvovel.Nezam_SuperVision.data.remote.ProjectService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideProjectServiceFactory implements Factory<ProjectService> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideProjectServiceFactory(ApplicationModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ProjectService get() {
        return Preconditions.checkNotNull(module.provideProjectService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProjectService> create(ApplicationModule module) {
        return new ApplicationModule_ProvideProjectServiceFactory(module);
    }
}
