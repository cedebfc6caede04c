package com.pelvovel.Nezam_SuperVision.util;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Application-wide event bus that ApplicationComponent exposes; no screen posts to it or listens
 * yet, so it carries no members beyond its constructor.
 */
@Singleton
public class RxEventBus {

    /**
     * Dagger builds the one instance through this constructor.
     */
    @Inject
    public RxEventBus() {
    }
}
