/*
 * Binds the map activity's three view fields from its layout and clears them again on unbind. One
 * constructor looks the views up under a given root view; the other uses the activity's window
 * decor view as that root.
 */
package com.melbelia.adservice.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.melbelia.adservice.R;

public class MerchantLocationMapActivity_ViewBinding implements Unbinder {
  private MerchantLocationMapActivity target;

  @UiThread
  public MerchantLocationMapActivity_ViewBinding(MerchantLocationMapActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantLocationMapActivity_ViewBinding(MerchantLocationMapActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // string names the field in that error.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    target.mTvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shopAddress, "field 'mTvShopAddress'", TextView.class);
    target.mIvDaohang = Utils.findRequiredViewAsType(source, R.id.iv_daohang, "field 'mIvDaohang'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantLocationMapActivity target = this.target;
    // unbind may run once; a second call finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mMapView = null;
    target.mTvShopAddress = null;
    target.mIvDaohang = null;
  }
}
