/*
 * Binds the views of the coupon detail screen into the fields of a MyCouponsDetailActivity, and
 * later clears them. Either constructor looks up thirteen views by resource id in the given root.
 * Each view is required and is checked against its expected class, then stored on the activity.
 * unbind nulls the same fields and drops the activity reference, so it can run only once per
 * binding.
 */
package com.melbelia.adservice.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

public class MyCouponsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value marks the binding as already cleared.
   */
  private MyCouponsDetailActivity target;

  @UiThread
  public MyCouponsDetailActivity_ViewBinding(MyCouponsDetailActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before this
    // runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCouponsDetailActivity_ViewBinding(MyCouponsDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the root or the view is not of the given class;
    // the quoted field name only labels that error message.
    target.ivCouponDetailsState = Utils.findRequiredViewAsType(source, R.id.iv_coupon_details_state, "field 'ivCouponDetailsState'", ImageView.class);
    target.rlCouponDetailsName = Utils.findRequiredViewAsType(source, R.id.rl_coupon_details_name, "field 'rlCouponDetailsName'", TextView.class);
    target.tvCouponDetailsType = Utils.findRequiredViewAsType(source, R.id.tv_coupon_details_type, "field 'tvCouponDetailsType'", TextView.class);
    target.tvCouponDetailsCode = Utils.findRequiredViewAsType(source, R.id.tv_coupon_details_code, "field 'tvCouponDetailsCode'", TextView.class);
    target.tvCouponDetailsUseTime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_details_use_time, "field 'tvCouponDetailsUseTime'", TextView.class);
    target.tvCouponMoneyDiscount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money_discount, "field 'tvCouponMoneyDiscount'", TextView.class);
    target.tvCouponDetailsMoneyY = Utils.findRequiredViewAsType(source, R.id.tv_coupon_details_money_y, "field 'tvCouponDetailsMoneyY'", TextView.class);
    target.tvCouponDetailsStartMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_details_start_money, "field 'tvCouponDetailsStartMoney'", TextView.class);
    target.rlCouponDetails = Utils.findRequiredViewAsType(source, R.id.rl_coupon_details, "field 'rlCouponDetails'", RelativeLayout.class);
    target.ivCouponDetailsCode = Utils.findRequiredViewAsType(source, R.id.iv_coupon_details_code, "field 'ivCouponDetailsCode'", ImageView.class);
    target.tvCouponDetailsText = Utils.findRequiredViewAsType(source, R.id.tv_coupon_details_text, "field 'tvCouponDetailsText'", TextView.class);
    target.rlCouponDetailsUseState = Utils.findRequiredViewAsType(source, R.id.rl_coupon_details_use_state, "field 'rlCouponDetailsUseState'", RelativeLayout.class);
    target.tvCouponDetailsDescription = Utils.findRequiredViewAsType(source, R.id.tv_coupon_details_description, "field 'tvCouponDetailsDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponsDetailActivity target = this.target;
    // A second call finds the reference already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same thirteen fields the constructor set, so none of these views stays reachable
    // through the activity after unbind.
    target.ivCouponDetailsState = null;
    target.rlCouponDetailsName = null;
    target.tvCouponDetailsType = null;
    target.tvCouponDetailsCode = null;
    target.tvCouponDetailsUseTime = null;
    target.tvCouponMoneyDiscount = null;
    target.tvCouponDetailsMoneyY = null;
    target.tvCouponDetailsStartMoney = null;
    target.rlCouponDetails = null;
    target.ivCouponDetailsCode = null;
    target.tvCouponDetailsText = null;
    target.rlCouponDetailsUseState = null;
    target.tvCouponDetailsDescription = null;
  }
}
