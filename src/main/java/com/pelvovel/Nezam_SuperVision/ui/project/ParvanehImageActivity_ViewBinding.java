/*
 * ButterKnife binding that looks up the submit button and the image strip in the activity's layout
 * and wires two debounced click listeners to submitClicked and imageSelectClicked. unbind clears
 * those fields and listeners so the binding no longer refers to the activity.
 */
package com.pelvovel.Nezam_SuperVision.ui.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.Nezam_SuperVision.R;

public class ParvanehImageActivity_ViewBinding<T extends ParvanehImageActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the submit listener.
   */
  private View parvanehSubmitView;

  /**
   * The add-image view has no target field; this reference exists only to remove its listener
   * later.
   */
  private View parvanehAddImageView;

  /**
   * Each findRequiredView fails if the id is absent from the layout, and the string names the
   * field or method for that error message.
   */
  @UiThread
  public ParvanehImageActivity_ViewBinding(final T target, View source) {  
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.upload_parvaneh_submit, "field 'parvaneh_submit_btn' and method 'submitClicked'");
    target.parvaneh_submit_btn = Utils.castView(view, R.id.upload_parvaneh_submit, "field 'parvaneh_submit_btn'", Button.class);
    parvanehSubmitView = view;
    // The debouncing listener drops further clicks until the next main-loop pass, so a quick
    // double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {  
      @Override
      public void doClick(View p0) {  
        target.submitClicked();
      }
    });
    target.linear_layout = Utils.findRequiredViewAsType(source, R.id.upload_parvane_linear_layout, "field 'linear_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.upload_parvaneh_add_image, "method 'imageSelectClicked'");
    parvanehAddImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {  
      @Override
      public void doClick(View p0) {  
        target.imageSelectClicked();
      }
    });
  }

  /**
   * A second call throws because target was already nulled. Subclasses overriding this must call
   * super, as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {  
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.parvaneh_submit_btn = null;
    target.linear_layout = null;

    parvanehSubmitView.setOnClickListener(null);
    parvanehSubmitView = null;
    parvanehAddImageView.setOnClickListener(null);
    parvanehAddImageView = null;

    this.target = null;
  }
}
