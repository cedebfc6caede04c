/*
 * ButterKnife view binding for GeneralInfoFragment. The constructor looks up each annotated input
 * by id in the inflated view and stores it in the fragment's fields, and unbind clears those
 * fields again. The quoted field names appear only in the error raised when a view is missing or
 * has the wrong type.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.estate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.Nezam_SuperVision.R;

public class GeneralInfoFragment_ViewBinding<T extends GeneralInfoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public GeneralInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not a
    // TextInputEditText, so a layout mismatch fails here at bind time rather than later on
    // setText.
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.generalFragmentNameInput, "field 'nameInput'", TextInputEditText.class);
    target.ownerInput = Utils.findRequiredViewAsType(source, R.id.generalFragmentOwnerInput, "field 'ownerInput'", TextInputEditText.class);
    target.mobileInput = Utils.findRequiredViewAsType(source, R.id.generalFragmentMobileInput, "field 'mobileInput'", TextInputEditText.class);
    target.plaqueRegInput = Utils.findRequiredViewAsType(source, R.id.generalFragmentPlaqueRegInput, "field 'plaqueRegInput'", TextInputEditText.class);
    target.licenseRegDateInput = Utils.findRequiredViewAsType(source, R.id.generalFragmentLicenseRegDateInput, "field 'licenseRegDateInput'", TextInputEditText.class);
    target.vakilInput = Utils.findRequiredViewAsType(source, R.id.generalFragmentVakilInput, "field 'vakilInput'", TextInputEditText.class);
    target.typeInput = Utils.findRequiredViewAsType(source, R.id.generalFragmentTypeInput, "field 'typeInput'", TextInputEditText.class);
    target.infrastructureInput = Utils.findRequiredViewAsType(source, R.id.generalFragmentInfrastructureInput, "field 'infrastructureInput'", TextInputEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once: a null target marks the bindings as already cleared, and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameInput = null;
    target.ownerInput = null;
    target.mobileInput = null;
    target.plaqueRegInput = null;
    target.licenseRegDateInput = null;
    target.vakilInput = null;
    target.typeInput = null;
    target.infrastructureInput = null;

    this.target = null;
  }
}
