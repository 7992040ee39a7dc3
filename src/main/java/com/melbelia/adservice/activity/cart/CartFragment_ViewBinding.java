/*
 * Connects CartFragment's fields to the views found in the source layout. Clicks on btn_edit,
 * cb_check_all, btn_msg and iv_back are routed to onViewClicked through DebouncingOnClickListener,
 * which drops a second click that arrives before the first one has been reset. The four numbered
 * View fields keep the clickable views so that unbind can detach their listeners. unbind clears
 * the fragment's fields and then those listeners, and a second unbind throws
 * IllegalStateException.
 */
package com.melbelia.adservice.activity.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.melbelia.adservice.widget.recycleview.swipemenu.SwipeMenuRecyclerView;
import com.norsarix.simgalibrary.widget.BGButton;

public class CartFragment_ViewBinding implements Unbinder {
  private CartFragment target;

  private View view2131296470;

  private View view2131296860;

  private View view2131296490;

  private View view2131296544;

  @UiThread
  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method from this
    // description string, so a layout without btn_edit fails when binding rather than later.
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'mBtnEdit' and method 'onViewClicked'");
    target.mBtnEdit = Utils.castView(view, R.id.btn_edit, "field 'mBtnEdit'", BGButton.class);
    view2131296470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType finds and casts in one step, for fields that need no click listener.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_car_list, "field 'mRv'", SwipeMenuRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cb_check_all, "field 'mCbCheckAll' and method 'onViewClicked'");
    target.mCbCheckAll = Utils.castView(view, R.id.cb_check_all, "field 'mCbCheckAll'", CheckBox.class);
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBtnMount = Utils.findRequiredViewAsType(source, R.id.btn_mount, "field 'mBtnMount'", TextView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", BGButton.class);
    view = Utils.findRequiredView(source, R.id.btn_msg, "field 'btnMsg' and method 'onViewClicked'");
    target.btnMsg = Utils.castView(view, R.id.btn_msg, "field 'btnMsg'", ImageButton.class);
    view2131296490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_back has no field on the fragment; its view is kept only so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CartFragment target = this.target;
    // target also serves as the bound flag: it is null after the first unbind, so a repeated call
    // fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnEdit = null;
    target.mRv = null;
    target.mCbCheckAll = null;
    target.mBtnMount = null;
    target.mBtnSubmit = null;
    target.btnMsg = null;

    // Removing the listeners stops these views from holding a reference back to the fragment
    // through the anonymous listeners.
    view2131296470.setOnClickListener(null);
    view2131296470 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131296490.setOnClickListener(null);
    view2131296490 = null;
    view2131296860.setOnClickListener(null);
    view2131296860 = null;
  }
}
