/*
 * Runtime-retained scope annotation carried by ConfigPersistentComponent; scoped bindings get one
 * instance per component.
 */
package com.pelvovel.Nezam_SuperVision.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigPersistent {
}
