/*
 * Butter Knife binding for MerchantListAdapter.ViewHolder. The constructor looks up the five
 * TextViews of a merchant row in the source view and stores them in the holder's fields. unbind
 * clears those fields again. findRequiredViewAsType throws if an id is absent from the layout or
 * names a view of another type, so the layout must contain all five.
 */
package com.melbelia.adservice.activity.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

public class MerchantListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MerchantListAdapter.ViewHolder target;

  @UiThread
  public MerchantListAdapter$ViewHolder_ViewBinding(MerchantListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The string argument names the field in the error raised when this view is missing.
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'mTvCompanyName'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mTvCoupon'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantListAdapter.ViewHolder target = this.target;
    // Each binding can be cleared only once; a second unbind throws because target was nulled by
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeat call fails at the check
    // above instead of touching the holder.
    this.target = null;

    target.mTvCompanyName = null;
    target.mTvScore = null;
    target.mTvComment = null;
    target.mTvCoupon = null;
    target.mTvDistance = null;
  }
}
