/*
 * ButterKnife binding for PdfActivity that wires clicks on the toolbarRight view to
 * downloadClicked, and removes that listener on unbind.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.estate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.Nezam_SuperVision.R;

public class PdfActivity_ViewBinding<T extends PdfActivity> implements Unbinder {
  protected T target;

  private View toolbarRightView;

  @UiThread
  public PdfActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no toolbarRight view.
    view = Utils.findRequiredView(source, R.id.toolbarRight, "method 'downloadClicked'");
    toolbarRightView = view;
    // The debouncing listener ignores further clicks until the main thread runs its pending reset,
    // so a quick double tap calls downloadClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;

    this.target = null;
  }
}
