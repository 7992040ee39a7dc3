/*
 * Connects a fragment's layout to its fields and click handling, then undoes that link in unbind.
 * The constructor receives the fragment and the root view. It finds each id and writes most views
 * into fields on the fragment. Nine clickable views get listeners that all call the same
 * target.onViewClicked. Each of those nine views is also kept in a field here, so unbind can
 * remove its listener after nulling the fragment's fields. The constructor must run first, and
 * unbind may run only once.
 */
package com.melbelia.adservice.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.melbelia.adservice.R;

/**
 * The only state is the target reference plus one field per clickable view, and none of it is
 * shared outside this object.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared, which
   * is what makes a second unbind throw.
   */
  private HomeFragment target;

  /**
   * Each of these nine fields holds a clickable view only so unbind can detach its listener; views
   * that are only displayed need no such slot.
   */
  private View view2131297716;

  private View view2131296970;

  private View view2131296993;

  private View view2131297008;

  private View view2131296915;

  private View view2131296901;

  private View view2131296866;

  private View view2131296492;

  private View view2131296493;

  /**
   * Runs on the UI thread with source being the root that contains every id below; a missing id
   * makes the lookup throw with the quoted field or method name in its message.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // mTvPosition is both a field and a click source, so the view is looked up once, cast for the
    // field, and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'mTvPosition' and method 'onViewClicked'");
    target.mTvPosition = Utils.castView(view, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    view2131297716 = view;
    // The listener passes the clicked View to onViewClicked, which is the only thing that differs
    // between the nine listeners; the debouncing base drops a repeat click that arrives before the
    // main thread has handled the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only fields are found and cast in one call, with no listener and no stored view.
    target.mTvAdName = Utils.findRequiredViewAsType(source, R.id.tv_AdName, "field 'mTvAdName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvSerText = Utils.findRequiredViewAsType(source, R.id.tv_oder_billboard_name, "field 'mTvSerText'", TextView.class);
    target.mTvSerVideo = Utils.findRequiredViewAsType(source, R.id.tv_order_billboard_show_time, "field 'mTvSerVideo'", TextView.class);
    target.mTvSerPhoto = Utils.findRequiredViewAsType(source, R.id.tv_ser_photo, "field 'mTvSerPhoto'", TextView.class);
    target.mTvSerWay = Utils.findRequiredViewAsType(source, R.id.tv_ser_way, "field 'mTvSerWay'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_adMessage, "field 'mLlAdMessage' and method 'onViewClicked'");
    target.mLlAdMessage = Utils.castView(view, R.id.ll_adMessage, "field 'mLlAdMessage'", LinearLayout.class);
    view2131296970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'mTvCompanyName'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mTvCoupon'", TextView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_merchantMessage, "field 'mLlMerchantMessage' and method 'onViewClicked'");
    target.mLlMerchantMessage = Utils.castView(view, R.id.ll_merchantMessage, "field 'mLlMerchantMessage'", LinearLayout.class);
    view2131296993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mMapView is cast to the map library's MapView; a view with this id of any other type fails
    // the cast at bind time.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    // From here on the views only take clicks and no fragment field receives them, so the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    view2131297008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
    view2131296915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
    view2131296901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_server, "method 'onViewClicked'");
    view2131296866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nearAd, "method 'onViewClicked'");
    view2131296492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nearMerchant, "method 'onViewClicked'");
    view2131296493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Fields are cleared before listeners are removed, so the fragment stops holding views once its
   * layout is gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPosition = null;
    target.mTvAdName = null;
    target.mTvPrice = null;
    target.mTvSerText = null;
    target.mTvSerVideo = null;
    target.mTvSerPhoto = null;
    target.mTvSerWay = null;
    target.mTvDistance = null;
    target.mTvAddress = null;
    target.mLlAdMessage = null;
    target.mTvCompanyName = null;
    target.mTvScore = null;
    target.mTvCoupon = null;
    target.mTvComment = null;
    target.mLlMerchantMessage = null;
    target.mMapView = null;

    // Each anonymous listener captures target, so leaving it on a view that outlives the binding
    // would keep the fragment reachable.
    view2131297716.setOnClickListener(null);
    view2131297716 = null;
    view2131296970.setOnClickListener(null);
    view2131296970 = null;
    view2131296993.setOnClickListener(null);
    view2131296993 = null;
    view2131297008.setOnClickListener(null);
    view2131297008 = null;
    view2131296915.setOnClickListener(null);
    view2131296915 = null;
    view2131296901.setOnClickListener(null);
    view2131296901 = null;
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
    view2131296493.setOnClickListener(null);
    view2131296493 = null;
  }
}
