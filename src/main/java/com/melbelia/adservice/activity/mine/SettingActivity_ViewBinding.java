/*
 * Binds SettingActivity's rows from a root view. Nine views get fields plus click listeners that
 * all call onViewClicked, the pay-password row gets a field only, and the logout button gets a
 * listener but no field. Each view with a listener is also kept in a field here, because unbind
 * needs it to detach that listener after clearing the activity's view fields. Construct this after
 * the layout is set, and unbind only once.
 */
package com.melbelia.adservice.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind.
   */
  private SettingActivity target;

  /**
   * Each of these ten fields holds a view that received a click listener; they stay non-null until
   * unbind.
   */
  private View resetPwdView;

  private View resetPhoneView;

  private View advicePushSettingsView;

  private View currentVersionView;

  private View versionInformationView;

  private View userAgreementView;

  private View aboutView;

  private View adviceView;

  private View faqView;

  private View loginOutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the whole window's decor view, so the content view must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, quoting this text, if the id is missing; castView throws if
    // the view's class differs.
    view = Utils.findRequiredView(source, R.id.tv_resetpwd, "field 'mTvResetpwd' and method 'onViewClicked'");
    target.mTvResetpwd = Utils.castView(view, R.id.tv_resetpwd, "field 'mTvResetpwd'", TextView.class);
    resetPwdView = view;
    // DebouncingOnClickListener shares one enabled flag across its instances and resets it on the
    // next frame, so a quick second tap on any of these rows is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resetphone, "field 'mTvResetphone' and method 'onViewClicked'");
    target.mTvResetphone = Utils.castView(view, R.id.tv_resetphone, "field 'mTvResetphone'", TextView.class);
    resetPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field only: the activity attaches this row's click listener itself after loading user info,
    // so nothing here would need detaching.
    target.mTvvResetpaypwd = Utils.findRequiredViewAsType(source, R.id.tv_resetpaypwd, "field 'mTvvResetpaypwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_push_Settings, "field 'mTvvPushSettings' and method 'onViewClicked'");
    target.mTvvPushSettings = Utils.castView(view, R.id.tv_push_Settings, "field 'mTvvPushSettings'", TextView.class);
    advicePushSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_current_version, "field 'mTvCurrentVersion' and method 'onViewClicked'");
    target.mTvCurrentVersion = Utils.castView(view, R.id.tv_current_version, "field 'mTvCurrentVersion'", TextView.class);
    currentVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_version_information, "field 'mRllVersionInformation' and method 'onViewClicked'");
    target.mRllVersionInformation = Utils.castView(view, R.id.rl_version_information, "field 'mRllVersionInformation'", RelativeLayout.class);
    versionInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_useragreement, "field 'mTvUseragreement' and method 'onViewClicked'");
    target.mTvUseragreement = Utils.castView(view, R.id.tv_useragreement, "field 'mTvUseragreement'", TextView.class);
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "field 'mTvAbout' and method 'onViewClicked'");
    target.mTvAbout = Utils.castView(view, R.id.tv_about, "field 'mTvAbout'", TextView.class);
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_advice, "field 'mTvAdvice' and method 'onViewClicked'");
    target.mTvAdvice = Utils.castView(view, R.id.tv_advice, "field 'mTvAdvice'", TextView.class);
    adviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_faq, "field 'mTvFaq' and method 'onViewClicked'");
    target.mTvFaq = Utils.castView(view, R.id.tv_faq, "field 'mTvFaq'", TextView.class);
    faqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method, because the activity has no field for the logout
    // button; the view is kept solely so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_LoginOut, "method 'onViewClicked'");
    loginOutView = view;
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
    SettingActivity target = this.target;
    // A second unbind throws here before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all ten view fields of the activity, including the pay-password row that has no
    // listener here.
    target.mTvResetpwd = null;
    target.mTvResetphone = null;
    target.mTvvResetpaypwd = null;
    target.mTvvPushSettings = null;
    target.mTvCurrentVersion = null;
    target.mRllVersionInformation = null;
    target.mTvUseragreement = null;
    target.mTvAbout = null;
    target.mTvAdvice = null;
    target.mTvFaq = null;

    // Each stored view gets a null listener so that the anonymous listeners, which hold the
    // activity through the captured target, stop referencing it from the view tree; then the field
    // is dropped.
    resetPwdView.setOnClickListener(null);
    resetPwdView = null;
    resetPhoneView.setOnClickListener(null);
    resetPhoneView = null;
    advicePushSettingsView.setOnClickListener(null);
    advicePushSettingsView = null;
    currentVersionView.setOnClickListener(null);
    currentVersionView = null;
    versionInformationView.setOnClickListener(null);
    versionInformationView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    adviceView.setOnClickListener(null);
    adviceView = null;
    faqView.setOnClickListener(null);
    faqView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
  }
}
