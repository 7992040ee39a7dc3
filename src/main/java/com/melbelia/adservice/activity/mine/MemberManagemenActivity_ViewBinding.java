/*
 * Binds MemberManagemenActivity's list, checkbox, delete button, bottom bar and refresh layout to
 * its layout views. Taps on the checkbox, the delete button and the empty view are routed to
 * onViewClicked. The three clickable views are also kept here, so that unbind can remove their
 * listeners after it nulls the activity's fields.
 */
package com.melbelia.adservice.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.SmartRefreshLayout;
import com.norsarix.simgalibrary.widget.BGButton;

public class MemberManagemenActivity_ViewBinding implements Unbinder {
  private MemberManagemenActivity target;

  /**
   * These fields share names with activity fields, but they hold the clickable views for unbind;
   * viewEmptyMem has no activity field and is bound for clicks only.
   */
  private View mCheckBox;

  private View btnDeleteall;

  private View viewEmptyMem;

  @UiThread
  public MemberManagemenActivity_ViewBinding(MemberManagemenActivity target) {
    // Searches the window's decor view, so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberManagemenActivity_ViewBinding(final MemberManagemenActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_membermanagement, "field 'mRv'", RecyclerView.class);
    // The checkbox and the delete button are each stored as a typed field and also given a click
    // listener; castView throws if the view found is not of the expected type.
    view = Utils.findRequiredView(source, R.id.cb_member_managment, "field 'mCheckBox' and method 'onViewClicked'");
    target.mCheckBox = Utils.castView(view, R.id.cb_member_managment, "field 'mCheckBox'", CheckBox.class);
    mCheckBox = view;
    // The debounced listener lets one tap through per frame and forwards it to the shared
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_deleteall, "field 'btnDeleteall' and method 'onViewClicked'");
    target.btnDeleteall = Utils.castView(view, R.id.btn_deleteall, "field 'btnDeleteall'", BGButton.class);
    btnDeleteall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottomDialog = Utils.findRequiredViewAsType(source, R.id.ll_bottom_dialog, "field 'llBottomDialog'", LinearLayout.class);
    target.smartLayoutMember = Utils.findRequiredViewAsType(source, R.id.smart_layout_member, "field 'smartLayoutMember'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.view_empty_mem, "method 'onViewClicked'");
    viewEmptyMem = view;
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
    MemberManagemenActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mCheckBox = null;
    target.btnDeleteall = null;
    target.llBottomDialog = null;
    target.smartLayoutMember = null;

    // Listeners are detached because each one captured the activity.
    mCheckBox.setOnClickListener(null);
    mCheckBox = null;
    btnDeleteall.setOnClickListener(null);
    btnDeleteall = null;
    viewEmptyMem.setOnClickListener(null);
    viewEmptyMem = null;
  }
}
