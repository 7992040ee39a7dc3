/*
 * Connects a MessageCenterAdapter.ViewHolder to its five row views. The constructor looks each id
 * up under source and stores it in the matching holder field, and unbind drops them again. unbind
 * may succeed only once per binding.
 */
package com.melbelia.adservice.activity.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.widget.BGButton;

public class MessageCenterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageCenterAdapter.ViewHolder target;

  @UiThread
  public MessageCenterAdapter$ViewHolder_ViewBinding(MessageCenterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // missing under source or the view is not of the given class.
    target.mIvMessageCenterPhoto = Utils.findRequiredViewAsType(source, R.id.iv_message_center_photo, "field 'mIvMessageCenterPhoto'", ImageView.class);
    target.mTvMessageCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_center_title, "field 'mTvMessageCenterTitle'", TextView.class);
    target.mTvMessageCenterState = Utils.findRequiredViewAsType(source, R.id.tv_message_center_state, "field 'mTvMessageCenterState'", BGButton.class);
    target.mTvMessageCenterTime = Utils.findRequiredViewAsType(source, R.id.tv_message_center_time, "field 'mTvMessageCenterTime'", TextView.class);
    target.mTvMessageCenterContent = Utils.findRequiredViewAsType(source, R.id.tv_message_center_content, "field 'mTvMessageCenterContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of nulling fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping the row views reachable after unbinding.
    target.mIvMessageCenterPhoto = null;
    target.mTvMessageCenterTitle = null;
    target.mTvMessageCenterState = null;
    target.mTvMessageCenterTime = null;
    target.mTvMessageCenterContent = null;
  }
}
