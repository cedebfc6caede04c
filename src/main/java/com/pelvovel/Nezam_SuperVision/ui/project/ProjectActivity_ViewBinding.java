/*
 * Binds project_elv to the required projectExpandableListView and fails if that view is missing or
 * is not an ExpandableListView; unbind nulls the field once, and a second unbind throws.
 */
package com.pelvovel.Nezam_SuperVision.ui.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.Nezam_SuperVision.R;

public class ProjectActivity_ViewBinding<T extends ProjectActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ProjectActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts, so a wrong view type fails here rather than at
    // first use.
    target.project_elv = Utils.findRequiredViewAsType(source, R.id.projectExpandableListView, "field 'project_elv'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.project_elv = null;

    this.target = null;
  }
}
