/*
 * Runs as a started service. Each start command reads the stored user and asks DataManager to
 * fetch and store that user's projects on an IO thread. It stops itself on completion or error.
 * mSubscription holds the one sync in flight and is cancelled when a new command arrives or the
 * service is destroyed.
 */
package com.pelvovel.Nezam_SuperVision.data;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.pelvovel.Nezam_SuperVision.NezamApplication;
import com.pelvovel.Nezam_SuperVision.data.model.User;
import com.pelvovel.Nezam_SuperVision.util.NetworkUtil;
import com.pelvovel.Nezam_SuperVision.util.RxUtil;

import javax.inject.Inject;

import rx.Subscription;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Fetches the stored user's projects from the server in the background, then stops itself.
 */
public class SyncService extends Service {

    @Inject
    public DataManager mDataManager;
    private Subscription mSubscription;

    @Override
    public void onCreate() {
        super.onCreate();
        NezamApplication.get(this).getComponent().inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // Without a connection the command ends at once, and START_NOT_STICKY keeps the system
        // from restarting it.
        if (!NetworkUtil.isNetworkConnected(this)) {
            Timber.i("Sync canceled, connection not available");
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // Cancels any earlier sync before starting a new one, so a second start command does not
        // run alongside the first.
        RxUtil.unsubscribe(mSubscription);
        // first() takes only the first user. If none is emitted, or regCode is not a number and
        // parseInt throws, the error handler below runs and stops the service.
        mSubscription = mDataManager.getUser().first()
                .concatMap((User user) -> mDataManager.syncProjects(Integer.parseInt(user.regCode()), user.password()))
                .subscribeOn(Schedulers.io())
                .subscribe(project -> { }, error -> {
                    Timber.w(error, "Error syncing.");
                    stopSelf(startId);
                }, () -> {
                    Timber.i("Synced successfully!");
                    // stopSelf(startId) stops the service only if no newer start command has
                    // arrived since this one.
                    stopSelf(startId);
                });
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        RxUtil.unsubscribe(mSubscription);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service cannot be bound and is only used through start commands.
        return null;
    }
}
