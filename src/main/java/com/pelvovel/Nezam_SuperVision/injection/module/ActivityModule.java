package com.pelvovel.Nezam_SuperVision.injection.module;

import android.app.Activity;

import dagger.Module;

/**
 * Each ActivityComponent is built with the activity it serves; no binding reads it yet.
 */
@Module
public class ActivityModule {

    private final Activity mActivity;

    /**
     * The component keeps this activity reachable for as long as the component lives.
     */
    public ActivityModule(Activity activity) {
        mActivity = activity;
    }
}
