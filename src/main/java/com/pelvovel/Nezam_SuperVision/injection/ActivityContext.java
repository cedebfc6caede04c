/*
 * Runtime-retained javax.inject qualifier separating one binding from others sharing its type.
 */
package com.pelvovel.Nezam_SuperVision.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityContext {
}
