/*
 * Binds BindPhoneActivity's annotated fields to views found under a root view and routes clicks on
 * four views to onViewClicked. It uses debouncing listeners for those clicks. The constructor must
 * run before the activity touches those fields. unbind reverses the work by nulling the fields and
 * detaching the listeners, and it may succeed only once. The register button gets a listener but
 * no field, so only this class keeps a reference to it.
 */
package com.melbelia.adservice.activity.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.widget.BGButton;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the marker that bindings are already cleared.
   */
  private BindPhoneActivity target;

  /**
   * Each clicked view is kept here so unbind can detach its listener after the activity's fields
   * are nulled. btnRegisterView is the only reference to the register button.
   */
  private View btnCodeView;
  private View tvAgreeView;
  private View tvXieyiView;
  private View btnRegisterView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is absent or the view
    // has another type.
    target.mEtSmsPhone = Utils.findRequiredViewAsType(source, R.id.et_smsPhone, "field 'mEtSmsPhone'", EditText.class);
    // The lookup and the cast are separate steps because the same view is stored both as a field
    // and in btnCodeView for its listener.
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'mBtnCode' and method 'onViewClicked'");
    target.mBtnCode = Utils.castView(view, R.id.btn_code, "field 'mBtnCode'", BGButton.class);
    btnCodeView = view;
    // The debouncing listener ignores a second click that lands before the first has been reset. A
    // quick double tap on register therefore calls presenter.login once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'mTvAgree' and method 'onViewClicked'");
    target.mTvAgree = Utils.castView(view, R.id.tv_agree, "field 'mTvAgree'", TextView.class);
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The register button has no activity field, so the description names only the method.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    btnRegisterView = view;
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
    BindPhoneActivity target = this.target;
    // A second unbind call fails here instead of hitting already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call is caught by the check above.
    this.target = null;

    target.mEtSmsPhone = null;
    target.mBtnCode = null;
    target.mEtCode = null;
    target.mTvAgree = null;
    target.etPwd = null;
    target.tvXieyi = null;

    // Listeners are detached so the views stop holding the anonymous listeners, each of which
    // references the activity.
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
