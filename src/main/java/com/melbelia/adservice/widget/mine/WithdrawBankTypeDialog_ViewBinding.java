/*
 * Binds a WithdrawBankTypeDialog to its layout. The cancel and finish buttons are found by id,
 * stored in the dialog and given debouncing listeners that forward to onViewClicked. The scroll
 * picker is found and type-checked into pickerWithdrawType with no listener attached. unbind
 * clears all three dialog fields but removes only the two button listeners, and it may run only
 * once.
 */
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

public class WithdrawBankTypeDialog_ViewBinding implements Unbinder {
  private WithdrawBankTypeDialog target;

  /**
   * Only the two clickable views are kept, since the picker has no listener for unbind to remove.
   */
  private View view2131296466;

  private View view2131296467;

  @UiThread
  public WithdrawBankTypeDialog_ViewBinding(WithdrawBankTypeDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawBankTypeDialog_ViewBinding(final WithdrawBankTypeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_dialog_withdraw_cancel, "field 'btnDialogWithdrawCancel' and method 'onViewClicked'");
    target.btnDialogWithdrawCancel = Utils.castView(view, R.id.btn_dialog_withdraw_cancel, "field 'btnDialogWithdrawCancel'", BGButton.class);
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dialog_withdraw_finsh, "field 'btnDialogWithdrawFinsh' and method 'onViewClicked'");
    target.btnDialogWithdrawFinsh = Utils.castView(view, R.id.btn_dialog_withdraw_finsh, "field 'btnDialogWithdrawFinsh'", BGButton.class);
    view2131296467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, and throws if the view is
    // missing or is not a StringScrollPicker.
    target.pickerWithdrawType = Utils.findRequiredViewAsType(source, R.id.picker_withdraw_type, "field 'pickerWithdrawType'", StringScrollPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawBankTypeDialog target = this.target;
    // A null target means unbind already ran, and the exception stops a second clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDialogWithdrawCancel = null;
    target.btnDialogWithdrawFinsh = null;
    target.pickerWithdrawType = null;

    // Detaching the listeners lets the buttons drop their references to the dialog.
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296467.setOnClickListener(null);
    view2131296467 = null;
  }
}
