/*
 * Binds the notice screen's WebView by id onto the activity's webView field and sets it back to
 * null on unbind.
 */
package com.melbelia.adservice.activity.wuye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

public class ActivityWuyeNoticeDetail_ViewBinding implements Unbinder {
    private ActivityWuyeNoticeDetail target;

    @UiThread
    public ActivityWuyeNoticeDetail_ViewBinding(ActivityWuyeNoticeDetail target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityWuyeNoticeDetail_ViewBinding(ActivityWuyeNoticeDetail target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityWuyeNoticeDetail target = this.target;
        // A second unbind throws, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
