/*
 * View contract whose single callback, projectsSetDone, signals that saving finished.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.estate;

import com.pelvovel.Nezam_SuperVision.ui.base.MvpView;

public interface EstateMvpView extends MvpView {
    void projectsSetDone();
}
