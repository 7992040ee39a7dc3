/*
 * Fills SelectMapDialog's six annotated view fields from its layout and clears them again. Each
 * lookup throws if its id is missing or points to a different view type, and unbind sets every
 * field back to null.
 */
package com.melbelia.adservice.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

public class SelectMapDialog_ViewBinding implements Unbinder {
  private SelectMapDialog target;

  @UiThread
  public SelectMapDialog_ViewBinding(SelectMapDialog target) {
    // Searches the dialog window's decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectMapDialog_ViewBinding(SelectMapDialog target, View source) {
    this.target = target;

    target.mIv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'mIv1'", ImageView.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
    target.mIv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'mIv2'", ImageView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
    target.mIv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'mIv3'", ImageView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'mTv3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMapDialog target = this.target;
    // Because target is cleared first, a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv1 = null;
    target.mTv1 = null;
    target.mIv2 = null;
    target.mTv2 = null;
    target.mIv3 = null;
    target.mTv3 = null;
  }
}
