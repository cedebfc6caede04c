/*
 * Attaches every field of EstateFormFragment to its view in the given source when constructed. On
 * unbind it nulls those fields and detaches the click listener, after which the binding cannot be
 * used again.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.estate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.Nezam_SuperVision.R;

/**
 * Binds the form views and the btn_save click to saveClicked.
 */
public class EstateFormFragment_ViewBinding<T extends EstateFormFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the save button so unbind can remove its listener.
   */
  private View view2131624188;

  @UiThread
  public EstateFormFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so all
    // thirteen ids must exist in whatever view is passed in.
    target.northInput = Utils.findRequiredViewAsType(source, R.id.estateFragmentNorthInput, "field 'northInput'", TextInputEditText.class);
    target.currentNorthInput = Utils.findRequiredViewAsType(source, R.id.estateFragmentCurrentNorthInput, "field 'currentNorthInput'", TextInputEditText.class);
    target.southInput = Utils.findRequiredViewAsType(source, R.id.estateFragmentSouthInput, "field 'southInput'", TextInputEditText.class);
    target.currentSouthInput = Utils.findRequiredViewAsType(source, R.id.estateFragmentCurrentSouthInput, "field 'currentSouthInput'", TextInputEditText.class);
    target.eastInput = Utils.findRequiredViewAsType(source, R.id.estateFragmentEastInput, "field 'eastInput'", TextInputEditText.class);
    target.currentEastInput = Utils.findRequiredViewAsType(source, R.id.estateFragmentCurrentEastInput, "field 'currentEastInput'", TextInputEditText.class);
    target.westInput = Utils.findRequiredViewAsType(source, R.id.estateFragmentWestInput, "field 'westInput'", TextInputEditText.class);
    target.currentWestInput = Utils.findRequiredViewAsType(source, R.id.estateFragmentCurrentWestInput, "field 'currentWestInput'", TextInputEditText.class);
    target.infrastructureInput = Utils.findRequiredViewAsType(source, R.id.estateFormFragmentInfrastructureInput, "field 'infrastructureInput'", TextInputEditText.class);
    target.infractionInput = Utils.findRequiredViewAsType(source, R.id.estateFormFragmentInfractionInput, "field 'infractionInput'", TextInputEditText.class);
    target.noRadioButton = Utils.findRequiredViewAsType(source, R.id.estateFragmentNoRadioButton, "field 'noRadioButton'", RadioButton.class);
    target.yesRadioButton = Utils.findRequiredViewAsType(source, R.id.estateFragmentYesRadioButton, "field 'yesRadioButton'", RadioButton.class);
    target.commentInput = Utils.findRequiredViewAsType(source, R.id.estateFragmentCommentInput, "field 'commentInput'", EditText.class);
    // Looked up as a plain View, since only its click is needed.
    View view = Utils.findRequiredView(source, R.id.btn_save, "method 'saveClicked'");
    view2131624188 = view;
    // Debounced, so a rapid double tap on save runs saveClicked, and with it commitEstateChange
    // and insertLog, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields keeps the fragment from holding views that are no longer shown.
    target.northInput = null;
    target.currentNorthInput = null;
    target.southInput = null;
    target.currentSouthInput = null;
    target.eastInput = null;
    target.currentEastInput = null;
    target.westInput = null;
    target.currentWestInput = null;
    target.infrastructureInput = null;
    target.infractionInput = null;
    target.noRadioButton = null;
    target.yesRadioButton = null;
    target.commentInput = null;

    // The listener is removed before the reference is dropped, so the old button no longer calls
    // into the fragment.
    view2131624188.setOnClickListener(null);
    view2131624188 = null;

    this.target = null;
  }
}
