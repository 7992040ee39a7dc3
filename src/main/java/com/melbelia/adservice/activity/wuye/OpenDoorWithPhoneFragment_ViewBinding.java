/*
 * Binds OpenDoorWithPhoneFragment's views from its root view into its fields and routes taps on
 * the notify icon to onViewClicked. unbind clears the fields and removes that listener. The banner
 * field is not bound here.
 */
package com.melbelia.adservice.activity.wuye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

public class OpenDoorWithPhoneFragment_ViewBinding implements Unbinder {
  private OpenDoorWithPhoneFragment target;

  /**
   * Holds the notify icon so unbind can remove its click listener.
   */
  private View view2131296892;

  @UiThread
  public OpenDoorWithPhoneFragment_ViewBinding(final OpenDoorWithPhoneFragment target,
      View source) {
    this.target = target;

    View view;
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    // Found as a plain View first because it serves both as a field and as a click target.
    // castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_information_notify, "field 'ivInformationNotify' and method 'onViewClicked'");
    target.ivInformationNotify = Utils.castView(view, R.id.iv_information_notify, "field 'ivInformationNotify'", ImageView.class);
    view2131296892 = view;
    // DebouncingOnClickListener drops a tap that follows another too quickly, then forwards the
    // rest to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivInformationNotifyState = Utils.findRequiredViewAsType(source, R.id.iv_information_notify_state, "field 'ivInformationNotifyState'", ImageView.class);
    target.curAddress = Utils.findRequiredViewAsType(source, R.id.cur_address, "field 'curAddress'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    // Only the stub is bound; the AdBanner it inflates is assigned in the fragment.
    target.bannerViewStub = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerViewStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenDoorWithPhoneFragment target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barTitle = null;
    target.swipeContainer = null;
    target.ivInformationNotify = null;
    target.ivInformationNotifyState = null;
    target.curAddress = null;
    target.recyclerView = null;
    target.bannerViewStub = null;

    // Detaches the click listener so the view no longer refers back to the fragment through it.
    view2131296892.setOnClickListener(null);
    view2131296892 = null;
  }
}
