package com.melbelia.adservice.activity.mine.fragment.mycouponMerchan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

/**
 * Binds the fragment's mRv field to the view with id rv_coupon_merchan, failing if that view is
 * absent, and nulls it on unbind.
 */
public class MyCouponsMerFragment_ViewBinding implements Unbinder {
  private MyCouponsMerFragment target;

  @UiThread
  public MyCouponsMerFragment_ViewBinding(MyCouponsMerFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_coupon_merchan, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponsMerFragment target = this.target;
    // Unbinding twice throws, since the first call clears target before releasing the view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
