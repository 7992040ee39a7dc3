/*
 * Connects a PayOrderSuccessActivity to its layout by looking up the amount text view and the two
 * buttons in a source view and routing both buttons' clicks to onViewClicked. unbind detaches them
 * again. The button views are kept in fields only so that unbind can clear their listeners.
 */
package com.melbelia.adservice.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

public class PayOrderSuccessActivity_ViewBinding implements Unbinder {
  private PayOrderSuccessActivity target;

  private View btnBackHome;
  private View btnViewDetails;

  @UiThread
  public PayOrderSuccessActivity_ViewBinding(PayOrderSuccessActivity target) {
    // With no source given, the lookups run against the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayOrderSuccessActivity_ViewBinding(final PayOrderSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mTvMount = Utils.findRequiredViewAsType(source, R.id.tv_mount, "field 'mTvMount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back_home, "method 'onViewClicked'");
    btnBackHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_view_details, "method 'onViewClicked'");
    btnViewDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayOrderSuccessActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMount = null;

    btnBackHome.setOnClickListener(null);
    btnBackHome = null;
    btnViewDetails.setOnClickListener(null);
    btnViewDetails = null;
  }
}
