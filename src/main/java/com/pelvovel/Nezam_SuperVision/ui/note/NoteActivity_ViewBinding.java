/*
 * Finds NoteActivity's GPS and date TextViews in the source view and assigns them, with no click
 * wiring; unbind nulls both fields and can run only once.
 */
package com.pelvovel.Nezam_SuperVision.ui.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.Nezam_SuperVision.R;

public class NoteActivity_ViewBinding<T extends NoteActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NoteActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or is not a TextView, so the source layout must
    // contain both ids.
    target.txtView_gps = Utils.findRequiredViewAsType(source, R.id.estateActivityGpsTextView, "field 'txtView_gps'", TextView.class);
    target.txtView_date = Utils.findRequiredViewAsType(source, R.id.menu_tv_date, "field 'txtView_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtView_gps = null;
    target.txtView_date = null;

    this.target = null;
  }
}
