/*
 * Binds the tab strip and pager of MyCouponsMerchantActivity by resource id and clears them on
 * unbind. The single-argument constructor searches the activity's decor view, and unbind throws if
 * it is called a second time.
 */
package com.melbelia.adservice.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

public class MyCouponsMerchantActivity_ViewBinding implements Unbinder {
  private MyCouponsMerchantActivity target;

  @UiThread
  public MyCouponsMerchantActivity_ViewBinding(MyCouponsMerchantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCouponsMerchantActivity_ViewBinding(MyCouponsMerchantActivity target, View source) {
    this.target = target;

    // Both views are required: a missing id, or a view of another class, throws with the field
    // name in the message.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab_mycoupons_merchan, "field 'mTab'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp_mycoupons_merchan, "field 'mVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponsMerchantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first is what makes a repeated unbind fail at the null check above.
    this.target = null;

    target.mTab = null;
    target.mVp = null;
  }
}
