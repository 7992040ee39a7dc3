/*
 * Connects IncomeDetailsActivity's nine label fields to the views of its layout and later releases
 * them. The one-argument constructor searches the activity's window decor view, and the
 * two-argument one searches any given root, so binding must happen after the layout is set. unbind
 * drops every reference and may run only once.
 */
package com.melbelia.adservice.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

public class IncomeDetailsActivity_ViewBinding implements Unbinder {
  private IncomeDetailsActivity target;

  @UiThread
  public IncomeDetailsActivity_ViewBinding(IncomeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeDetailsActivity_ViewBinding(IncomeDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view is not a TextView, so a layout change shows up at bind time rather than as a later
    // null.
    target.tvBalancedetailsmoney = Utils.findRequiredViewAsType(source, R.id.tv_balancedetailsmoney, "field 'tvBalancedetailsmoney'", TextView.class);
    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvSerialType = Utils.findRequiredViewAsType(source, R.id.tv_serial_type, "field 'tvSerialType'", TextView.class);
    target.tvIncometitle = Utils.findRequiredViewAsType(source, R.id.tv_incometitle, "field 'tvIncometitle'", TextView.class);
    target.tvIncomeEqCode = Utils.findRequiredViewAsType(source, R.id.tv_income_eq_code, "field 'tvIncomeEqCode'", TextView.class);
    target.tvIncomeAdress = Utils.findRequiredViewAsType(source, R.id.tv_income_adress, "field 'tvIncomeAdress'", TextView.class);
    target.tvIncomeAdressDetails = Utils.findRequiredViewAsType(source, R.id.tv_income_adress_details, "field 'tvIncomeAdressDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeDetailsActivity target = this.target;
    // target is cleared first, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds any of these views after unbinding.
    target.tvBalancedetailsmoney = null;
    target.tvSerialNumber = null;
    target.tvPayTime = null;
    target.tvPayType = null;
    target.tvSerialType = null;
    target.tvIncometitle = null;
    target.tvIncomeEqCode = null;
    target.tvIncomeAdress = null;
    target.tvIncomeAdressDetails = null;
  }
}
