/*
 * Binds six text views of a message-detail screen into the activity's fields and clears them again
 * on unbind. The constructor must run on the UI thread after the layout is set, and unbind may be
 * called only once.
 */
package com.melbelia.adservice.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

public class InComeCallActivity_ViewBinding implements Unbinder {
  private InComeCallActivity target;

  @UiThread
  public InComeCallActivity_ViewBinding(InComeCallActivity target) {
    // The window's decor view serves as the root, so any id inside the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InComeCallActivity_ViewBinding(InComeCallActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, so a layout change
    // shows up at bind time and not as a later null.
    target.mTvComeName = Utils.findRequiredViewAsType(source, R.id.tv_come_name, "field 'mTvComeName'", TextView.class);
    target.mTvComeTime = Utils.findRequiredViewAsType(source, R.id.tv_come_time, "field 'mTvComeTime'", TextView.class);
    target.mTvDeviceNo = Utils.findRequiredViewAsType(source, R.id.tv_device_no, "field 'mTvDeviceNo'", TextView.class);
    target.mTvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'mTvDeviceName'", TextView.class);
    target.mTvDeviceAddress = Utils.findRequiredViewAsType(source, R.id.tv_device_address, "field 'mTvDeviceAddress'", TextView.class);
    target.mTvDeviceAddressDetails = Utils.findRequiredViewAsType(source, R.id.tv_device_address_details, "field 'mTvDeviceAddressDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InComeCallActivity target = this.target;
    // A second call throws because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvComeName = null;
    target.mTvComeTime = null;
    target.mTvDeviceNo = null;
    target.mTvDeviceName = null;
    target.mTvDeviceAddress = null;
    target.mTvDeviceAddressDetails = null;
  }
}
