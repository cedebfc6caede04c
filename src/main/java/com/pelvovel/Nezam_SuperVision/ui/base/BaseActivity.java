/*
 * Each activity gets an id, either new from NEXT_ID or restored from the saved Bundle, and looks
 * up a ConfigPersistentComponent for it in a static map, building one from the application
 * component when it is absent. A rotation therefore reuses the same component and its
 * config-persistent presenters. onDestroy drops the entry only when the destroy is not part of a
 * configuration change. The public static fields are process-wide: any screen can read or replace
 * them.
 */
package com.pelvovel.Nezam_SuperVision.ui.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.pelvovel.Nezam_SuperVision.NezamApplication;
import com.pelvovel.Nezam_SuperVision.data.model.Project;
import com.pelvovel.Nezam_SuperVision.data.model.User;
import com.pelvovel.Nezam_SuperVision.injection.component.ActivityComponent;
import com.pelvovel.Nezam_SuperVision.injection.component.ConfigPersistentComponent;
import com.pelvovel.Nezam_SuperVision.injection.component.DaggerConfigPersistentComponent;
import com.pelvovel.Nezam_SuperVision.injection.module.ActivityModule;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Keeps each activity's ConfigPersistentComponent across configuration changes, and holds the
 * state the screens share: the location, the signed-in user, the projects and the selection.
 */
public class BaseActivity extends AppCompatActivity {

    private static final String KEY_ACTIVITY_ID = "KEY_ACTIVITY_ID";
    /**
     * getAndIncrement hands out each id exactly once per process, so two live activities never
     * share a map entry.
     */
    private static final AtomicLong NEXT_ID = new AtomicLong(0);
    private static final Map<Long, ConfigPersistentComponent> sComponentsMap = new HashMap<>();

    public static double baseLat;
    public static double baseLng;
    public static User baseUser;
    public static List<Project> baseProjects;
    public static int selectedProjectPosition;
    public static int selectedEstatePosition;
    public static int selectedDetailPosition;

    private ActivityComponent mActivityComponent;
    private long mActivityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A restored Bundle gives back the old id, for example 3, so sComponentsMap.get(3) finds
        // the component kept from before the rotation.
        mActivityId = savedInstanceState != null ?
                savedInstanceState.getLong(KEY_ACTIVITY_ID) : NEXT_ID.getAndIncrement();
        ConfigPersistentComponent configPersistentComponent = sComponentsMap.get(mActivityId);
        if (configPersistentComponent == null) {
            configPersistentComponent = DaggerConfigPersistentComponent.builder()
                    .applicationComponent(NezamApplication.get(this).getComponent())
                    .build();
            sComponentsMap.put(mActivityId, configPersistentComponent);
        }
        // A fresh ActivityComponent is made on every onCreate for this new Activity instance,
        // while its parent component persists.
        mActivityComponent = configPersistentComponent.activityComponent(new ActivityModule(this));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(KEY_ACTIVITY_ID, mActivityId);
    }

    @Override
    protected void onDestroy() {
        if (!isChangingConfigurations()) sComponentsMap.remove(mActivityId);
        super.onDestroy();
    }

    public ActivityComponent activityComponent() {
        return mActivityComponent;
    }
}
