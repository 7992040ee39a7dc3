/*
 * Fills the eight TextView fields of an AdBoardListAdapter row holder from one row view, and nulls
 * them on unbind. The holder's constructor calls ButterKnife.bind, which reaches this class, so
 * every row view gets its own binding.
 */
package com.melbelia.adservice.activity.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

public class AdBoardListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdBoardListAdapter.ViewHolder target;

  @UiThread
  public AdBoardListAdapter$ViewHolder_ViewBinding(AdBoardListAdapter.ViewHolder target,
      View source) {
    // The row view is the lookup root, so ids resolve only inside that row and never across the
    // whole list.
    this.target = target;

    target.mTvAdName = Utils.findRequiredViewAsType(source, R.id.tv_AdName, "field 'mTvAdName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    // Field names and ids differ here: mTvSerText reads tv_oder_billboard_name and mTvSerVideo
    // reads tv_order_billboard_show_time. A change to either id in the layout also needs the
    // holder's @BindView changed.
    target.mTvSerText = Utils.findRequiredViewAsType(source, R.id.tv_oder_billboard_name, "field 'mTvSerText'", TextView.class);
    target.mTvSerVideo = Utils.findRequiredViewAsType(source, R.id.tv_order_billboard_show_time, "field 'mTvSerVideo'", TextView.class);
    target.mTvSerPhoto = Utils.findRequiredViewAsType(source, R.id.tv_ser_photo, "field 'mTvSerPhoto'", TextView.class);
    target.mTvSerWay = Utils.findRequiredViewAsType(source, R.id.tv_ser_way, "field 'mTvSerWay'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AdBoardListAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAdName = null;
    target.mTvPrice = null;
    target.mTvSerText = null;
    target.mTvSerVideo = null;
    target.mTvSerPhoto = null;
    target.mTvSerWay = null;
    target.mTvDistance = null;
    target.mTvAddress = null;
  }
}
