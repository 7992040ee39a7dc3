/*
 * Looks up the help-details title TextView and the WebView under the given root and stores them in
 * the activity's fields. unbind sets both fields back to null. unbind works only once: a second
 * call throws IllegalStateException because the target reference is already null.
 */
package com.melbelia.adservice.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

public class HelpDetailsActivity_ViewBinding implements Unbinder {
  private HelpDetailsActivity target;

  @UiThread
  public HelpDetailsActivity_ViewBinding(HelpDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpDetailsActivity_ViewBinding(HelpDetailsActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the view is missing or has the wrong
    // type.
    target.tvHelpCenterDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_helpCenterDetails_title, "field 'tvHelpCenterDetailsTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpDetailsActivity target = this.target;
    // Clearing the target before the fields makes a repeated unbind fail loudly instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHelpCenterDetailsTitle = null;
    target.mWebView = null;
  }
}
