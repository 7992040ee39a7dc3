package com.melbelia.adservice.widget.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.forward.androids.views.StringScrollPicker;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.widget.BGButton;

public class WithdrawTypeDialog_ViewBinding implements Unbinder {
  private WithdrawTypeDialog target;

  private View viewCancel;

  private View viewFinsh;

  @UiThread
  public WithdrawTypeDialog_ViewBinding(WithdrawTypeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawTypeDialog_ViewBinding(final WithdrawTypeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_dialog_withdraw_cancel, "field 'btnDialogWithdrawCancel' and method 'onViewClicked'");
    target.btnDialogWithdrawCancel = Utils.castView(view, R.id.btn_dialog_withdraw_cancel, "field 'btnDialogWithdrawCancel'", BGButton.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dialog_withdraw_finsh, "field 'btnDialogWithdrawFinsh' and method 'onViewClicked'");
    target.btnDialogWithdrawFinsh = Utils.castView(view, R.id.btn_dialog_withdraw_finsh, "field 'btnDialogWithdrawFinsh'", BGButton.class);
    viewFinsh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pickerWithdrawType = Utils.findRequiredViewAsType(source, R.id.picker_withdraw_type, "field 'pickerWithdrawType'", StringScrollPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDialogWithdrawCancel = null;
    target.btnDialogWithdrawFinsh = null;
    target.pickerWithdrawType = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewFinsh.setOnClickListener(null);
    viewFinsh = null;
  }
}
