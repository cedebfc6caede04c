/*
 * Supplies the bindings DaggerApplicationComponent reads: the stored Application, that same object
 * again as the @ApplicationContext Context, and four remote services, each built by its
 * interface's Creator. The service methods are @Singleton, so the component caches their results,
 * while the Application and Context methods run on every request but return the one field.
 */
package com.pelvovel.Nezam_SuperVision.injection.module;

import android.app.Application;
import android.content.Context;

import com.pelvovel.Nezam_SuperVision.data.remote.EstateService;
import com.pelvovel.Nezam_SuperVision.data.remote.LogService;
import com.pelvovel.Nezam_SuperVision.data.remote.ProjectService;
import com.pelvovel.Nezam_SuperVision.data.remote.UserService;
import com.pelvovel.Nezam_SuperVision.injection.ApplicationContext;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provides the application, its context and the server's services.
 */
@Module
public class ApplicationModule {
    protected final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    public Application provideApplication() {
        return mApplication;
    }

    @Provides
    @ApplicationContext
    public Context provideContext() {
        return mApplication;
    }

    @Provides
    @Singleton
    UserService provideUserService() {
        return UserService.Creator.newUserService();
    }

    @Provides
    @Singleton
    ProjectService provideProjectService() {
        return ProjectService.Creator.newProjectService();
    }

    @Provides
    @Singleton
    EstateService provideTitlePicService() {
        // Built through newTitlePicService, unlike the other three services, which go through
        // newRetrofit with their own ENDPOINT.
        return EstateService.Creator.newTitlePicService();
    }

    @Provides
    @Singleton
    LogService provideLogService() {
        return LogService.Creator.newLogService();
    }
}
