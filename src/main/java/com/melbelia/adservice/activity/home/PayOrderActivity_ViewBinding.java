/*
 * Connects PayOrderActivity's amount label, three payment radio buttons, radio group, submit
 * button and back icon to views in its layout, and clears those fields on unbind. Binding has to
 * happen before the activity touches any of these views.
 */
package com.melbelia.adservice.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.widget.BGButton;

public class PayOrderActivity_ViewBinding implements Unbinder {
  private PayOrderActivity target;

  @UiThread
  public PayOrderActivity_ViewBinding(PayOrderActivity target) {
    // With no view given, lookups start from the window's decor view, so all seven ids must be
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayOrderActivity_ViewBinding(PayOrderActivity target, View source) {
    this.target = target;

    // Required lookups fail at binding time when an id is missing or its view is not of the
    // declared type, instead of leaving a null field.
    target.mTvSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'mTvSelectDate'", TextView.class);
    target.mRbWallet = Utils.findRequiredViewAsType(source, R.id.rb_wallet, "field 'mRbWallet'", RadioButton.class);
    target.mRbAlipay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'mRbAlipay'", RadioButton.class);
    target.mRbWechat = Utils.findRequiredViewAsType(source, R.id.rb_wechat, "field 'mRbWechat'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", BGButton.class);
    target.mIvback = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvback'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayOrderActivity target = this.target;
    // Clearing target on the first call makes a second unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is set back to null, so the activity no longer keeps these views alive
    // after unbinding.
    target.mTvSelectDate = null;
    target.mRbWallet = null;
    target.mRbAlipay = null;
    target.mRbWechat = null;
    target.mRadioGroup = null;
    target.mBtnSubmit = null;
    target.mIvback = null;
  }
}
