package com.pelvovel.Nezam_SuperVision;

import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/**
 * The scheduler hooks the screen tests set: io work runs on the caller, main-thread work on the
 * scheduler a test gives. reset() puts both back after the test.
 */
public final class RxTestSchedulers {

    private RxTestSchedulers() {
    }

    public static void install(final Scheduler mainThread) {
        // io work runs at once on the calling thread, so a request finishes within the call that
        // starts it.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        // Another test may have fixed the main-thread scheduler already; start from a clean hook.
        RxAndroidPlugins.getInstance().reset();
        // AndroidSchedulers keeps the scheduler it got; reset makes it ask the new hook.
        AndroidSchedulers.reset();
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Scheduler getMainThreadScheduler() {
                return mainThread;
            }
        });
    }

    public static void reset() {
        // Restores the io scheduler as well.
        RxJavaHooks.reset();
        RxAndroidPlugins.getInstance().reset();
        AndroidSchedulers.reset();
    }
}
