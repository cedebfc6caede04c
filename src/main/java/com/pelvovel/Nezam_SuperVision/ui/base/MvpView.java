/*
 * Empty marker type that bounds the view type a Presenter accepts.
 */
package com.pelvovel.Nezam_SuperVision.ui.base;

public interface MvpView {
}
