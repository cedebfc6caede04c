/*
 * Runtime-retained scope annotation carried by ActivityComponent, the subcomponent created for
 * activities.
 */
package com.pelvovel.Nezam_SuperVision.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
