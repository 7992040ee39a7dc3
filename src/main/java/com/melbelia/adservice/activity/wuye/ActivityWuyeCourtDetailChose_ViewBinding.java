package com.melbelia.adservice.activity.wuye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

/**
 * Hand-written in the form of the generated bindings: binds the BindView fields.
 */
public class ActivityWuyeCourtDetailChose_ViewBinding implements Unbinder {
  private ActivityWuyeCourtDetailChose target;

  @UiThread
  public ActivityWuyeCourtDetailChose_ViewBinding(ActivityWuyeCourtDetailChose target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityWuyeCourtDetailChose_ViewBinding(ActivityWuyeCourtDetailChose target, View source) {
    this.target = target;

    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityWuyeCourtDetailChose target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLeft = null;
    target.rv = null;
  }
}
