/*
 * Binds the eight TextViews of one dialog list row to the fields of its ViewHolder, and clears
 * those fields again on unbind. findRequiredViewAsType throws, naming the field, if an id is
 * missing from the row or its view is not a TextView. The row layout must therefore contain all
 * eight ids before a holder is built.
 */
package com.melbelia.adservice.dialog.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

public class AdBoardDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdBoardDialogAdapter.ViewHolder target;

  @UiThread
  public AdBoardDialogAdapter$ViewHolder_ViewBinding(AdBoardDialogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvAdName = Utils.findRequiredViewAsType(source, R.id.tv_AdName, "field 'mTvAdName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    // The ids text, video and pic back the three labels that the adapter shows or hides according
    // to the ad type.
    target.mTvSerText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mTvSerText'", TextView.class);
    target.mTvSerVideo = Utils.findRequiredViewAsType(source, R.id.video, "field 'mTvSerVideo'", TextView.class);
    target.mTvSerPhoto = Utils.findRequiredViewAsType(source, R.id.pic, "field 'mTvSerPhoto'", TextView.class);
    target.mTvSerWay = Utils.findRequiredViewAsType(source, R.id.tv_ser_way, "field 'mTvSerWay'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdBoardDialogAdapter.ViewHolder target = this.target;
    // The first unbind nulls the target, so any later call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAdName = null;
    target.mTvPrice = null;
    target.mTvSerText = null;
    target.mTvSerVideo = null;
    target.mTvSerPhoto = null;
    target.mTvSerWay = null;
    target.mTvAddress = null;
    target.mTvDistance = null;
  }
}
