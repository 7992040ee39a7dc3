/*
 * Binds the fragment's banner, list, refresh layout and two notification icons from a given root
 * view. It also hooks the notification icon to onViewClicked through a debouncing click listener.
 * Unlike the activity bindings it has only the two-argument constructor, so the caller supplies
 * the inflated fragment view. unbind nulls every field and removes the listener, and it throws
 * IllegalStateException if called a second time.
 */
package com.melbelia.adservice.activity.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class InformationFragment_ViewBinding implements Unbinder {
  private InformationFragment target;

  /**
   * Kept so unbind can detach the listener from the same view.
   */
  private View ivInformationNotifyView;

  @UiThread
  public InformationFragment_ViewBinding(final InformationFragment target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_information, "field 'mBanner'", Banner.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_information, "field 'mRv'", RecyclerView.class);
    View view;
    // findRequiredView throws when the id is absent; the message names both the field and the
    // method because one missing view breaks both.
    view = Utils.findRequiredView(source, R.id.iv_information_notify, "field 'ivInformationNotify' and method 'onViewClicked'");
    target.ivInformationNotify = Utils.castView(view, R.id.iv_information_notify, "field 'ivInformationNotify'", ImageView.class);
    ivInformationNotifyView = view;
    // Clicks that arrive in quick succession are suppressed, so one burst of taps opens the
    // message center once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivInformationNotifyState = Utils.findRequiredViewAsType(source, R.id.iv_information_notify_state, "field 'ivInformationNotifyState'", ImageView.class);
    target.mRefreshlayoutInfomation = Utils.findRequiredViewAsType(source, R.id.refreshlayout_infomation, "field 'mRefreshlayoutInfomation'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mRv = null;
    target.ivInformationNotify = null;
    target.ivInformationNotifyState = null;
    target.mRefreshlayoutInfomation = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the fragment.
    ivInformationNotifyView.setOnClickListener(null);
    ivInformationNotifyView = null;
  }
}
