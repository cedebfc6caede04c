/*
 * Supplies UserService by calling ApplicationModule.provideUserService on every get call. The
 * module is captured once, by the constructor or create. A null result from the module is rejected
 * with a NullPointerException carrying a fixed message.
 */
package com.pelvovel.Nezam_SuperVision.injection.module;

import com.pelvovel.Nezam_SuperVision.data.remote.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideUserServiceFactory implements Factory<UserService> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideUserServiceFactory(ApplicationModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public UserService get() {
        return Preconditions.checkNotNull(module.provideUserService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserService> create(ApplicationModule module) {
        return new ApplicationModule_ProvideUserServiceFactory(module);
    }
}
