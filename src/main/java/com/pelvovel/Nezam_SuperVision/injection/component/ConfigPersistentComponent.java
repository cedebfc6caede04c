/*
 * Component in the @ConfigPersistent scope that depends on ApplicationComponent and creates
 * ActivityComponent subcomponents, each from the ActivityModule passed in.
 */
package com.pelvovel.Nezam_SuperVision.injection.component;

import com.pelvovel.Nezam_SuperVision.injection.ConfigPersistent;
import com.pelvovel.Nezam_SuperVision.injection.module.ActivityModule;

import dagger.Component;

@ConfigPersistent
@Component(dependencies = ApplicationComponent.class)
public interface ConfigPersistentComponent {

    ActivityComponent activityComponent(ActivityModule activityModule);

}
