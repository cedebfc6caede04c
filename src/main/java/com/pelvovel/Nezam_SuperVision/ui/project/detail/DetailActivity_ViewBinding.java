/*
 * Binds three required TextViews into DetailActivity's fields: txtView_date, txtView_gps and
 * toolbarCenter. unbind nulls all three and then the target, so calling it twice throws
 * IllegalStateException.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.Nezam_SuperVision.R;

public class DetailActivity_ViewBinding<T extends DetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or if the view found is not a TextView.
    target.txtView_date = Utils.findRequiredViewAsType(source, R.id.menu_tv_date, "field 'txtView_date'", TextView.class);
    target.txtView_gps = Utils.findRequiredViewAsType(source, R.id.estateActivityGpsTextView, "field 'txtView_gps'", TextView.class);
    target.toolbarCenter = Utils.findRequiredViewAsType(source, R.id.toolbarCenter, "field 'toolbarCenter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtView_date = null;
    target.txtView_gps = null;
    target.toolbarCenter = null;

    this.target = null;
  }
}
