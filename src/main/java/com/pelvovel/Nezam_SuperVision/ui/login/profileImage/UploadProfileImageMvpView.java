/*
 * Screen callbacks the presenter uses to report errors, return to login and clear stored data.
 */
package com.pelvovel.Nezam_SuperVision.ui.login.profileImage;

import com.pelvovel.Nezam_SuperVision.ui.base.MvpView;

public interface UploadProfileImageMvpView extends MvpView {

    void showError(String message);

    void backToLoginActivity();

    void clearDb();
}
