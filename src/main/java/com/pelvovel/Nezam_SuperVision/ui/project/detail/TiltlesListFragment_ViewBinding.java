/*
 * Binds a TiltlesListFragment's btn_save view to its saveButton field and sends clicks to
 * saveClicked. The view is kept so that unbind can clear its listener and the field again, and
 * unbind may run only once per binding.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.Nezam_SuperVision.R;

public class TiltlesListFragment_ViewBinding<T extends TiltlesListFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the same view.
   */
  private View view2131624203;

  @UiThread
  public TiltlesListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'saveButton' and method 'saveClicked'");
    target.saveButton = Utils.castView(view, R.id.btn_save, "field 'saveButton'", Button.class);
    view2131624203 = view;
    // The debouncing listener drops repeated clicks until it enables itself again, so a quick
    // double tap calls saveClicked once.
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
    // The first unbind sets target to null at its end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.saveButton = null;

    view2131624203.setOnClickListener(null);
    view2131624203 = null;

    this.target = null;
  }
}
