/*
 * Binds the photo screen's six text views and its RecyclerView into the activity, then clears
 * those fields on unbind. It attaches no listeners, so unbind only nulls fields.
 */
package com.melbelia.adservice.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

public class InComePhotoActivity_ViewBinding implements Unbinder {
  private InComePhotoActivity target;

  @UiThread
  public InComePhotoActivity_ViewBinding(InComePhotoActivity target) {
    // The decor view is the root, so lookups cover the whole of the activity's window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InComePhotoActivity_ViewBinding(InComePhotoActivity target, View source) {
    this.target = target;

    target.mTvComeName = Utils.findRequiredViewAsType(source, R.id.tv_come_name, "field 'mTvComeName'", TextView.class);
    target.mTvComeTime = Utils.findRequiredViewAsType(source, R.id.tv_come_time, "field 'mTvComeTime'", TextView.class);
    target.mTvDeviceNo = Utils.findRequiredViewAsType(source, R.id.tv_device_no, "field 'mTvDeviceNo'", TextView.class);
    target.mTvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'mTvDeviceName'", TextView.class);
    target.mTvDeviceAddress = Utils.findRequiredViewAsType(source, R.id.tv_device_address, "field 'mTvDeviceAddress'", TextView.class);
    target.mTvDeviceAddressDetails = Utils.findRequiredViewAsType(source, R.id.tv_device_address_details, "field 'mTvDeviceAddressDetails'", TextView.class);
    // The rv id must be a RecyclerView, or the cast fails here before init configures the list.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InComePhotoActivity target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvComeName = null;
    target.mTvComeTime = null;
    target.mTvDeviceNo = null;
    target.mTvDeviceName = null;
    target.mTvDeviceAddress = null;
    target.mTvDeviceAddressDetails = null;
    target.mRv = null;
  }
}
