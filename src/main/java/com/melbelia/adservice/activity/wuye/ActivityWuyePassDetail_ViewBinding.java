/*
 * Finds the eight TextViews of ActivityWuyePassDetail by id and stores them in its fields. unbind
 * clears those fields again.
 */
package com.melbelia.adservice.activity.wuye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

public class ActivityWuyePassDetail_ViewBinding implements Unbinder {
  private ActivityWuyePassDetail target;

  @UiThread
  public ActivityWuyePassDetail_ViewBinding(ActivityWuyePassDetail target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityWuyePassDetail_ViewBinding(ActivityWuyePassDetail target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not a TextView. The
    // quoted text names the field in that error.
    target.applyName = Utils.findRequiredViewAsType(source, R.id.et_apply_name, "field 'applyName'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mobile'", TextView.class);
    target.passObject = Utils.findRequiredViewAsType(source, R.id.et_pass_object, "field 'passObject'", TextView.class);
    target.passType = Utils.findRequiredViewAsType(source, R.id.et_pass_type, "field 'passType'", TextView.class);
    target.passStatus = Utils.findRequiredViewAsType(source, R.id.et_pass_status, "field 'passStatus'", TextView.class);
    target.applyTime = Utils.findRequiredViewAsType(source, R.id.et_apply_time, "field 'applyTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.et_end_time, "field 'endTime'", TextView.class);
    target.passDesc = Utils.findRequiredViewAsType(source, R.id.et_pass_desc, "field 'passDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityWuyePassDetail target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches a repeat call.
    this.target = null;

    target.applyName = null;
    target.mobile = null;
    target.passObject = null;
    target.passType = null;
    target.passStatus = null;
    target.applyTime = null;
    target.endTime = null;
    target.passDesc = null;
  }
}
