/*
 * Declares no methods beyond MvpView, so this screen takes no view callbacks of its own.
 */
package com.pelvovel.Nezam_SuperVision.ui.project;

import com.pelvovel.Nezam_SuperVision.ui.base.MvpView;

public interface ParvanehImageMvpView extends MvpView {  
}
