/*
 * Wires the activity's three text views and its toolbar click when constructed, and undoes both in
 * unbind.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.estate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.Nezam_SuperVision.R;

/**
 * Binds EstateActivity views and the toolbarRight click to pdfClicked.
 */
public class EstateActivity_ViewBinding<T extends EstateActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the clicked view so unbind can remove its listener.
   */
  private View view2131624073;

  @UiThread
  public EstateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so
    // layout changes must keep these ids.
    target.txtView_date = Utils.findRequiredViewAsType(source, R.id.menu_tv_date, "field 'txtView_date'", TextView.class);
    target.txtView_gps = Utils.findRequiredViewAsType(source, R.id.estateActivityGpsTextView, "field 'txtView_gps'", TextView.class);
    target.toolbarCenter = Utils.findRequiredViewAsType(source, R.id.toolbarCenter, "field 'toolbarCenter'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.toolbarRight, "method 'pdfClicked'");
    view2131624073 = view;
    // The debouncing listener ignores further taps until its posted reset runs, so a quick double
    // tap opens PdfActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pdfClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtView_date = null;
    target.txtView_gps = null;
    target.toolbarCenter = null;

    view2131624073.setOnClickListener(null);
    view2131624073 = null;

    this.target = null;
  }
}
