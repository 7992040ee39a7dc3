/*
 * Binds each view field of MyCouponMerchanDetaisActivity to its layout id and clears the fields
 * again. The one-argument constructor looks views up under the activity window's decor view. The
 * two-argument constructor assigns every field and fails with an error naming the field if a view
 * is missing or has the wrong type. unbind nulls the fields and the stored target, so each binding
 * can be unbound only once.
 */
package com.melbelia.adservice.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

public class MyCouponMerchanDetaisActivity_ViewBinding implements Unbinder {
  private MyCouponMerchanDetaisActivity target;

  @UiThread
  public MyCouponMerchanDetaisActivity_ViewBinding(MyCouponMerchanDetaisActivity target) {
    // Uses the decor view as the search root, so this constructor must run after the activity's
    // content view is set; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCouponMerchanDetaisActivity_ViewBinding(MyCouponMerchanDetaisActivity target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the id is absent or its
    // view is not a TextView.
    target.mTvMercahnDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_mercon_details_name, "field 'mTvMercahnDetailsName'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_mercou_details_count, "field 'mTvCount'", TextView.class);
    target.mTvIsGet = Utils.findRequiredViewAsType(source, R.id.tv_mercou_details_is_get, "field 'mTvIsGet'", TextView.class);
    target.mTvIsUse = Utils.findRequiredViewAsType(source, R.id.tv_mercou_details_is_use, "field 'mTvIsUse'", TextView.class);
    target.mTvShowTime = Utils.findRequiredViewAsType(source, R.id.tv_merchan_showtime_details, "field 'mTvShowTime'", TextView.class);
    target.mTvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_merchan_usetime_details, "field 'mTvUseTime'", TextView.class);
    target.mTvDiscontMoney = Utils.findRequiredViewAsType(source, R.id.tv_money_merchan_discount_details, "field 'mTvDiscontMoney'", TextView.class);
    target.mTvStartMoney = Utils.findRequiredViewAsType(source, R.id.tv_merchan_strat_details, "field 'mTvStartMoney'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_mycoupon_merchan_state, "field 'mTvState'", TextView.class);
    target.mTvBatchNumber = Utils.findRequiredViewAsType(source, R.id.tv_merchan_coupon_batch_number, "field 'mTvBatchNumber'", TextView.class);
    target.mTvGoodsTpe = Utils.findRequiredViewAsType(source, R.id.tv_merchan_coupon_goods_type, "field 'mTvGoodsTpe'", TextView.class);
    target.mTvActivityState = Utils.findRequiredViewAsType(source, R.id.tv_merchan_coupon_activity_state, "field 'mTvActivityState'", TextView.class);
    target.mTvUseDescription = Utils.findRequiredViewAsType(source, R.id.mycoupon_merchan_use_description, "field 'mTvUseDescription'", TextView.class);
    target.reject = Utils.findRequiredViewAsType(source, R.id.reject, "field 'reject'", TextView.class);
    // The coupon card is the one RelativeLayout here. Changing its type in the layout requires
    // changing this class argument and the field type together.
    target.mRlCoupon = Utils.findRequiredViewAsType(source, R.id.rl_merchan_coupon_details, "field 'mRlCoupon'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponMerchanDetaisActivity target = this.target;
    // Because target is cleared on the first call, a second unbind on the same binding throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clear the stored target before the fields so this binding no longer holds the activity.
    this.target = null;

    target.mTvMercahnDetailsName = null;
    target.mTvCount = null;
    target.mTvIsGet = null;
    target.mTvIsUse = null;
    target.mTvShowTime = null;
    target.mTvUseTime = null;
    target.mTvDiscontMoney = null;
    target.mTvStartMoney = null;
    target.mTvState = null;
    target.mTvBatchNumber = null;
    target.mTvGoodsTpe = null;
    target.mTvActivityState = null;
    target.mTvUseDescription = null;
    target.reject = null;
    target.mRlCoupon = null;
  }
}
