/*
 * Sends the edited user through the data manager on an IO thread and delivers the results on the
 * main thread. Any emitted send result makes the view call clearDb, which loops back into
 * clearDatabase. When clearing finishes or fails, the view shows a message and goes back to login.
 * Both calls share one subscription field: each new call cancels the previous one, and detachView
 * cancels whatever is pending.
 */
package com.pelvovel.Nezam_SuperVision.ui.login.profileImage;

import com.pelvovel.Nezam_SuperVision.data.DataManager;
import com.pelvovel.Nezam_SuperVision.data.model.User;
import com.pelvovel.Nezam_SuperVision.ui.base.BasePresenter;
import com.pelvovel.Nezam_SuperVision.util.RxUtil;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UploadProfileImagePresenter extends BasePresenter<UploadProfileImageMvpView> {
    private final DataManager mDataManager;
    private Subscription mSubscription;

    @Inject public UploadProfileImagePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override public void attachView(UploadProfileImageMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override public void detachView() {
        super.detachView();
        if (mSubscription != null) mSubscription.unsubscribe();
    }

    public void clearDatabase() {
        checkViewAttached();
        // When reached from clearDb inside updateUser's onNext, this cancels that update stream
        // before its onCompleted arrives.
        RxUtil.unsubscribe(mSubscription);
        // The data manager work runs on an IO thread, and the callbacks arrive on the main thread,
        // where the view may be touched.
        mSubscription = mDataManager.clearDatabase()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Boolean>() {
                    // Every path here shows the same message and returns to login, so a clearing
                    // failure does not change the flow.
                    @Override public void onCompleted() {
                        getMvpView().showError("لطفا منتظر تایید مدیران باشید");
                        getMvpView().backToLoginActivity();
                    }

                    @Override public void onError(Throwable e) {
                        getMvpView().showError("لطفا منتظر تایید مدیران باشید");
                        getMvpView().backToLoginActivity();
                    }

                    @Override public void onNext(Boolean s) {
                        getMvpView().showError("لطفا منتظر تایید مدیران باشید");
                        getMvpView().backToLoginActivity();

                    }
                });
    }

    public void updateUser(User user) {
        checkViewAttached();
        RxUtil.unsubscribe(mSubscription);
        mSubscription = mDataManager.setUser(user)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<String>() {
                    @Override public void onCompleted() {

                    }

                    // A failed send keeps the local data, so the user can submit again.
                    @Override public void onError(Throwable e) {
                        getMvpView().showError("ارسال اطلاعات انجام نشد، لطفا دوباره تلاش کنید.");
                    }

                    @Override public void onNext(String result) {
                        // Whether the server answers ok or anything else, including null, the view
                        // is told to clear the database.
                        if (result != null && result.equalsIgnoreCase("ok")) {
                            getMvpView().clearDb();
                        } else {
                            getMvpView().clearDb();
                        }
                    }
                });
    }
}
