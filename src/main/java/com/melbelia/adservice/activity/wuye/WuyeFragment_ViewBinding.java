package com.melbelia.adservice.activity.wuye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

/**
 * Binds the annotated fields and the bell click, and unbinds them again.
 */
public class WuyeFragment_ViewBinding implements Unbinder {
  private WuyeFragment target;

  private View ivInformationNotifyView;

  @UiThread
  public WuyeFragment_ViewBinding(final WuyeFragment target, View source) {
    this.target = target;

    View view;
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    // findRequiredView throws if the layout lacks the id, so every bound id must exist in
    // fragment_wuye.
    view = Utils.findRequiredView(source, R.id.iv_information_notify, "field 'ivInformationNotify' and method 'onViewClicked'");
    target.ivInformationNotify = Utils.castView(view, R.id.iv_information_notify, "field 'ivInformationNotify'", ImageView.class);
    ivInformationNotifyView = view;
    // The debouncing listener drops repeated taps that arrive within the same frame, so the
    // message center opens once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivInformationNotifyState = Utils.findRequiredViewAsType(source, R.id.iv_information_notify_state, "field 'ivInformationNotifyState'", ImageView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WuyeFragment target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barTitle = null;
    target.ivInformationNotify = null;
    target.ivInformationNotifyState = null;
    target.swipeContainer = null;

    // The listener is removed so the view no longer references the fragment.
    ivInformationNotifyView.setOnClickListener(null);
    ivInformationNotifyView = null;
  }
}
