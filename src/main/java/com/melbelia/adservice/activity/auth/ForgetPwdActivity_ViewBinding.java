/*
 * Binds ForgetPwdActivity's fields and click handlers from a view tree, and undoes both on unbind.
 * The constructor looks up each required view by id, assigns it to the activity, and routes both
 * button clicks to the activity's onViewClicked. unbind clears those fields and detaches the
 * listeners, and it can run only once per binding.
 */
package com.melbelia.adservice.activity.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.widget.BGButton;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View btnCodeView;

  /**
   * The reset button has no activity field, so this reference exists only so unbind can detach its
   * listener.
   */
  private View btnResetView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mEtSmsPhone = Utils.findRequiredViewAsType(source, R.id.et_smsPhone, "field 'mEtSmsPhone'", EditText.class);
    // A required lookup fails with an exception when the id is absent from the tree, instead of
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'mBtnCode' and method 'onViewClicked'");
    target.mBtnCode = Utils.castView(view, R.id.btn_code, "field 'mBtnCode'", BGButton.class);
    btnCodeView = view;
    // The debouncing listener suppresses rapid repeated taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.mIvEye = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'mIvEye'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
    btnResetView = view;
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
    ForgetPwdActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSmsPhone = null;
    target.mBtnCode = null;
    target.mEtCode = null;
    target.mEtPassword = null;
    target.mIvEye = null;

    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
  }
}
