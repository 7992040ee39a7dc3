/*
 * Connects UserAgreemenActivity to its layout: the constructor looks up the tv_user_agreement
 * TextView and stores it in the activity's field, and unbind clears that field and the stored
 * target so this binding no longer references the activity.
 */
package com.melbelia.adservice.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

public class UserAgreemenActivity_ViewBinding implements Unbinder {
  private UserAgreemenActivity target;

  @UiThread
  public UserAgreemenActivity_ViewBinding(UserAgreemenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAgreemenActivity_ViewBinding(UserAgreemenActivity target, View source) {
    this.target = target;

    target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAgreemenActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserAgreement = null;
  }
}
