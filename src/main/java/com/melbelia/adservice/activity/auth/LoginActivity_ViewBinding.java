/*
 * Binds the login screen's views to LoginActivity's fields and sends clicks from nine views to the
 * activity's single onViewClicked handler. The constructor looks up each view by id under a root
 * view, which defaults to the window's decor view. It casts a view wherever the field needs a
 * concrete type. Each view that gets a click listener is also kept in a private field, so that
 * unbind can detach the listener later. unbind nulls every bound field and listener, and it may
 * run only once per binding.
 */
package com.melbelia.adservice.activity.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.widget.BGButton;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private LoginActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the other private View fields below
   * serve the same purpose.
   */
  private View btnCodeView;

  private View btnForgetView;

  private View llchPwdLoginView;

  private View llcbSmsLoginView;

  private View btnRegisterView;

  private View btnLoginView;

  private View ivLoginQqView;

  private View ivLoginWechatView;

  private View currentServerView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the decor view as the lookup root, so every bound id must exist somewhere in the
    // activity's window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, between finding it and attaching its
    // listener.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted string only names the field in that error.
    target.mIvPwdIcon = Utils.findRequiredViewAsType(source, R.id.iv_pwd_icon, "field 'mIvPwdIcon'", ImageView.class);
    target.mTvPwdLogin = Utils.findRequiredViewAsType(source, R.id.tv_pwd_login, "field 'mTvPwdLogin'", TextView.class);
    target.mVPwdView = Utils.findRequiredView(source, R.id.v_pwd_view, "field 'mVPwdView'");
    target.mIvSmsIcon = Utils.findRequiredViewAsType(source, R.id.iv_sms_icon, "field 'mIvSmsIcon'", ImageView.class);
    target.mTvSmsLogin = Utils.findRequiredViewAsType(source, R.id.tv_sms_login, "field 'mTvSmsLogin'", TextView.class);
    target.mVSmsView = Utils.findRequiredView(source, R.id.v_sms_view, "field 'mVSmsView'");
    target.mEtPwdPhone = Utils.findRequiredViewAsType(source, R.id.et_pwdPhone, "field 'mEtPwdPhone'", EditText.class);
    target.mEtPassord = Utils.findRequiredViewAsType(source, R.id.et_passord, "field 'mEtPassord'", EditText.class);
    target.mLlPwsLogin = Utils.findRequiredViewAsType(source, R.id.ll_pwsLogin, "field 'mLlPwsLogin'", LinearLayout.class);
    target.mEtSmsPhone = Utils.findRequiredViewAsType(source, R.id.et_smsPhone, "field 'mEtSmsPhone'", EditText.class);
    // A view that both fills a field and takes a click handler is found first and cast second, so
    // the same instance gets stored and gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'mBtnCode' and method 'onViewClicked'");
    target.mBtnCode = Utils.castView(view, R.id.btn_code, "field 'mBtnCode'", BGButton.class);
    btnCodeView = view;
    // The debouncing listener drops rapid repeat clicks before they reach the activity, so a
    // double tap on a button does not run its action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same method, which must tell the buttons apart by the id
        // of the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forget, "field 'mBtnForget' and method 'onViewClicked'");
    target.mBtnForget = Utils.castView(view, R.id.btn_forget, "field 'mBtnForget'", BGButton.class);
    btnForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.mLlSmsLogin = Utils.findRequiredViewAsType(source, R.id.ll_smsLogin, "field 'mLlSmsLogin'", LinearLayout.class);
    target.currentServerName = Utils.findRequiredViewAsType(source, R.id.current_server_name, "field 'currentServerName'", TextView.class);
    // This view is only a click target with no activity field, so the private field is the only
    // reference unbind can use.
    view = Utils.findRequiredView(source, R.id.llch_pwdLogin, "method 'onViewClicked'");
    llchPwdLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llcb_smsLogin, "method 'onViewClicked'");
    llcbSmsLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Login, "method 'onViewClicked'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_loginQQ, "method 'onViewClicked'");
    ivLoginQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_loginWechat, "method 'onViewClicked'");
    ivLoginWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.current_server, "method 'onViewClicked'");
    currentServerView = view;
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
    LoginActivity target = this.target;
    // A second call finds target already null and throws instead of nulling views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references so it no longer holds views from the unbound layout.
    target.mIvPwdIcon = null;
    target.mTvPwdLogin = null;
    target.mVPwdView = null;
    target.mIvSmsIcon = null;
    target.mTvSmsLogin = null;
    target.mVSmsView = null;
    target.mEtPwdPhone = null;
    target.mEtPassord = null;
    target.mLlPwsLogin = null;
    target.mEtSmsPhone = null;
    target.mBtnCode = null;
    target.mBtnForget = null;
    target.mEtCode = null;
    target.mLlSmsLogin = null;
    target.currentServerName = null;

    // Removing the listeners drops the anonymous handlers, which capture the activity through
    // target.
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    btnForgetView.setOnClickListener(null);
    btnForgetView = null;
    llchPwdLoginView.setOnClickListener(null);
    llchPwdLoginView = null;
    llcbSmsLoginView.setOnClickListener(null);
    llcbSmsLoginView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    ivLoginQqView.setOnClickListener(null);
    ivLoginQqView = null;
    ivLoginWechatView.setOnClickListener(null);
    ivLoginWechatView = null;
    currentServerView.setOnClickListener(null);
    currentServerView = null;
  }
}
