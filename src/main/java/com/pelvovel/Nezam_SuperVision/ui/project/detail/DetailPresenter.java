/*
 * Forwards title images and log entries straight to DataManager, and stores the whole project list
 * in the background, telling the view through saveComplete. Only one save subscription is kept in
 * mSubscription; starting a new save replaces it and detaching the view cancels it.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.detail;

import com.pelvovel.Nezam_SuperVision.data.DataManager;
import com.pelvovel.Nezam_SuperVision.data.model.Project;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiLogVm;
import com.pelvovel.Nezam_SuperVision.data.model.TitleImage;
import com.pelvovel.Nezam_SuperVision.ui.base.BasePresenter;
import com.pelvovel.Nezam_SuperVision.util.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class DetailPresenter extends BasePresenter<DetailMvpView> {

    private final DataManager mDataManager;
    private Subscription mSubscription;

    @Inject
    public DetailPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(DetailMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mSubscription != null) mSubscription.unsubscribe();
    }

    public void insertTitleImage(TitleImage image) {

        mDataManager.insertTitleImage(image);
    }

    public void insertLog(ApiLogVm log) {

        mDataManager.insertLog(log);
    }

    public void setProjects(List<Project> projects) {
        checkViewAttached();
        RxUtil.unsubscribe(mSubscription);
        // Storing runs on the io scheduler and the callbacks on the main thread, so saveComplete
        // may update views.
        mSubscription = mDataManager.setProjects(projects)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Project>() {
                    @Override
                    public void onCompleted() {
                        // When the stream completes without emitting a project, only this runs and
                        // the view is never told.
                        mSubscription.unsubscribe();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the view gets no callback.
                        Timber.e(e, "There was an error loading the user.");
                    }

                    @Override
                    public void onNext(Project project) {
                        // Unsubscribing on the first project means saveComplete runs once per save
                        // however many projects are emitted.
                        mSubscription.unsubscribe();
                        getMvpView().saveComplete();
                    }
                });
    }
}
