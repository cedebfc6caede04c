/*
 * Supplies EstateService by calling ApplicationModule.provideTitlePicService each time get is
 * invoked. The module is held from construction, whether through the constructor or create. A null
 * result is turned into a NullPointerException with a fixed message instead of being returned.
 */
package com.pelvovel.Nezam_SuperVision.injection.module;

import com.pelvovel.Nezam_SuperVision.data.remote.EstateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideTitlePicServiceFactory implements Factory<EstateService> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideTitlePicServiceFactory(ApplicationModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public EstateService get() {
        return Preconditions.checkNotNull(module.provideTitlePicService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EstateService> create(ApplicationModule module) {
        return new ApplicationModule_ProvideTitlePicServiceFactory(module);
    }
}
