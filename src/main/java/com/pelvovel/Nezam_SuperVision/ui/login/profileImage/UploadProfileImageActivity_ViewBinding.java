/*
 * Binds the activity's views after inflation. The required upload_profile_img view is cast to
 * ImageButton and stored in imgBtn, and it gets a debounced click listener that calls selectImage;
 * sets_pic_btn gets one that calls submit. unbind undoes this exactly once, clearing the field,
 * both listeners and both stored views.
 */
package com.pelvovel.Nezam_SuperVision.ui.login.profileImage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.Nezam_SuperVision.R;

public class UploadProfileImageActivity_ViewBinding<T extends UploadProfileImageActivity> implements Unbinder {
  protected T target;

  private View view2131624094;

  private View view2131624095;

  @UiThread
  public UploadProfileImageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the string names the field and
    // method used in that error message.
    view = Utils.findRequiredView(source, R.id.upload_profile_img, "field 'imgBtn' and method 'selectImage'");
    target.imgBtn = Utils.castView(view, R.id.upload_profile_img, "field 'imgBtn'", ImageButton.class);
    view2131624094 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so selectImage is not started twice by
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.sets_pic_btn, "method 'submit'");
    view2131624095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBtn = null;

    view2131624094.setOnClickListener(null);
    view2131624094 = null;
    view2131624095.setOnClickListener(null);
    view2131624095 = null;

    this.target = null;
  }
}
