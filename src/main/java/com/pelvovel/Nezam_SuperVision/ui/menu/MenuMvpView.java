/*
 * Callbacks that MenuPresenter makes on the main thread when a request for logs, projects, answers
 * or images ends.
 */
package com.pelvovel.Nezam_SuperVision.ui.menu;

import com.pelvovel.Nezam_SuperVision.data.model.Project;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiLogVm;
import com.pelvovel.Nezam_SuperVision.ui.base.MvpView;

import java.util.List;

public interface MenuMvpView extends MvpView {

    void logSent(String result);

    void logsFetched(List<ApiLogVm> logs);

    /**
     * projectNotExist is called instead of this when the loaded list is null or empty.
     */
    void projectExist(List<Project> projects);

    void projectNotExist();

    void projectsSynced(List<Project> projects);

    void apiSentSuccessfully();

    void apiSentSuccessfully2();

    void parvanehImageSent();

    void verificationSent();

    void titleImagesSent();

    void apiStartImageSentSuccessfully();
}
