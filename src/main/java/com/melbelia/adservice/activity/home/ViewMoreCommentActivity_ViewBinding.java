/*
 * Binds ViewMoreCommentActivity's comment-count label and comment RecyclerView by id, and nulls
 * both on unbind. A lookup throws if an id is absent or has the wrong type, and a second unbind
 * throws "Bindings already cleared."
 */
package com.melbelia.adservice.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

public class ViewMoreCommentActivity_ViewBinding implements Unbinder {
  private ViewMoreCommentActivity target;

  @UiThread
  public ViewMoreCommentActivity_ViewBinding(ViewMoreCommentActivity target) {
    // With no root given, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewMoreCommentActivity_ViewBinding(ViewMoreCommentActivity target, View source) {
    this.target = target;

    target.mTvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'mTvCommentNum'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_view_more_comment, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewMoreCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommentNum = null;
    target.mRv = null;
  }
}
