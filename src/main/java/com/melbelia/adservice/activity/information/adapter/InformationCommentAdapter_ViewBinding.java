/*
 * Looks up the circular avatar view of InformationCommentAdapter in a source view by id, failing
 * if it is absent, and clears that reference on unbind.
 */
package com.melbelia.adservice.activity.information.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.utils.CircleImageView;

public class InformationCommentAdapter_ViewBinding implements Unbinder {
  private InformationCommentAdapter target;

  @UiThread
  public InformationCommentAdapter_ViewBinding(InformationCommentAdapter target, View source) {
    this.target = target;

    target.mCircleImageView = Utils.findRequiredViewAsType(source, R.id.civ_information_comment_photo, "field 'mCircleImageView'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationCommentAdapter target = this.target;
    // Unbind works once: target is nulled after the first call, so a second call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircleImageView = null;
  }
}
