/*
 * Shows one merchant's position on an AMap MapView and hands navigation off to an external map
 * app. open() packs the latitude, longitude and address into a Bundle, and onGetBundle reads them
 * back. init relies on those fields already being set when it fills the address label and calls
 * setUpMap, which places a centred marker and animates the camera there. setUpMap also registers a
 * GaodeMapUtils listener that stores the device's current city and coordinates in nowLoc, nowlat
 * and nowlng. The navigation click reads those fields as its start point, so until the callback
 * fires they still hold 0.0 and null. The lifecycle overrides forward each callback to the
 * MapView.
 */
package com.melbelia.adservice.activity.home;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.home.mvp.presenter.MerchantLocationMapPresenter;
import com.melbelia.adservice.activity.home.mvp.view.MerchantLocationMapViewInter;
import com.melbelia.adservice.dialog.CommonDialog;
import com.melbelia.adservice.utils.GaodeMapUtils;
import com.melbelia.adservice.utils.MapGuideUtil;
import com.norsarix.simgalibrary.activity.MBaseActivity;

public class MerchantLocationMapActivity extends MBaseActivity<MerchantLocationMapPresenter, MerchantLocationMapActivity> implements MerchantLocationMapViewInter {

    @BindView(R.id.mapView)
    MapView mMapView;
    /**
     * Obtained from mMapView in setUpMap, so it stays null until init has run.
     */
    private AMap aMap;
    private CameraUpdate mUpdata;
    /**
     * Merchant coordinates. Bundle.getDouble returns 0.0 when a key is absent, so a missing extra
     * places the marker at 0,0.
     */
    private double lat, lng;
    /**
     * address is the merchant address from the Bundle; nowLoc is the current city written by the
     * location callback.
     */
    private String address, nowLoc;
    @BindView(R.id.tv_shopAddress)
    TextView mTvShopAddress;
    @BindView(R.id.iv_daohang)
    ImageView mIvDaohang;

    @Override
    protected int getViewId() {
        return R.layout.activity_merchant_map;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected MerchantLocationMapPresenter getPresenter() {
        return new MerchantLocationMapPresenter(mContext);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // These keys must match the ones written in open().
        lat = bundle.getDouble("lat");
        lng = bundle.getDouble("lng");
        address = bundle.getString("address");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The MapView receives the saved state before getMap is called, so the map can restore
        // itself.
        mMapView.onCreate(savedInstanceState);
        setTitle("商户地址");
        mTvShopAddress.setText(address);
        setUpMap();
    }

    private void setUpMap() {
        // Reuses an existing AMap instead of fetching it again if setUpMap runs a second time.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setLogoBottomMargin(-50);
        uiSettings.setMyLocationButtonEnabled(false);
        // An anchor of 0.5,0.5 centres the icon on the coordinate rather than pinning it at the
        // icon's bottom edge.
        aMap.addMarker(new MarkerOptions().position(new LatLng(lat, lng)).icon(BitmapDescriptorFactory.fromResource(R.mipmap.home_bth_business)).anchor(0.5f, 0.5f));
        // Builds a camera position centred on the same merchant coordinate at zoom level 18, and
        // keeps it in mUpdata.
        mUpdata = CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(new LatLng(lat, lng)).zoom(18f).build());
        aMap.animateCamera(mUpdata);
        // The callback overwrites the current-position fields each time it fires. The str and s
        // arguments are not used.
        GaodeMapUtils.getInstence().init(mContext, new GaodeMapUtils.GetGooleMapListener() {
            @Override
            public void onMapListener(String str, AMapLocation loc, boolean s) {
                nowLoc = loc.getCity();
                nowlat = loc.getLatitude();
                nowlng = loc.getLongitude();
            }
        });
    }

    /**
     * Current device coordinates. They stay at 0.0 until the location callback first fires.
     */
    private double nowlat, nowlng;

    @Override
    protected void initListener() {
        mIvDaohang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the check reports the map app missing, a dialog with one button and an
                // empty callback is shown. Execution then continues to startNativeAMap either way.
                if (!MapGuideUtil.isAvilible(mContext, "com.autonavi.minimap")) {
                    CommonDialog dialog = new CommonDialog(mContext, new CommonDialog.OnClick() {
                        @Override
                        public void onClick(Dialog dialog, boolean cancel) {
                        }
                    });
                    dialog.setTitle("您的手机尚未安装高德地图APP")
                            .setNegativeButton("确定")
                            .show();
                }
                // The start point is the last position reported by the location callback; the
                // target is the merchant data from the Bundle.
                MapGuideUtil.Location nowLoc0 = new MapGuideUtil.Location(nowlat, nowlng, nowLoc);
                MapGuideUtil.Location tarLoc = new MapGuideUtil.Location(lat, lng, address);
                MapGuideUtil.startNativeAMap(mContext, nowLoc0, tarLoc);
            }

        });
    }

    /**
     * Stores the three values under the keys that onGetBundle reads back.
     */
    public static void open(MBaseActivity activity, double lat, double lng, String address) {
        Bundle bundle = new Bundle();
        bundle.putDouble("lat", lat);
        bundle.putDouble("lng", lng);
        bundle.putString("address", address);
        activity.startActivity(bundle, MerchantLocationMapActivity.class);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView add its own state to the same Bundle that is later passed to onCreate.
        mMapView.onSaveInstanceState(outState);
    }


    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against the MapView field being null when the activity is destroyed.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }
}
