/*
 * Looks up the four views of the comment screen inside a root view, stores them in the activity's
 * fields, and clears them again on unbind. The one-argument constructor uses the window's decor
 * view as that root. A missing id or a view of another type makes the lookup throw with the field
 * name in the message, and a second unbind throws because target is already null.
 */
package com.melbelia.adservice.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.melbelia.adservice.widget.RatingBar;
import com.norsarix.simgalibrary.widget.NGridView;

public class AddACommentActivity_ViewBinding implements Unbinder {
  private AddACommentActivity target;

  @UiThread
  public AddACommentActivity_ViewBinding(AddACommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddACommentActivity_ViewBinding(AddACommentActivity target, View source) {
    this.target = target;

    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mRbCommentScore = Utils.findRequiredViewAsType(source, R.id.rb_comment_score, "field 'mRbCommentScore'", RatingBar.class);
    target.mGvPicture = Utils.findRequiredViewAsType(source, R.id.gv_picture, "field 'mGvPicture'", NGridView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddACommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;
    target.mRbCommentScore = null;
    target.mGvPicture = null;
    target.mTvRight = null;
  }
}
