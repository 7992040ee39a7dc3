/*
 * Binds BalanceDetailsActivity's list and refresh layout by id from the given root, and releases
 * both on unbind. The one-argument form searches the activity's decor view. Each lookup throws,
 * naming the field, when a view is absent or of the wrong type. unbind nulls this.target before
 * the fields, so a repeated call fails the null check.
 */
package com.melbelia.adservice.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.SmartRefreshLayout;

public class BalanceDetailsActivity_ViewBinding implements Unbinder {
  private BalanceDetailsActivity target;

  @UiThread
  public BalanceDetailsActivity_ViewBinding(BalanceDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceDetailsActivity_ViewBinding(BalanceDetailsActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_balancedeteils, "field 'mRv'", RecyclerView.class);
    target.smartBalanceList = Utils.findRequiredViewAsType(source, R.id.smart_balance_list, "field 'smartBalanceList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.smartBalanceList = null;
  }
}
