/*
 * Presenter for the estate screen that hands work to DataManager. Log records go straight through,
 * and a project list is saved through an Rx stream whose completion is reported to the attached
 * view. One subscription is held at a time, and it is dropped on detach so no callback reaches a
 * detached view.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.estate;

import com.pelvovel.Nezam_SuperVision.data.DataManager;
import com.pelvovel.Nezam_SuperVision.data.model.Project;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiLogVm;
import com.pelvovel.Nezam_SuperVision.injection.ConfigPersistent;
import com.pelvovel.Nezam_SuperVision.ui.base.BasePresenter;
import com.pelvovel.Nezam_SuperVision.util.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@ConfigPersistent
public class EstatePresenter extends BasePresenter<EstateMvpView> {

    private final DataManager mDataManager;

    private Subscription mSubscription;

    @Inject
    public EstatePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(EstateMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mSubscription != null) mSubscription.unsubscribe();
    }

    public void insertLog(ApiLogVm apiLogVm) {
        mDataManager.insertLog(apiLogVm);
    }

    /**
     * Needs an attached view, and any earlier save still running is unsubscribed first. The work
     * runs on the io scheduler and results arrive on the main thread. Only completion is reported,
     * through projectsSetDone; an error is just logged and emitted projects are ignored.
     */
    public void setProjects(List<Project> pList) {
        checkViewAttached();
        RxUtil.unsubscribe(mSubscription);
        mSubscription = mDataManager.setProjects(pList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Project>() {
                    @Override public void onCompleted() {
                        getMvpView().projectsSetDone();
                        mSubscription.unsubscribe();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "There was an error loading the user.");
                    }

                    @Override public void onNext(Project project) {
                    }
                });
    }
}
