package com.melbelia.adservice.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

public class PayDetailsInfoActivity_ViewBinding implements Unbinder {
  private PayDetailsInfoActivity target;

  @UiThread
  public PayDetailsInfoActivity_ViewBinding(PayDetailsInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDetailsInfoActivity_ViewBinding(PayDetailsInfoActivity target, View source) {
    this.target = target;

    target.tvPayDetailsMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_details_money, "field 'tvPayDetailsMoney'", TextView.class);
    target.tvPayDetailsType = Utils.findRequiredViewAsType(source, R.id.tv_pay_details_type, "field 'tvPayDetailsType'", TextView.class);
    target.tvPayDetailsTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_details_time, "field 'tvPayDetailsTime'", TextView.class);
    target.tvPayDetailsBalance = Utils.findRequiredViewAsType(source, R.id.tv_pay_details_balance, "field 'tvPayDetailsBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDetailsInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayDetailsMoney = null;
    target.tvPayDetailsType = null;
    target.tvPayDetailsTime = null;
    target.tvPayDetailsBalance = null;
  }
}
