/*
 * View contract the tools presenter talks to, adding one callback that restarts the app.
 */
package com.pelvovel.Nezam_SuperVision.ui.menu.tools;

import com.pelvovel.Nezam_SuperVision.ui.base.MvpView;

public interface ToolsMvpView extends MvpView {
    void restartApp();
}
