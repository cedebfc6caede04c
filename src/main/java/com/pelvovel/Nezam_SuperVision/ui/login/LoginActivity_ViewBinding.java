/*
 * Connects LoginActivity's annotated fields and click handlers to views found in a source view
 * tree. The constructor looks up each required view by id, casts it to the field's type, and wires
 * the login and logout buttons to loginClicked and logoutClicked through debouncing listeners.
 * unbind reverses this: it nulls the activity's view fields, removes both listeners and drops the
 * target. A second unbind call throws IllegalStateException.
 */
package com.pelvovel.Nezam_SuperVision.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.Nezam_SuperVision.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Login button kept so unbind can remove its click listener.
   */
  private View view2131624088;

  /**
   * Logout button kept so unbind can remove its click listener.
   */
  private View view2131624091;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.editTxt_code = Utils.findRequiredViewAsType(source, R.id.login_edit_code, "field 'editTxt_code'", EditText.class);
    target.editTxt_password = Utils.findRequiredViewAsType(source, R.id.login_edit_password, "field 'editTxt_password'", EditText.class);
    // Looked up once as a plain View, so the same instance serves as the btn_login field and as
    // the click source.
    view = Utils.findRequiredView(source, R.id.login_btn_login, "field 'btn_login' and method 'loginClicked'");
    target.btn_login = Utils.castView(view, R.id.login_btn_login, "field 'btn_login'", Button.class);
    view2131624088 = view;
    // The debouncing listener suppresses rapid repeat clicks, so one tap does not trigger
    // loginClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_img_btn_logout, "field 'img_btn_logout' and method 'logoutClicked'");
    target.img_btn_logout = Utils.castView(view, R.id.login_img_btn_logout, "field 'img_btn_logout'", ImageButton.class);
    view2131624091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutClicked();
      }
    });
    target.txtView_loading = Utils.findRequiredViewAsType(source, R.id.login_txt_loading, "field 'txtView_loading'", TextView.class);
    target.txtView_gps = Utils.findRequiredViewAsType(source, R.id.login_txt_gps, "field 'txtView_gps'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so this check detects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editTxt_code = null;
    target.editTxt_password = null;
    target.btn_login = null;
    target.img_btn_logout = null;
    target.txtView_loading = null;
    target.txtView_gps = null;

    // Listeners are removed so the buttons no longer hold references back to the activity through
    // these anonymous classes.
    view2131624088.setOnClickListener(null);
    view2131624088 = null;
    view2131624091.setOnClickListener(null);
    view2131624091 = null;

    this.target = null;
  }
}
