/*
 * Binds VersionIntroducedActivity's title bar views, web view and progress bar from its layout
 * into the activity's fields, and unbind later nulls each field and drops the target reference.
 * Lookup happens once in the constructor, so binding has to come before any use of those fields.
 */
package com.melbelia.adservice.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

public class VersionIntroducedActivity_ViewBinding implements Unbinder {
  private VersionIntroducedActivity target;

  @UiThread
  public VersionIntroducedActivity_ViewBinding(VersionIntroducedActivity target) {
    // With no explicit root, views are searched under the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VersionIntroducedActivity_ViewBinding(VersionIntroducedActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is absent or of another type; the quoted name
    // identifies the field in that error.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VersionIntroducedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mTvRight = null;
    target.mWebView = null;
    target.mProgressBar = null;
  }
}
