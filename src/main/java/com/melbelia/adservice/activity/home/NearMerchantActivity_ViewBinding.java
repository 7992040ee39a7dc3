/*
 * Connects NearMerchantActivity's list and refresh-layout fields to views in its layout and clears
 * them again when unbind is called.
 */
package com.melbelia.adservice.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.SmartRefreshLayout;

public class NearMerchantActivity_ViewBinding implements Unbinder {
  private NearMerchantActivity target;

  @UiThread
  public NearMerchantActivity_ViewBinding(NearMerchantActivity target) {
    // With no view given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearMerchantActivity_ViewBinding(NearMerchantActivity target, View source) {
    this.target = target;

    // Each lookup uses the required form, so a missing or wrongly typed view fails during binding,
    // not later on use.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_near_shop, "field 'mRv'", RecyclerView.class);
    target.mRefreshMerchan = Utils.findRequiredViewAsType(source, R.id.refreshlayout_merchan, "field 'mRefreshMerchan'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearMerchantActivity target = this.target;
    // A second unbind is rejected because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mRefreshMerchan = null;
  }
}
