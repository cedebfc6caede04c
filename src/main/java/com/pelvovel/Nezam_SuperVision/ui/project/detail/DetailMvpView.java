/*
 * View contract the detail presenter calls once the project list has been stored.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.detail;

import com.pelvovel.Nezam_SuperVision.ui.base.MvpView;

public interface DetailMvpView extends MvpView {


    void saveComplete();
}
