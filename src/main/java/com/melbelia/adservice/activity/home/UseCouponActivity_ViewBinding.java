/*
 * Binds UseCouponActivity's coupon-detail views and use-coupon button to the activity's fields,
 * and sends button clicks to onViewClicked. The constructor looks up each view by id under a root
 * view and casts it to the field's type. unbind clears those fields and detaches the click
 * listener, and it may run only once per binding.
 */
package com.melbelia.adservice.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.widget.BGButton;

public class UseCouponActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind clears the same activity's fields; it is nulled there, which marks the binding
   * as spent.
   */
  private UseCouponActivity target;

  /**
   * Holds the button that got the listener, so unbind can remove it without a second lookup.
   */
  private View view2131296520;

  @UiThread
  public UseCouponActivity_ViewBinding(UseCouponActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UseCouponActivity_ViewBinding(final UseCouponActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // missing or the view has another type, so a layout mismatch fails at bind time.
    target.ivCouponDetailsState = Utils.findRequiredViewAsType(source, R.id.iv_coupon_details_state, "field 'ivCouponDetailsState'", ImageView.class);
    target.rlCouponDetailsName = Utils.findRequiredViewAsType(source, R.id.rl_coupon_details_name, "field 'rlCouponDetailsName'", TextView.class);
    target.tvCouponDetailsType = Utils.findRequiredViewAsType(source, R.id.tv_coupon_details_type, "field 'tvCouponDetailsType'", TextView.class);
    target.tvCouponDetailsCode = Utils.findRequiredViewAsType(source, R.id.tv_coupon_details_code, "field 'tvCouponDetailsCode'", TextView.class);
    target.tvCouponDetailsUseTime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_details_use_time, "field 'tvCouponDetailsUseTime'", TextView.class);
    target.tvCouponMoneyDiscount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money_discount, "field 'tvCouponMoneyDiscount'", TextView.class);
    target.tvCouponDetailsMoneyY = Utils.findRequiredViewAsType(source, R.id.tv_coupon_details_money_y, "field 'tvCouponDetailsMoneyY'", TextView.class);
    target.tvCouponDetailsStartMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_details_start_money, "field 'tvCouponDetailsStartMoney'", TextView.class);
    target.rlCouponDetails = Utils.findRequiredViewAsType(source, R.id.rl_coupon_details, "field 'rlCouponDetails'", RelativeLayout.class);
    target.tvCouponDetailsDescription = Utils.findRequiredViewAsType(source, R.id.tv_coupon_details_description, "field 'tvCouponDetailsDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_use_coupon, "field 'btnUseCoupon' and method 'onViewClicked'");
    target.btnUseCoupon = Utils.castView(view, R.id.btn_use_coupon, "field 'btnUseCoupon'", BGButton.class);
    view2131296520 = view;
    // The debouncing listener filters rapid repeat taps, so one quick double press does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UseCouponActivity target = this.target;
    // Reading and then nulling target makes a second unbind fail fast instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCouponDetailsState = null;
    target.rlCouponDetailsName = null;
    target.tvCouponDetailsType = null;
    target.tvCouponDetailsCode = null;
    target.tvCouponDetailsUseTime = null;
    target.tvCouponMoneyDiscount = null;
    target.tvCouponDetailsMoneyY = null;
    target.tvCouponDetailsStartMoney = null;
    target.rlCouponDetails = null;
    target.tvCouponDetailsDescription = null;
    target.btnUseCoupon = null;

    // Detaching the listener drops the anonymous class's reference to the activity held by the
    // button.
    view2131296520.setOnClickListener(null);
    view2131296520 = null;
  }
}
