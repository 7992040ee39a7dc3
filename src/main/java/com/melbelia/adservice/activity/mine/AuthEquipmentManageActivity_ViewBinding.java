/*
 * Finds the RecyclerView for AuthEquipmentManageActivity.mRv in the given root view and clears it
 * on unbind. The single-argument constructor searches the activity's decor view.
 * findRequiredViewAsType throws if the id is missing or the view has another type, and a repeated
 * unbind throws IllegalStateException.
 */
package com.melbelia.adservice.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

public class AuthEquipmentManageActivity_ViewBinding implements Unbinder {
  private AuthEquipmentManageActivity target;

  @UiThread
  public AuthEquipmentManageActivity_ViewBinding(AuthEquipmentManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthEquipmentManageActivity_ViewBinding(AuthEquipmentManageActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_authequipmentmanage, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthEquipmentManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
