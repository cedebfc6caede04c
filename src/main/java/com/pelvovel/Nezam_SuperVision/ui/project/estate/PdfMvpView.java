/*
 * View callback invoked when a single PDF file has been saved.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.estate;

import com.pelvovel.Nezam_SuperVision.ui.base.MvpView;

public interface PdfMvpView extends MvpView {

    void oneFileSaved();


}
