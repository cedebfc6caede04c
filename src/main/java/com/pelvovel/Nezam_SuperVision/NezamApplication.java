/*
 * Turns on debug logging when the process starts, and builds one ApplicationComponent on first
 * request; any Context can reach it through get(context).getComponent().
 */
package com.pelvovel.Nezam_SuperVision;

import android.app.Application;
import android.content.Context;

import com.pelvovel.Nezam_SuperVision.injection.component.ApplicationComponent;
import com.pelvovel.Nezam_SuperVision.injection.component.DaggerApplicationComponent;
import com.pelvovel.Nezam_SuperVision.injection.module.ApplicationModule;

import timber.log.Timber;

/**
 * Builds the application-wide component that every screen's components depend on.
 */
public class NezamApplication extends Application {

    ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Plants a DebugTree so Timber calls anywhere in the app produce log output; before this
        // line runs, Timber calls have no tree to write to.
        Timber.plant(new Timber.DebugTree());
    }

    public static NezamApplication get(Context context) {
        // Throws ClassCastException unless this class is the running Application.
        return (NezamApplication) context.getApplicationContext();
    }

    public ApplicationComponent getComponent() {
        // The component is created on the first call and the same instance is returned on every
        // later call.
        if (mApplicationComponent == null) {
            mApplicationComponent = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(this))
                    .build();
        }
        return mApplicationComponent;
    }
}
