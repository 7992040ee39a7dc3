package com.melbelia.adservice.activity.wuye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

/**
 * Hand-written in the form of the generated bindings: binds the BindView fields.
 */
public class ActivityWuyePassList_ViewBinding implements Unbinder {
  private ActivityWuyePassList target;

  @UiThread
  public ActivityWuyePassList_ViewBinding(ActivityWuyePassList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityWuyePassList_ViewBinding(ActivityWuyePassList target, View source) {
    this.target = target;

    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityWuyePassList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeContainer = null;
    target.recyclerView = null;
  }
}
