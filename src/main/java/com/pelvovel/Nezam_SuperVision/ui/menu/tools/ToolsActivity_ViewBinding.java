/*
 * Binds ToolsActivity's four TextView fields to views in the source hierarchy and wires three of
 * them to the activity's click methods. The clickable views are kept in fields so unbind can
 * detach their listeners. The constructor runs on the UI thread after the layout exists. unbind
 * reverses every step and can run only once.
 */
package com.pelvovel.Nezam_SuperVision.ui.menu.tools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.Nezam_SuperVision.R;

public class ToolsActivity_ViewBinding<T extends ToolsActivity> implements Unbinder {
  protected T target;

  private View calculatorView;

  private View noteView;

  private View signOutView;

  @UiThread
  public ToolsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // about_us_tv is found and typed in one step because it has no click method. The other three
    // are found first and then cast, so the same View can also take a listener.
    target.about_us_tv = Utils.findRequiredViewAsType(source, R.id.toolsActivityAboutUsTextView, "field 'about_us_tv'", TextView.class);
    View view;
    // The description string names both the field and the method, so a missing id yields an error
    // that points at them.
    view = Utils.findRequiredView(source, R.id.toolsActivityCalculatorTextView, "field 'calculator_tv' and method 'calculatorClicked'");
    target.calculator_tv = Utils.castView(view, R.id.toolsActivityCalculatorTextView, "field 'calculator_tv'", TextView.class);
    calculatorView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a fast double tap does not call
    // the activity's method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.calculatorClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolsActivityNoteTextView, "field 'note_tv' and method 'noteClicked'");
    target.note_tv = Utils.castView(view, R.id.toolsActivityNoteTextView, "field 'note_tv'", TextView.class);
    noteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.noteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolsActivitySignOutTextView, "field 'sign_out_tv' and method 'signOutClicked'");
    target.sign_out_tv = Utils.castView(view, R.id.toolsActivitySignOutTextView, "field 'sign_out_tv'", TextView.class);
    signOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.signOutClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: it is nulled at the end, so a second unbind throws instead
    // of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields and listeners breaks the references between the views and the activity,
    // so neither keeps the other reachable after unbind.
    target.about_us_tv = null;
    target.calculator_tv = null;
    target.note_tv = null;
    target.sign_out_tv = null;

    calculatorView.setOnClickListener(null);
    calculatorView = null;

    noteView.setOnClickListener(null);
    noteView = null;

    signOutView.setOnClickListener(null);
    signOutView = null;

    this.target = null;
  }
}
