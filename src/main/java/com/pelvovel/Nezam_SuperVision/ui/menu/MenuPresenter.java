/*
 * Runs the menu screen's background work: the request methods each start one DataManager call on
 * the io scheduler, deliver the result to the attached MenuMvpView on the main thread, and keep
 * the Subscription in a field of their own. Starting a request cancels any earlier one of the same
 * kind through RxUtil.unsubscribe, so at most one per kind is in flight, while different kinds run
 * side by side. Most methods call checkViewAttached before starting work, and detachView
 * unsubscribes the stored requests when the screen is released.
 */
package com.pelvovel.Nezam_SuperVision.ui.menu;

import com.pelvovel.Nezam_SuperVision.data.DataManager;
import com.pelvovel.Nezam_SuperVision.data.model.Project;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiEstateAnswerVm;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiGetTitlePicsVm;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiLogVm;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiParvanehPic;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiStartPic;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiVerificationPic;
import com.pelvovel.Nezam_SuperVision.data.model.TitleImage;
import com.pelvovel.Nezam_SuperVision.ui.base.BasePresenter;
import com.pelvovel.Nezam_SuperVision.util.RxUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class MenuPresenter extends BasePresenter<MenuMvpView> {

    private final DataManager mDataManager;
    private Subscription mSubscription;
    private Subscription mSubscriptionLogs;
    private Subscription mSubscriptionSendLogs;
    private Subscription mSubscriptionIsProjectExists;
    private Subscription mSubscriptionSyncProjects;
    private Subscription mSubscriptionSendAnswers;
    private Subscription mSubscriptionSendAnswers2;
    private Subscription mSubscriptionSendTitlesImageToApi;
    private Subscription mSubscriptionSendVerificationImage;
    private Subscription mSubscriptionSetParvanehImage;
    private Subscription mSubscriptionSendStartImages;

    /**
     * Collects the items of the current syncProjects run; each call replaces it with a new empty
     * list, and projectsSynced receives it only after the stream completes.
     */
    List<Project> projects;

    @Inject
    public MenuPresenter(DataManager dataManager) {

        mDataManager = dataManager;
    }

    @Override
    public void attachView(MenuMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Cancelling these requests keeps their callbacks from reaching a view that has been
        // detached.
        if (mSubscription != null) mSubscription.unsubscribe();
        if (mSubscriptionLogs != null) mSubscriptionLogs.unsubscribe();
        if (mSubscriptionSendLogs != null) mSubscriptionSendLogs.unsubscribe();
        if (mSubscriptionSendStartImages != null) mSubscriptionSendStartImages.unsubscribe();

        if (mSubscriptionSendAnswers != null) mSubscriptionSendAnswers.unsubscribe();
        if (mSubscriptionSendAnswers2 != null) mSubscriptionSendAnswers2.unsubscribe();

        if (mSubscriptionSendTitlesImageToApi != null) mSubscriptionSendTitlesImageToApi.unsubscribe();
        if (mSubscriptionSyncProjects != null) mSubscriptionSyncProjects.unsubscribe();
        if (mSubscriptionIsProjectExists != null) mSubscriptionIsProjectExists.unsubscribe();
        if (mSubscriptionSetParvanehImage != null) mSubscriptionSetParvanehImage.unsubscribe();
    }


    public void sendLog(ApiLogVm logVm) {
        checkViewAttached();
        // Cancels a log send still in flight, so a new call replaces it instead of running beside
        // it.
        RxUtil.unsubscribe(mSubscriptionSendLogs);
        // observeOn puts the callbacks on the main thread so they may touch the view, and
        // subscribeOn runs the DataManager work on the io scheduler.
        mSubscriptionSendLogs = mDataManager.sendLog(logVm)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed send is only logged; logSent is never called for it.
                        Timber.e(e, "There was an error loading the user.");
                    }

                    @Override
                    public void onNext(String result) {
                        getMvpView().logSent(result);
                    }
                });
    }

    /**
     * Calls DataManager directly, with no view check, subscription or scheduler switch in this
     * method.
     */
    void clearLogs() {
        mDataManager.deleteAllLogs();
    }

    public void getLogs() {
        checkViewAttached();
        // Cancels a previous log fetch so only the newest request reports to the view.
        RxUtil.unsubscribe(mSubscriptionLogs);
        mSubscriptionLogs = mDataManager.getLogs()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<ApiLogVm>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "There was an error loading the user.");
                    }

                    @Override
                    public void onNext(List<ApiLogVm> logs) {
                        getMvpView().logsFetched(logs);
                        // Unsubscribing after the first list means the view gets at most one list
                        // per getLogs call, even if the source would emit more.
                        mSubscriptionLogs.unsubscribe();
                    }
                });
    }

    public void isProjectExist() {
        checkViewAttached();
        RxUtil.unsubscribe(mSubscriptionIsProjectExists);
        mSubscriptionIsProjectExists = mDataManager.getProjects()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<Project>>() {
                    @Override
                    public void onCompleted() {
                        mSubscriptionIsProjectExists.unsubscribe();

                    }

                    @Override
                    public void onError(Throwable e) {
                        mSubscriptionIsProjectExists.unsubscribe();
                        Timber.e(e, "There was an error loading the user.");
                    }

                    @Override
                    public void onNext(List<Project> projects) {
                        // Only the first list is handled; the subscription is dropped before the
                        // view is told.
                        mSubscriptionIsProjectExists.unsubscribe();
                        // A null list or one of size 0 counts as no projects; a list of one or
                        // more goes to projectExist.
                        if (projects == null || projects.size() < 1) {
                            getMvpView().projectNotExist();
                        } else {
                            getMvpView().projectExist(projects);
                        }
                    }
                });
    }

    /**
     * Runs straight through DataManager with no view check, so it can be called from a callback as
     * well as from outside a request.
     */
    public void updateTitleImage(TitleImage titleImage, int uploaded) {
        mDataManager.updateTitleImage(titleImage, uploaded);
    }

    public void syncProjects(int code, String password) {
        // A fresh list per call keeps projects from an earlier sync out of this call's result.
        projects = new ArrayList<>();
        checkViewAttached();
        RxUtil.unsubscribe(mSubscriptionSyncProjects);
        mSubscriptionSyncProjects = mDataManager.syncProjects(code, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Project>() {
                    @Override
                    public void onCompleted() {
                        // Projects are handed over only once the stream ends, e.g. three onNext
                        // calls followed by onCompleted give projectsSynced a list of three.
                        getMvpView().projectsSynced(projects);
                        mSubscriptionSyncProjects.unsubscribe();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the view gets no callback, and any projects gathered so far
                        // stay in the field unreported.
                        mSubscriptionSyncProjects.unsubscribe();
                        Timber.e(e, "There was an error loading the user.");
                    }

                    @Override
                    public void onNext(Project project) {
                        // Runs once per Project the sync emits, on the main thread, so the list is
                        // only touched there.
                        projects.add(project);
                    }
                });
    }

    /**
     * titleImagesSent fires on both success and error, so the caller moves on either way and
     * cannot tell the two apart; only a batch the server took marks its title images uploaded.
     */
    public void sendTitlesImageToApi(ApiGetTitlePicsVm input, final List<TitleImage> titleImages) {
        checkViewAttached();
        // A new batch cancels a batch still in flight; the cancelled one then neither calls
        // titleImagesSent nor marks its images.
        RxUtil.unsubscribe(mSubscriptionSendTitlesImageToApi);
        mSubscriptionSendTitlesImageToApi = mDataManager.setTitleImage(input)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        getMvpView().titleImagesSent();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().titleImagesSent();
                    }

                    @Override
                    public void onNext(String result) {
                        Timber.e("Title Images sent");
                        // Every TitleImage in the list is marked with 1 for each server reply;
                        // this loop runs on the main thread because of observeOn.
                        for (TitleImage titleImage : titleImages) updateTitleImage(titleImage, 1);
                    }
                });
    }

    public void setParvanehImage(List<ApiParvanehPic> pics) {
        checkViewAttached();
        RxUtil.unsubscribe(mSubscriptionSetParvanehImage);
        mSubscriptionSetParvanehImage = mDataManager.setParvanehImage(pics)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        getMvpView().parvanehImageSent();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // parvanehImageSent runs on error just as on completion, so the view moves
                        // on without knowing whether the upload worked.
                        getMvpView().parvanehImageSent();
                        Timber.e(e, "There was an error loading the user.");
                    }

                    @Override
                    public void onNext(String result) {

                    }
                });
    }

    public void sendVerificationImage(ApiVerificationPic input) {
        checkViewAttached();
        RxUtil.unsubscribe(mSubscriptionSendVerificationImage);
        mSubscriptionSendVerificationImage = mDataManager.setVerificationImage(input)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "There was an error loading the user.");
                    }

                    @Override
                    public void onNext(String result) {
                        // The view hears of each reply here; on error it gets no callback at all.
                        getMvpView().verificationSent();
                    }
                });
    }

    public void sendAnswers2(List<ApiEstateAnswerVm> input) {
        checkViewAttached();
        RxUtil.unsubscribe(mSubscriptionSendAnswers2);
        // sendAnswers2 keeps its own subscription, so it does not cancel a running sendAnswers
        // even though both post through setAnswers.
        mSubscriptionSendAnswers2 = mDataManager.setAnswers(input)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        // The view is told only after completion; an error is logged and the view
                        // gets nothing.
                        getMvpView().apiSentSuccessfully2();
                        mSubscriptionSendAnswers2.unsubscribe();

                    }

                    @Override
                    public void onError(Throwable e) {
                        mSubscriptionSendAnswers2.unsubscribe();
                        Timber.e(e, "There was an error loading the user.");
                    }

                    @Override
                    public void onNext(String result) {
                        Timber.e("Answers sent");
                    }
                });
    }

    public void sendAnswers(List<ApiEstateAnswerVm> input) {
        checkViewAttached();
        RxUtil.unsubscribe(mSubscriptionSendAnswers);
        mSubscriptionSendAnswers = mDataManager.setAnswers(input)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        // Unlike sendAnswers2, this path reports apiSentSuccessfully and leaves
                        // the subscription to end on its own.
                        getMvpView().apiSentSuccessfully();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSubscriptionSendAnswers.unsubscribe();
                        Timber.e(e, "There was an error loading the user.");
                    }

                    @Override
                    public void onNext(String result) {
                        Timber.e("Answers sent");
                    }
                });
    }

    public void sendStartImages(List<ApiStartPic> input) {
        checkViewAttached();
        RxUtil.unsubscribe(mSubscriptionSendStartImages);
        // Replacing a running start-image upload stops its callbacks, so
        // apiStartImageSentSuccessfully comes once, for the newest call.
        mSubscriptionSendStartImages = mDataManager.setStartImage(input)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                        Timber.i("sendStartImages OnComplete");
                        getMvpView().apiStartImageSentSuccessfully();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "There was an error loading the user.");
                        // The start-image callback fires on error too, so the caller continues
                        // whatever the outcome.
                        getMvpView().apiStartImageSentSuccessfully();
                    }

                    @Override
                    public void onNext(String result) {
                        Timber.e("Answers sent");
                    }
                });
    }
}
