/*
 * getProjects subscribes to DataManager.getProjects on the io scheduler, observes on the main
 * thread and passes each emitted list to showProjects. The presenter is @ConfigPersistent, so one
 * instance serves the activity across rotations. detachView unsubscribes, so after the next attach
 * getProjects must be called again for lists to arrive.
 */
package com.pelvovel.Nezam_SuperVision.ui.project;

import com.pelvovel.Nezam_SuperVision.data.DataManager;
import com.pelvovel.Nezam_SuperVision.data.model.Project;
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

/**
 * Loads the stored projects for the project list.
 */
@ConfigPersistent
public class ProjectPresenter extends BasePresenter<ProjectMvpView> {

    private final DataManager mDataManager;
    private Subscription mSubscription;

    @Inject
    public ProjectPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(ProjectMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mSubscription != null) mSubscription.unsubscribe();
    }

    public void getProjects() {
        checkViewAttached();
        // Drops any earlier load, so repeated calls leave just one subscription feeding the view.
        RxUtil.unsubscribe(mSubscription);
        mSubscription = mDataManager.getProjects()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<Project>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged: the view keeps its last list and gets no error
                        // callback.
                        Timber.e(e, "There was an error loading the projects.");
                    }

                    @Override
                    public void onNext(List<Project> projects) {
                        getMvpView().showProjects(projects);
                    }
                });
    }
}
