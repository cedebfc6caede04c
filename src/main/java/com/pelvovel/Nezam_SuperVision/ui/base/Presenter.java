/*
 * Contract for presenters: attachView binds a view of type V, and detachView releases it.
 */
package com.pelvovel.Nezam_SuperVision.ui.base;

public interface Presenter<V extends MvpView> {

    void attachView(V mvpView);

    void detachView();
}
