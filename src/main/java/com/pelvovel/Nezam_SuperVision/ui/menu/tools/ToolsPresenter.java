/*
 * insertLog passes the log straight to DataManager. clearDatabase subscribes to
 * DataManager.clearDatabase on the io scheduler and handles the results on the main thread. Only
 * completion calls restartApp: an error is logged with Timber, the view is not told, and onNext
 * values are ignored. Any earlier subscription is unsubscribed first, and detachView unsubscribes
 * as well, so no callback reaches a view that has been detached.
 */
package com.pelvovel.Nezam_SuperVision.ui.menu.tools;

import com.pelvovel.Nezam_SuperVision.data.DataManager;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiLogVm;
import com.pelvovel.Nezam_SuperVision.ui.base.BasePresenter;
import com.pelvovel.Nezam_SuperVision.util.RxUtil;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Signs out: stores the sign-out log, clears the database and then asks the view to restart.
 */
public class ToolsPresenter extends BasePresenter<ToolsMvpView> {

    private final DataManager mDataManager;
    private Subscription mSubscription;

    @Inject
    public ToolsPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(ToolsMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mSubscription != null) mSubscription.unsubscribe();
    }

    /**
     * Not checked against an attached view, so it works with or without one.
     */
    public void insertLog(ApiLogVm apiLogVm) {
        mDataManager.insertLog(apiLogVm);
    }

    public void clearDatabase() {
        // Throws when no view is attached, before any database work starts.
        checkViewAttached();
        RxUtil.unsubscribe(mSubscription);
        mSubscription = mDataManager.clearDatabase()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                        getMvpView().restartApp();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "There was an error clearing the database.");
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {

                    }
                });
    }
}
