/*
 * Binds the registration layout's views to RegisterActivity's fields and sends clicks from four
 * views to its onViewClicked handler. The constructor looks up each view under a root view, which
 * defaults to the decor view, and casts it where the field needs a concrete type. Each clickable
 * view is also kept in a private field. unbind nulls the activity's fields, detaches the four
 * listeners and throws if it is called a second time.
 */
package com.melbelia.adservice.activity.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.widget.BGButton;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; the null check in unbind relies on this.
   */
  private RegisterActivity target;

  /**
   * Kept only so unbind can detach the listener; tvAgreeView, btnRegisterView and tvXieyiView work
   * the same way.
   */
  private View btnResetpwdCodeView;

  private View tvAgreeView;

  private View btnRegisterView;

  private View tvXieyiView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so every id must be inside the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mEtSmsPhone = Utils.findRequiredViewAsType(source, R.id.et_smsPhone, "field 'mEtSmsPhone'", EditText.class);
    // The code button both fills mBtnCode and takes a click handler, so it is found once, then
    // cast, then given its listener.
    view = Utils.findRequiredView(source, R.id.btn_resetpwd_code, "field 'mBtnCode' and method 'onViewClicked'");
    target.mBtnCode = Utils.castView(view, R.id.btn_resetpwd_code, "field 'mBtnCode'", BGButton.class);
    btnResetpwdCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    // The agreement CheckBox gets a click listener as well, so a tap toggles the box and also
    // calls onViewClicked, where the tv_agree case does nothing.
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'mTvAgree' and method 'onViewClicked'");
    target.mTvAgree = Utils.castView(view, R.id.tv_agree, "field 'mTvAgree'", CheckBox.class);
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvEye = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'mIvEye'", ImageView.class);
    // The register button and the agreement link have no activity field; the private field is
    // their only reference.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onViewClicked'");
    tvXieyiView = view;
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
    RegisterActivity target = this.target;
    // Makes unbind single-use: a second call throws instead of dereferencing views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSmsPhone = null;
    target.mBtnCode = null;
    target.mEtCode = null;
    target.mEtPassword = null;
    target.mTvAgree = null;
    target.mIvEye = null;

    // Detaching the listeners drops the anonymous handlers that capture the activity.
    btnResetpwdCodeView.setOnClickListener(null);
    btnResetpwdCodeView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
  }
}
