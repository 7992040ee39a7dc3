/*
 * Connects BecomeShopSsqDialog's fields to the views in its layout and routes clicks on the cancel
 * and sure buttons to its onViewClicked. The constructor looks up each view by id and casts it to
 * the field's type. It keeps the two button views so unbind can remove their listeners and null
 * every bound field.
 */
package com.melbelia.adservice.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.forward.androids.views.StringScrollPicker;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.widget.BGButton;

public class BecomeShopSsqDialog_ViewBinding implements Unbinder {
  private BecomeShopSsqDialog target;

  private View cancelView;
  private View sureView;

  @UiThread
  public BecomeShopSsqDialog_ViewBinding(BecomeShopSsqDialog target) {
    // Uses the dialog window's decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BecomeShopSsqDialog_ViewBinding(final BecomeShopSsqDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and its message names the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", BGButton.class);
    cancelView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before passing
    // the click on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", BGButton.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.sp1 = Utils.findRequiredViewAsType(source, R.id.sp1, "field 'sp1'", StringScrollPicker.class);
    target.sp2 = Utils.findRequiredViewAsType(source, R.id.sp2, "field 'sp2'", StringScrollPicker.class);
    target.sp3 = Utils.findRequiredViewAsType(source, R.id.sp3, "field 'sp3'", StringScrollPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BecomeShopSsqDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.sure = null;
    target.sp1 = null;
    target.sp2 = null;
    target.sp3 = null;

    // Listeners are removed through the saved views, because the dialog's fields have already been
    // cleared.
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
