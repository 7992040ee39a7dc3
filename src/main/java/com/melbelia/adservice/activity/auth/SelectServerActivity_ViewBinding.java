package com.melbelia.adservice.activity.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

/**
 * Binds the server list and its refresh container of SelectServerActivity.
 */
public class SelectServerActivity_ViewBinding implements Unbinder {
  private SelectServerActivity target;

  @UiThread
  public SelectServerActivity_ViewBinding(SelectServerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectServerActivity_ViewBinding(SelectServerActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectServerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeContainer = null;
  }
}
