/*
 * Binds a dialog's views to its fields. The one-argument constructor uses the dialog window's
 * decor view as the root to search. The two-argument constructor finds the button and the
 * code-entry view, stores both on the dialog, and routes button clicks to onViewClicked. unbind
 * may be called once: it nulls the dialog's fields and detaches the click listener, and a second
 * call throws.
 */
package com.melbelia.adservice.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.tuo.customview.VerificationCodeView;

public class VerPayPwdDialog_ViewBinding implements Unbinder {
  private VerPayPwdDialog target;

  /**
   * Kept separately so unbind can still detach the listener after the dialog's own field has been
   * nulled.
   */
  private View btnVerPayPwdView;

  @UiThread
  public VerPayPwdDialog_ViewBinding(VerPayPwdDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerPayPwdDialog_ViewBinding(final VerPayPwdDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_ver_pay_pwd, "field 'btnVerPayPwd' and method 'onViewClicked'");
    target.btnVerPayPwd = Utils.castView(view, R.id.btn_ver_pay_pwd, "field 'btnVerPayPwd'", ImageView.class);
    btnVerPayPwdView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so onViewClicked is not run twice
    // for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.icvVerPayPwd = Utils.findRequiredViewAsType(source, R.id.icv_ver_pay_pwd, "field 'icvVerPayPwd'", VerificationCodeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerPayPwdDialog target = this.target;
    // The target is cleared before anything else, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnVerPayPwd = null;
    target.icvVerPayPwd = null;

    btnVerPayPwdView.setOnClickListener(null);
    btnVerPayPwdView = null;
  }
}
