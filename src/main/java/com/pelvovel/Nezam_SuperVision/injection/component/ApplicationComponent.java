/*
 * Root Dagger component in the singleton scope, built from ApplicationModule. It injects
 * SyncService directly and exposes the context, application, remote services, event bus, data
 * manager and local helpers as provision methods. Dependent components such as
 * ConfigPersistentComponent can reach a binding only through these methods;
 * DaggerConfigPersistentComponent, for example, calls only dataManager().
 */
package com.pelvovel.Nezam_SuperVision.injection.component;

import android.app.Application;
import android.content.Context;

import com.pelvovel.Nezam_SuperVision.data.DataManager;
import com.pelvovel.Nezam_SuperVision.data.SyncService;
import com.pelvovel.Nezam_SuperVision.data.local.DatabaseHelper;
import com.pelvovel.Nezam_SuperVision.data.local.PreferencesHelper;
import com.pelvovel.Nezam_SuperVision.data.remote.EstateService;
import com.pelvovel.Nezam_SuperVision.data.remote.LogService;
import com.pelvovel.Nezam_SuperVision.data.remote.ProjectService;
import com.pelvovel.Nezam_SuperVision.data.remote.UserService;
import com.pelvovel.Nezam_SuperVision.injection.ApplicationContext;
import com.pelvovel.Nezam_SuperVision.injection.module.ApplicationModule;
import com.pelvovel.Nezam_SuperVision.util.RxEventBus;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    void inject(SyncService syncService);

    @ApplicationContext
    Context context();

    Application application();

    UserService userService();

    ProjectService projectService();

    EstateService titlePicService();

    LogService logService();

    RxEventBus eventBus();

    DataManager dataManager();

    DatabaseHelper databaseHelper();

    PreferencesHelper preferencesHelper();
}
