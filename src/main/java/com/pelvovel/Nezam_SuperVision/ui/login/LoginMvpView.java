/*
 * Callbacks the login presenter uses to drive the screen: show the password form, show errors,
 * route an inactive user, continue after a correct password, and restart.
 */
package com.pelvovel.Nezam_SuperVision.ui.login;

import com.pelvovel.Nezam_SuperVision.data.model.User;
import com.pelvovel.Nezam_SuperVision.ui.base.MvpView;

public interface LoginMvpView extends MvpView {

    void showPasswordForm(User user);

    void showError(String message);

    void processInactiveUser(User user);

    void processCorrectPassword(User user);

    void reRun();
}
