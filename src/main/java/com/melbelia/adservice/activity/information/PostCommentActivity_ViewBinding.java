/*
 * Binds the comment screen's edit box and two text views to the fields of PostCommentActivity,
 * looking them up from the window's decor view when only the activity is given. There are no click
 * bindings here, so unbind just nulls the three fields. A second unbind throws
 * IllegalStateException.
 */
package com.melbelia.adservice.activity.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

public class PostCommentActivity_ViewBinding implements Unbinder {
  private PostCommentActivity target;

  @UiThread
  public PostCommentActivity_ViewBinding(PostCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostCommentActivity_ViewBinding(PostCommentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or has another type, so the layout must
    // hold all three ids with these view types.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvPostCommentTitle = Utils.findRequiredViewAsType(source, R.id.tv_post_comment_title, "field 'tvPostCommentTitle'", TextView.class);
    target.tvPostCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_post_comment_content, "field 'tvPostCommentContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvPostCommentTitle = null;
    target.tvPostCommentContent = null;
  }
}
