/*
 * Binds OnOrOffDialog's three buttons by id and sends each click to onViewClicked through a
 * debouncing listener. Each button is also stored in a field here so unbind can detach its
 * listener. unbind clears the dialog's button fields and these listeners, and throws on a second
 * call.
 */
package com.melbelia.adservice.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.widget.BGButton;

public class OnOrOffDialog_ViewBinding implements Unbinder {
  private OnOrOffDialog target;

  /**
   * Refers to the cancel button, assigned in the constructor.
   */
  private View view2131296537;

  /**
   * Refers to the off button, assigned in the constructor.
   */
  private View view2131297101;

  /**
   * Refers to the on button, assigned in the constructor.
   */
  private View view2131297102;

  @UiThread
  public OnOrOffDialog_ViewBinding(OnOrOffDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnOrOffDialog_ViewBinding(final OnOrOffDialog target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field and method if the id is absent from source; castView
    // then checks that the view is a BGButton.
    view = Utils.findRequiredView(source, R.id.on, "field 'on' and method 'onViewClicked'");
    target.on = Utils.castView(view, R.id.on, "field 'on'", BGButton.class);
    view2131297102 = view;
    // The debouncing wrapper means a quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.off, "field 'off' and method 'onViewClicked'");
    target.off = Utils.castView(view, R.id.off, "field 'off'", BGButton.class);
    view2131297101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", BGButton.class);
    view2131296537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnOrOffDialog target = this.target;
    // target is nulled first, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.on = null;
    target.off = null;
    target.cancel = null;

    // Removing the listeners releases the references from the buttons back to the dialog.
    view2131297102.setOnClickListener(null);
    view2131297102 = null;
    view2131297101.setOnClickListener(null);
    view2131297101 = null;
    view2131296537.setOnClickListener(null);
    view2131296537 = null;
  }
}
