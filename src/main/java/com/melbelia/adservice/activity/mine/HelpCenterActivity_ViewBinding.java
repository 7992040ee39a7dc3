/*
 * Looks up the help-centre RecyclerView under the given root and stores it in the activity's
 * rvHelpcenter field. unbind sets that field back to null. unbind works only once: a second call
 * throws IllegalStateException because the target reference has already been cleared.
 */
package com.melbelia.adservice.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

public class HelpCenterActivity_ViewBinding implements Unbinder {
  private HelpCenterActivity target;

  @UiThread
  public HelpCenterActivity_ViewBinding(HelpCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpCenterActivity_ViewBinding(HelpCenterActivity target, View source) {
    this.target = target;

    // Fails with an error naming rvHelpcenter if the layout has no view with this id or the view
    // is not a RecyclerView.
    target.rvHelpcenter = Utils.findRequiredViewAsType(source, R.id.rv_helpcenter, "field 'rvHelpcenter'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpCenterActivity target = this.target;
    // The target is nulled before the field is cleared, so a repeated unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHelpcenter = null;
  }
}
