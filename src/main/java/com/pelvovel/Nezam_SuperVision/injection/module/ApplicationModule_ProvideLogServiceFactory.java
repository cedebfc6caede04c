/*
 * Supplies LogService by calling ApplicationModule.provideLogService on every get call. The module
 * is captured once, by the constructor or the static create method. A null result from the module
 * is rejected with a NullPointerException carrying a fixed message.
 */
package com.pelvovel.Nezam_SuperVision.injection.module;

import com.pelvovel.Nezam_SuperVision.data.remote.LogService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideLogServiceFactory implements Factory<LogService> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideLogServiceFactory(ApplicationModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public LogService get() {
        return Preconditions.checkNotNull(module.provideLogService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LogService> create(ApplicationModule module) {
        return new ApplicationModule_ProvideLogServiceFactory(module);
    }
}
