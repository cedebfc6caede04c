package com.pelvovel.Nezam_SuperVision.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvovel.Nezam_SuperVision.injection.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's preference file, which ApplicationComponent exposes; nothing is stored in it yet.
 */
@Singleton
public class PreferencesHelper {

    /**
     * Renaming the file makes the app open a new, empty file. Values in the old file are not
     * carried over.
     */
    public static final String PREF_FILE_NAME = "android_nezam_pref_file";

    private final SharedPreferences mPref;

    @Inject
    public PreferencesHelper(@ApplicationContext Context context) {
        // MODE_PRIVATE limits the file to this app.
        mPref = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }
}
