/*
 * Connects MenuActivity to its layout: the constructor looks up each required view under source,
 * stores four of them in the activity's fields, and routes clicks on three views to
 * projectsClicked, toolsClicked and syncClicked. Every click listener is a
 * DebouncingOnClickListener. unbind reverses this by nulling the fields and detaching the
 * listeners, and it can succeed only once per binding.
 */
package com.pelvovel.Nezam_SuperVision.ui.menu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.Nezam_SuperVision.R;

public class MenuActivity_ViewBinding<T extends MenuActivity> implements Unbinder {
  protected T target;

  /**
   * view2131230886, view2131230849 and view2131230820 keep the three clickable views so that
   * unbind can remove their listeners later; only unbind clears them.
   */
  private View view2131230886;

  private View view2131230849;

  private View view2131230820;

  @UiThread
  public MenuActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.txtView_date = Utils.findRequiredViewAsType(source, R.id.menu_tv_date, "field 'txtView_date'", TextView.class);
    // One view serves both as the imgView_projects field and as the projectsClicked trigger, so it
    // is looked up once and cast afterwards.
    view = Utils.findRequiredView(source, R.id.menu_tcv_project_list, "field 'imgView_projects' and method 'projectsClicked'");
    target.imgView_projects = Utils.castView(view, R.id.menu_tcv_project_list, "field 'imgView_projects'", ImageView.class);
    view2131230886 = view;
    // Debouncing drops a click that arrives while an earlier click is still being handled, so
    // projectsClicked is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.projectsClicked();
      }
    });
    target.txtView_gps = Utils.findRequiredViewAsType(source, R.id.estateActivityGpsTextView, "field 'txtView_gps'", TextView.class);
    target.txtViewCount = Utils.findRequiredViewAsType(source, R.id.menuActivityProjectsCountTextView, "field 'txtViewCount'", TextView.class);
    // The tools and sync views are looked up only for their clicks, so neither is stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.menuActivityToolsTextView, "method 'toolsClicked'");
    view2131230849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewSync, "method 'syncClicked'");
    view2131230820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.syncClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtView_date = null;
    target.imgView_projects = null;
    target.txtView_gps = null;
    target.txtViewCount = null;

    // Removing each listener releases the anonymous listener, which holds the final target
    // reference from the constructor.
    view2131230886.setOnClickListener(null);
    view2131230886 = null;
    view2131230849.setOnClickListener(null);
    view2131230849 = null;
    view2131230820.setOnClickListener(null);
    view2131230820 = null;

    // Clearing target last marks the binding as used up for the check at the top.
    this.target = null;
  }
}
