/*
 * Butter Knife binding that finds the tab layout and the pager by id in a given view and assigns
 * them to the activity's fields. unbind clears them again, and it can succeed only once.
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

public class AdPutRecordActivtiy_ViewBinding implements Unbinder {
  private AdPutRecordActivtiy target;

  @UiThread
  public AdPutRecordActivtiy_ViewBinding(AdPutRecordActivtiy target) {
    // With no view given, the search covers the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdPutRecordActivtiy_ViewBinding(AdPutRecordActivtiy target, View source) {
    this.target = target;

    target.tabAdPutRecord = Utils.findRequiredViewAsType(source, R.id.tab_ad_put_record, "field 'tabAdPutRecord'", TabLayout.class);
    target.vpAdPutRecord = Utils.findRequiredViewAsType(source, R.id.vp_ad_put_record, "field 'vpAdPutRecord'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdPutRecordActivtiy target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabAdPutRecord = null;
    target.vpAdPutRecord = null;
  }
}
