/*
 * Butter Knife binding that looks up PicAdapter.ViewHolder's picture view and delete icon in the
 * source view, and clears both fields on unbind. A missing id or wrong view type makes the lookup
 * throw.
 */
package com.melbelia.adservice.activity.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

public class PicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PicAdapter.ViewHolder target;

  @UiThread
  public PicAdapter$ViewHolder_ViewBinding(PicAdapter.ViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicAdapter.ViewHolder target = this.target;
    // unbind works once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.mIvDelete = null;
  }
}
