/*
 * Binds the list screen's single RecyclerView into mRv and clears it on unbind, which may run only
 * once.
 */
package com.melbelia.adservice.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

public class MListDetailsNotifyActivity_ViewBinding implements Unbinder {
  private MListDetailsNotifyActivity target;

  @UiThread
  public MListDetailsNotifyActivity_ViewBinding(MListDetailsNotifyActivity target) {
    // The window's decor view is the lookup root for the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MListDetailsNotifyActivity_ViewBinding(MListDetailsNotifyActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_event_notify, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MListDetailsNotifyActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
