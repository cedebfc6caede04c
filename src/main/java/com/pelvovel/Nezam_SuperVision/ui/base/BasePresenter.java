/*
 * Keeps at most one MvpView reference between attachView and detachView; isViewAttached reports
 * whether one is held.
 */
package com.pelvovel.Nezam_SuperVision.ui.base;

/**
 * Holds the attached view; presenters call checkViewAttached before work that reports to it.
 */
public class BasePresenter<T extends MvpView> implements Presenter<T> {

    private T mMvpView;

    @Override
    public void attachView(T mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void detachView() {
        mMvpView = null;
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    public T getMvpView() {
        return mMvpView;
    }

    public void checkViewAttached() {
        // Throws here rather than letting later getMvpView() calls return null, for example when a
        // load starts after detachView.
        if (!isViewAttached()) throw new MvpViewNotAttachedException();
    }

    public static class MvpViewNotAttachedException extends RuntimeException {
        public MvpViewNotAttachedException() {
            super("Please call Presenter.attachView(MvpView) before" +
                    " requesting data to the Presenter");
        }
    }
}
