/*
 * Hands license images and log entries to DataManager. It is scoped @ConfigPersistent, so the
 * instance outlives rotations together with the component that BaseActivity keeps. Neither method
 * checks for an attached view.
 */
package com.pelvovel.Nezam_SuperVision.ui.project;

import com.pelvovel.Nezam_SuperVision.data.DataManager;
import com.pelvovel.Nezam_SuperVision.data.model.LicenseImage;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiLogVm;
import com.pelvovel.Nezam_SuperVision.injection.ConfigPersistent;
import com.pelvovel.Nezam_SuperVision.ui.base.BasePresenter;

import javax.inject.Inject;

/**
 * Stores license images and logs for the license image screen.
 */
@ConfigPersistent
public class ParvanehImagePresenter extends BasePresenter<ParvanehImageMvpView> {

    private final DataManager mDataManager;

    @Inject
    public ParvanehImagePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    public void insertLog(ApiLogVm apiLogVm) {
        mDataManager.insertLog(apiLogVm);
    }

    public void insertLicenseImage(LicenseImage licenseImage) {
        mDataManager.insertLicenseImage(licenseImage);
    }
}
