/*
 * Runs the login flow's data work through DataManager and reports the results to the attached
 * LoginMvpView. Each query does its work on the io scheduler and delivers results on the Android
 * main thread. All queries share one mSubscription: each passes the previous one to
 * RxUtil.unsubscribe before storing its own, and detachView cancels whatever is still running. A
 * registration code is checked by syncing the user and branching on its status, while a password
 * is compared with the stored user's before project sync begins. Rejected codes and failures clear
 * the stored data, which leads to reRun.
 */
package com.pelvovel.Nezam_SuperVision.ui.login;

import com.pelvovel.Nezam_SuperVision.data.DataManager;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiLogVm;
import com.pelvovel.Nezam_SuperVision.data.model.User;
import com.pelvovel.Nezam_SuperVision.injection.ConfigPersistent;
import com.pelvovel.Nezam_SuperVision.ui.base.BasePresenter;
import com.pelvovel.Nezam_SuperVision.util.RxUtil;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@ConfigPersistent
public class LoginPresenter extends BasePresenter<LoginMvpView>  {
  private final DataManager mDataManager;
  private Subscription mSubscription;


  @Inject
  public LoginPresenter(DataManager dataManager) {
    mDataManager = dataManager;
  }

  @Override
  public void attachView(LoginMvpView mvpView) {
    super.attachView(mvpView);
  }

  @Override
  public void detachView() {
    super.detachView();
    // The null check covers detaching before any query has started.
    if (mSubscription != null) mSubscription.unsubscribe();
  }



  /**
   * Clears the stored data; completion triggers reRun, failure shows a generic error, and emitted
   * values are ignored.
   */
  public void clearDatabase() {
    checkViewAttached();
    RxUtil.unsubscribe(mSubscription);
    // Placing observeOn before subscribeOn is still valid: subscribeOn moves the source work to io
    // wherever it appears, and observeOn puts the callbacks on the main thread.
    mSubscription=mDataManager.clearDatabase().observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new Subscriber<Boolean>() {
              @Override
              public void onCompleted() {
                getMvpView().reRun();
              }

              @Override
              public void onError(Throwable e) {
                getMvpView().showError("خطایی رخ داد، لطفا دوباره تلاش کنید.");
              }

              @Override
              public void onNext(Boolean aBoolean) {

              }
            });


  }

  /**
   * Emits the stored user if there is one; a null user or an error is ignored, which leaves the
   * screen in its initial state.
   */
  public void isUserExistInDb() {
    checkViewAttached();
    RxUtil.unsubscribe(mSubscription);
    mSubscription = mDataManager.isUserExistInDb().observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new Subscriber<User>() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {

              }

              @Override
              public void onNext(User user) {
                if(user!=null)
                {
                 getMvpView().showPasswordForm(user);
                }
              }
            });

    }

  public void chkRegCode(int code) {
    checkViewAttached();
    RxUtil.unsubscribe(mSubscription);
    // syncUser fetches the user for this code, and onNext maps the user's status to the next
    // screen.
    mSubscription = mDataManager.syncUser(code).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new Subscriber<User>() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                Timber.e(e, "There was an error loading the user.");
                // Any sync failure is reported to the user and the stored data is cleared, so the
                // screen restarts.
                getMvpView().showError("چنین کاربری در سسیستم موجود نمیباشد.");
                clearDatabase();
              }

              @Override
              public void onNext(User user) {
                // Null is checked first because switching on a null status would throw
                // NullPointerException.
                if(user!=null&&user.status()!=null)
                {
                  switch (user.status()) {
                    case User.inactiveUser:
                      // Only the inactive and active statuses keep the stored data; every other
                      // case shows a message and clears it, ending in reRun.
                      getMvpView().processInactiveUser(user);
                      break;
                    case User.activeUser:
                      getMvpView().showPasswordForm(user);
                      break;
                    case User.disabledUser:
                      getMvpView().showError("حساب کاربری شما غیرفعال است.");
                      clearDatabase();
                      break;
                    case User.pendingUser:
                      getMvpView().showError("لطفا منتظر تایید مدیران باشید");
                      clearDatabase();
                      break;
                    case User.noExistUser:
                      getMvpView().showError("چنین کاربری وجود ندارد.");
                      clearDatabase();
                      break;
                    default:
                      // For an unrecognised status, the raw status value is appended to the
                      // message.
                      getMvpView().showError(":وضعیت نا مشخص"+user.status());
                      clearDatabase();
                      break;
                  }
                }
                else
                  {
                    getMvpView().showError("چنین کاربری وجود ندارد.");
                    clearDatabase();
                  }
              }
            });
  }

  public void insertLog(ApiLogVm apiLogVm) {
    // Delegates without checkViewAttached and without touching mSubscription, so a query already
    // running is not cancelled.
    mDataManager.insertLog(apiLogVm);
  }

  public void checkPassword(final String password) {
    checkViewAttached();
    RxUtil.unsubscribe(mSubscription);
    // getUser reads the stored user; password is final so the anonymous subscriber can capture it.
    mSubscription=mDataManager.getUser().observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new Subscriber<User>() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                Timber.e(e, "There was an error loading the user.");
                getMvpView().showError("خطایی رخ داد، لطفا دوباره تلاش کنید.");
              }

              @Override
              public void onNext(User user) {
                // Plain string equality against the stored password, so comparison is
                // case-sensitive and exact.
                if(user.password().equals(password))
                {
                  // regCode is stored as text and parsed to int for the project sync, which starts
                  // before the view moves on to the menu.
                  mDataManager.syncProjects(Integer.parseInt(user.regCode()),user.password());
                  getMvpView().processCorrectPassword(user);
                }
                else
                  {
                    getMvpView().showError("رمز عبور اشتباه است");
                  }
              }
            });
  }
}
