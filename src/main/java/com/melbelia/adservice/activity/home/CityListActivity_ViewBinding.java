/*
 * Binds a CityListActivity's position text view and city RecyclerView from a source view, and
 * sends clicks on the position view to target.onViewClicked() through a debouncing listener. The
 * one-argument constructor uses the activity window's decor view as the source. unbind() nulls
 * both fields and detaches the click listener, and it can run only once per binding.
 */
package com.melbelia.adservice.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

public class CityListActivity_ViewBinding implements Unbinder {
  private CityListActivity target;

  /**
   * Holds the same view that is assigned to mTvPosition, so that unbind() can still reach it and
   * remove its click listener after the target's fields are nulled.
   */
  private View view2131297716;

  @UiThread
  public CityListActivity_ViewBinding(CityListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityListActivity_ViewBinding(final CityListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'mTvPosition' and method 'onViewClicked'");
    target.mTvPosition = Utils.castView(view, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    view2131297716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRvCitylist = Utils.findRequiredViewAsType(source, R.id.rv_citylist, "field 'mRvCitylist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityListActivity target = this.target;
    // A null target means unbind() already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPosition = null;
    target.mRvCitylist = null;

    view2131297716.setOnClickListener(null);
    view2131297716 = null;
  }
}
