/*
 * Connects a BeginImageFragment to its inflated view. The constructor finds the four upload
 * buttons and the save button in source, stores the four buttons in the fragment's fields, and
 * routes each click to the matching fragment method. unbind undoes all of this and may run only
 * once, leaving the fragment's button fields null.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.estate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.Nezam_SuperVision.R;

/**
 * T is the fragment type; the binding keeps a reference to it from construction until unbind.
 */
public class BeginImageFragment_ViewBinding<T extends BeginImageFragment> implements Unbinder {
  protected T target;

  /**
   * Each of these view fields keeps a bound view only so that unbind can remove its click
   * listener.
   */
  private View view2131624153;

  private View view2131624154;

  private View view2131624155;

  private View view2131624156;

  private View view2131624152;

  @UiThread
  public BeginImageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from source.
    // castView fails the same way when the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.upload_img1, "field 'up_image1' and method 'upload1Clicked'");
    target.up_image1 = Utils.castView(view, R.id.upload_img1, "field 'up_image1'", ImageButton.class);
    view2131624153 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still
    // pending, so a fast double tap runs upload1Clicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upload1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_img2, "field 'up_image2' and method 'upload2Clicked'");
    target.up_image2 = Utils.castView(view, R.id.upload_img2, "field 'up_image2'", ImageButton.class);
    view2131624154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upload2Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_img3, "field 'up_image3' and method 'upload3Clicked'");
    target.up_image3 = Utils.castView(view, R.id.upload_img3, "field 'up_image3'", ImageButton.class);
    view2131624155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upload3Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_img4, "field 'up_image4' and method 'upload4Clicked'");
    target.up_image4 = Utils.castView(view, R.id.upload_img4, "field 'up_image4'", ImageButton.class);
    view2131624156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upload4Clicked();
      }
    });
    // The save button only gets a listener; no fragment field holds it.
    view = Utils.findRequiredView(source, R.id.save_images_submit, "method 'saveClicked'");
    view2131624152 = view;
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
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.up_image1 = null;
    target.up_image2 = null;
    target.up_image3 = null;
    target.up_image4 = null;

    // Clearing the listeners drops the anonymous listener objects, which hold the fragment, from
    // the views.
    view2131624153.setOnClickListener(null);
    view2131624153 = null;
    view2131624154.setOnClickListener(null);
    view2131624154 = null;
    view2131624155.setOnClickListener(null);
    view2131624155 = null;
    view2131624156.setOnClickListener(null);
    view2131624156 = null;
    view2131624152.setOnClickListener(null);
    view2131624152 = null;

    this.target = null;
  }
}
