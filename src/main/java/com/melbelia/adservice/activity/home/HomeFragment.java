/*
 * Shows a map centred on the device's location, places billboard and shop markers around wherever
 * the camera comes to rest, and fills an info panel for the tapped marker. Each location fix from
 * GaodeMapUtils updates the city label and the static coordinates. Each finished camera move asks
 * the presenter for nearby boards and shops, which come back through showBoardAndShopMarker into
 * the lists the marker-click handler searches by the ID in each marker's title. Tapping a panel
 * opens a detail screen, and returning from it hides that panel. The fragment also handles QR scan
 * results, payment results, and a city chosen in CityListActivity, which is geocoded to move the
 * camera.
 */
package com.melbelia.adservice.activity.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.auth.SelectServerActivity;
import com.melbelia.adservice.activity.home.mvp.presenter.HomePresenter;
import com.melbelia.adservice.activity.home.mvp.view.HomeViewInter;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.BoardAndShopListBean;
import com.melbelia.adservice.bean.EquipmentInfoBean;
import com.melbelia.adservice.bean.LatLonBean;
import com.melbelia.adservice.bean.ListShopDetailsBean;
import com.melbelia.adservice.bean.UserInfoBean;
import com.melbelia.adservice.dialog.EquipmentAuthDialog;
import com.melbelia.adservice.utils.GaodeMapUtils;
import com.melbelia.adservice.utils.Utils;
import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.activity.MBaseFragment;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.utils.CheckUtil;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.utils.StringUtil;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as the home view for HomePresenter, receives EasyPermissions callbacks for the scanner,
 * and receives geocode results for the city picked in the city list.
 */
public class HomeFragment extends MBaseFragment<HomePresenter, HomeFragment> implements HomeViewInter, EasyPermissions.PermissionCallbacks
    , GeocodeSearch.OnGeocodeSearchListener {
    @BindView(R.id.tv_position)
    TextView mTvPosition;
    @BindView(R.id.ll_merchantMessage)
    LinearLayout mLlMerchantMessage;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    //广告信息展示框
    @BindView(R.id.ll_adMessage)
    LinearLayout mLlAdMessage;
    @BindView(R.id.tv_AdName)
    TextView mTvAdName;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_oder_billboard_name)
    TextView mTvSerText;
    @BindView(R.id.tv_ser_photo)
    TextView mTvSerPhoto;
    @BindView(R.id.tv_order_billboard_show_time)
    TextView mTvSerVideo;
    @BindView(R.id.tv_ser_way)
    TextView mTvSerWay;
    //公司信息展示框
    @BindView(R.id.tv_companyName)
    TextView mTvCompanyName;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    @BindView(R.id.tv_coupon)
    TextView mTvCoupon;
    @BindView(R.id.mapView)
    MapView mMapView;
    private AMap aMap;
    private CameraUpdate mUpdata;
    /**
     * Last device position, rounded to six decimals by the location callback and reset to 0 in
     * init; being static, these values are shared by every instance and readable without a
     * fragment reference.
     */
    public static double latitude;
    public static double longitude;
    //获取返回的广告板信息
    private List<BoardAndShopListBean.AdBoardListBean> boardlistBean = new ArrayList<>();
    //获取返回的广告店信息
    private List<BoardAndShopListBean.ShopListBean> shoplistBean = new ArrayList<>();

    String status = "1";

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 17:
                    String resultInfo = (String) msg.obj;
                    // A result string containing 9000 counts as paid: user info is reloaded and
                    // the success toast appears only when that call succeeds, while a failed call
                    // just hides the loading view.
                    if (resultInfo.contains("9000")) {
                        showLoading();
                        ApiHelper.MINE_API.getUserInfo().enqueue(new CallBack<UserInfoBean.ObjectBean>() {
                            @Override
                            public void success(UserInfoBean.ObjectBean object) {
                                dismissLoading();
                                showToast("缴纳成功");
                            }

                            @Override
                            public void fail(String code, String msg) {
                                dismissLoading();
                            }
                        });
                    } else {
                        showToast("支付失败");
                    }
                    break;
            }
        }

    };
    /**
     * Board and shop markers from the last drawMarker call, kept so that the next call can remove
     * them; the location marker is never added here.
     */
    private List<Marker> machineMarker = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        // Registration lets onPayResult receive posted strings; onDestroy undoes it.
        EventBus.getDefault().register(this);
        presenter.check();
        // Coordinates stay 0 until the first location fix arrives.
        latitude = 0;
        longitude = 0;
        setUpMap();
    }

    /**
     * Every String posted on the default EventBus arrives here on the main thread, but only
     * pay_suc and pay_error produce a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(String result) {
        if (result.equals("pay_suc")) {
            showToast("缴纳成功");
        }
        if (result.equals("pay_error")) {
            showToast("支付失败");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 处理二维码扫描结果
         */
        if (requestCode == 16) {
            //处理扫描结果（在界面上显示）
            if (null != data) {
                // Request code 16 comes from scan(), which starts the capture screen.
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // A result_type of 1 carries the scanned text, and 2 means the scan failed.
                if (bundle.getInt("result_type") == 1) {
                    String info = bundle.getString("result_string");
                    if (info.contains("equipmentId")) {
                        // Everything after the first '=' is taken as the equipment ID, so the text
                        // equipmentId=42 requests equipment 42.
                        String substring = info.substring(info.indexOf("=") + 1, info.length());
                        presenter.requestEquipmentInfo(substring);
                    } else {
                        // Any other non-empty text that contains a comma goes to UseCouponActivity
                        // unchanged.
                        if (!TextUtils.isEmpty(info) && info.contains(",")) {
                            UseCouponActivity.open(mContext, info);
                        } else {
                            showToast("二维码信息错误");
                        }
                    }
                } else if (bundle.getInt("result_type") == 2) {
                    showToast("扫描失败");
                }
            }
        }
        // Request code 32 is used when the ad panel opens AdBoardDetailsActivity; returning hides
        // the ad panel whatever the result code.
        if (requestCode == 32) {
            mLlAdMessage.setVisibility(View.GONE);

        }
        // Request code 48 belongs to the merchant panel, which is hidden on return in the same
        // way.
        if (requestCode == 48) {
            mLlMerchantMessage.setVisibility(View.GONE);
        }
    }


    /**
     * 地图初始化
     */
    private void setUpMap() {
        // The existing map object is kept if setUpMap runs again.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setTiltGesturesEnabled(false);
        aMap.getUiSettings().setLogoBottomMargin(-50);
        // Runs for each location update, storing the city name and both coordinates in Hawk as
        // well as in the label and the static fields.
        GaodeMapUtils.getInstence().init(mContext, new GaodeMapUtils.GetGooleMapListener() {
            @Override
            public void onMapListener(String type, AMapLocation aMapLocation, boolean isfirst) {
                mTvPosition.setText(aMapLocation.getCity());
                Hawk.put("location", aMapLocation.getCity());
                // Locale.US forces a dot as the decimal separator so Double.valueOf can parse the
                // text, e.g. 116.4073972 is formatted as 116.407397 and parsed back to that value.
                DecimalFormat decimalFormat = new DecimalFormat("0.000000", new DecimalFormatSymbols(Locale.US));
                longitude = Double.valueOf(decimalFormat.format(aMapLocation.getLongitude()));
                latitude = Double.valueOf(decimalFormat.format(aMapLocation.getLatitude()));
                Hawk.put("lng", longitude);
                Hawk.put("lat", latitude);
                LogUtil.e("xxxxx", longitude + "    lat:" + latitude);
                // Only the first fix adds the untitled location marker and zooms to level 18 on
                // it, so later fixes never move the camera.
                if (isfirst) {
                    aMap.addMarker(new MarkerOptions().position(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()))
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.home_ic_04)).anchor(0.5f, 0.5f));

                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())).zoom(18).build();
                    mUpdata = CameraUpdateFactory.newCameraPosition(cameraPosition);
                    aMap.animateCamera(mUpdata);
                }
            }
        });
        // Each time the camera stops moving, boards and shops are loaded for the new centre, which
        // includes the animation that follows the first fix.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {

                double lat = cameraPosition.target.latitude;
                double lng = cameraPosition.target.longitude;
                LogUtil.e("正在获取当前位置信息", "正在获取当前位置信息");
                // Longitude is passed before latitude.
                presenter.loadboardAndShop(lng, lat);
            }
        });

    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {
        // The MapView needs its lifecycle forwarded from the fragment; this call, together with
        // onResume, onPause, onDestroy and onSaveInstanceState, supplies it.
        mMapView.onCreate(savedInstanceState);
    }

    /**
     * 点击广告牌或商家的marker，显示对应的信息框
     */
    @Override
    protected void initListener() {
        // Depends on aMap, which setUpMap assigns.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                boolean hasInfo = false;
                String s = marker.getTitle();
                // 定位点的marker没有标题
                if (s == null || !s.contains("_")) {
                    // Returns false in every case, so the map's own marker-click handling still
                    // runs.
                    return hasInfo;
                }
                // The ID follows the underscore in the title that drawMarker set, so adbord_15
                // gives 15.
                int id = Integer.parseInt(s.substring(s.indexOf("_") + 1, s.length()));
                // The tapped shop becomes the panel's tag at once, but the merchant panel only
                // appears when the presenter answers through showShopDetail.
                if (s.contains("shop_")) {
                    for (BoardAndShopListBean.ShopListBean shopListBean : shoplistBean) {
                        //点击商店详情
                        if (id == shopListBean.getId()) {
                            mLlMerchantMessage.setTag(shopListBean);
                            presenter.loadShopDetail(shopListBean.getId(), shopListBean.getGraded());
                        }
                    }
                } else if (s.contains("adbord_")) {
                    //点击广告详情
                    for (BoardAndShopListBean.AdBoardListBean adBoardListBean : boardlistBean) {
                        if (id == adBoardListBean.getId()) {
                            mLlAdMessage.setVisibility(View.VISIBLE);
                            mLlMerchantMessage.setVisibility(View.GONE);
                            mTvAdName.setText(adBoardListBean.getName());
                            mTvPrice.setText("￥" + StringUtil.to2Decimal(StringUtil.toDouble(adBoardListBean.getAdMoney())) + "元/天");
                            // Each of the three characters in the ad type shows its own label when
                            // present; INVISIBLE keeps the layout space of a missing label.
                            if (adBoardListBean.getAdType().contains("字")) {
                                mTvSerText.setVisibility(View.VISIBLE);
                            } else {
                                mTvSerText.setVisibility(View.INVISIBLE);
                            }
                            if (adBoardListBean.getAdType().contains("图")) {
                                mTvSerPhoto.setVisibility(View.VISIBLE);
                            } else {
                                mTvSerPhoto.setVisibility(View.INVISIBLE);
                            }
                            if (adBoardListBean.getAdType().contains("视")) {
                                mTvSerVideo.setVisibility(View.VISIBLE);
                            } else {
                                mTvSerVideo.setVisibility(View.INVISIBLE);
                            }
                            mTvSerWay.setText("(轮播200次/天)" + adBoardListBean.getScreenSize() + "英寸");
                            // Distance is measured from the stored device position and saved on
                            // the bean, so a later tap on the panel can send it to the detail
                            // screen.
                            String juli = Utils.lantitudeLongitudeDist(longitude, latitude, adBoardListBean.getLng(), adBoardListBean.getLat());
                            adBoardListBean.setJuli(juli);
                            mTvDistance.setText("距离您大约" + juli+"Km");
                            mTvAddress.setText(adBoardListBean.getAddress());
                            // onViewClicked reads this tag when the ad panel is tapped.
                            mLlAdMessage.setTag(adBoardListBean);
                        }
                    }
                }
                return hasInfo;
            }
        });

    }


    /**
     * 绘制广告牌和商家的marker
     */
    private void drawMarker(List<BoardAndShopListBean.AdBoardListBean> adBoardListBeans, List<BoardAndShopListBean.ShopListBean> shopListBeans) {
        // Removes the markers from the previous draw before adding the new set.
        for (Marker marker : machineMarker) {
            marker.remove();
        }

        List<LatLonBean> boardLatLonList = new ArrayList<>();
        for (BoardAndShopListBean.AdBoardListBean adBoardListBean : adBoardListBeans) {
            // LatLng takes latitude first, while the beans supply latitude and longitude
            // separately.
            boardLatLonList.add(new LatLonBean(new LatLng(adBoardListBean.getLat(), adBoardListBean.getLng()), adBoardListBean.getId()));
        }

        for (int i = 0; i < boardLatLonList.size(); i++) {
            // The title encodes the marker type and ID for the click handler, and the info window
            // is disabled so that no popup shows the raw title.
            Marker marker = aMap.addMarker(new MarkerOptions()
                    .title("adbord_" + boardLatLonList.get(i).getId())
                    .position(boardLatLonList.get(i).getLatLng())
                    .infoWindowEnable(false)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.home_bth_billboard)).anchor(0.5f, 0.5f));
            machineMarker.add(marker);
        }
        List<LatLonBean> shopLatLonList = new ArrayList<>();
        for (BoardAndShopListBean.ShopListBean shopListBean : shopListBeans) {
            shopLatLonList.add(new LatLonBean(new LatLng(shopListBean.getLat(), shopListBean.getLng()), shopListBean.getId()));
        }
        for (int i = 0; i < shopLatLonList.size(); i++) {
            Marker marker = aMap.addMarker(new MarkerOptions()
                    .position(shopLatLonList.get(i).getLatLng())
                    .title("shop_" + shopLatLonList.get(i).getId())
                    .infoWindowEnable(false)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.home_bth_business)).anchor(0.5f, 0.5f));
            machineMarker.add(marker);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_home;
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map writes its own state into the same bundle the fragment saves.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        //刷新页面
        String city = CityListActivity.SELECT_CITY;
        if (!TextUtils.isEmpty(city)) {
            if (!CheckUtil.checkEqual(city, mTvPosition.getText().toString().trim())) {
                LogUtil.e("用户选择了地址:" + city);
                mTvPosition.setText(city);
                GeocodeSearch geocodeSearch = new GeocodeSearch(getActivity());
                geocodeSearch.setOnGeocodeSearchListener(this);
                GeocodeQuery createPoint = new GeocodeQuery(city, "");
                // The lookup is asynchronous, and its answer arrives in onGeocodeSearched.
                geocodeSearch.getFromLocationNameAsyn(createPoint);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering a fragment that never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    @Override
    protected HomePresenter getPresenter() {
        return new HomePresenter(mContext);
    }


    @OnClick({R.id.iv_scan, R.id.ll_search, R.id.tv_position, R.id.btn_nearMerchant, R.id.btn_nearAd, R.id.iv_message, R.id.iv_change_server, R.id.ll_merchantMessage, R.id.ll_adMessage})
    public void onViewClicked(View view) {
        // One bundle is shared by both panel cases, and each one fills it before starting its
        // detail activity.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_message:
                MessageCenterActivity.open(mContext);
                break;
            case R.id.ll_merchantMessage:
                // The tag was set by the marker-click handler when that shop was tapped.
                BoardAndShopListBean.ShopListBean tag = (BoardAndShopListBean.ShopListBean) mLlMerchantMessage.getTag();
                bundle.putStringArray("0x0000033", new String[]{String.valueOf(tag.getId()), String.valueOf(tag.getGraded())});
                bundle.putString("juli", tag.getJuli());
                Intent intent = new Intent(mContext, MerchantDetailsActivity.class);
                intent.putExtras(bundle);
                // Request code 48 makes onActivityResult hide the merchant panel on return.
                startActivityForResult(intent, 48);
                break;
            case R.id.ll_adMessage:
                BoardAndShopListBean.AdBoardListBean tag1 = (BoardAndShopListBean.AdBoardListBean) mLlAdMessage.getTag();
                bundle.putString("0x0000028", String.valueOf(tag1.getId()));
                bundle.putString("0x0000030", tag1.getAreaName());
                bundle.putString("0x0000032", String.valueOf(tag1.getjuli()));
                bundle.putString("0x0000031", String.valueOf(tag1.getScreenSize()));
                Intent intent1 = new Intent(mContext, AdBoardDetailsActivity.class);
                intent1.putExtras(bundle);
                // Request code 32 makes onActivityResult hide the ad panel on return.
                startActivityForResult(intent1, 32);
                break;
            case R.id.ll_search:
                SearchActivity.open(mContext);
                break;
            case R.id.btn_nearAd:
                NearAdBoardActivity.open(mContext);
                break;
            case R.id.btn_nearMerchant:
                NearMerchantActivity.open(mContext);
                break;
            case R.id.iv_change_server:
                SelectServerActivity.open(mContext);
                break;
            case R.id.iv_scan:
                scan();
                break;
            case R.id.tv_position:
                Bundle bundle1 = new Bundle();
                // The current city label is passed on so that the city list receives it under the
                // key 0x1234.
                bundle1.putString("0x1234", mTvPosition.getText().toString());
                CityListActivity.open(mContext, bundle1);
                break;
        }

    }

    /**
     * Request code 1000 links the permission request below to this method, so EasyPermissions can
     * call it again once both permissions are granted.
     */
    @AfterPermissionGranted(1000)
    private void scan() {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        Activity activity = getActivity();
        // Without an attached activity there is nothing to check permissions against or start
        // from, so the method returns.
        if (activity == null) {
            return;
        }
        if (EasyPermissions.hasPermissions(activity, permissions)) {
            Intent intent = new Intent(getActivity(), CaptureActivity.class);
            startActivityForResult(intent, 16);
        } else {
            EasyPermissions.requestPermissions(activity
                    , "需要权限才能使用以下功能", 1000, permissions);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions is what triggers the granted or denied callbacks
        // and the annotated scan method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The annotated scan opens the scanner once all permissions are granted.
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    /**
     * Wraps the payment result in message 17 so that the handler processes it.
     */
    public void aliPayResult(String result) {
        Message msg = new Message();
        msg.what = 17;
        msg.obj = result;
        handler.sendMessage(msg);
    }

    @Override
    public void showBoardAndShopMarker(List<BoardAndShopListBean.AdBoardListBean> adlist, List<BoardAndShopListBean.ShopListBean> shoplist) {
        // New results are appended to the lists rather than replacing them, while drawMarker
        // redraws only this batch.
        boardlistBean.addAll(adlist);
        shoplistBean.addAll(shoplist);
        drawMarker(adlist, shoplist);
    }

    @Override
    public void showShopDetail(ListShopDetailsBean.ObjectBean shopDetail) {
        mLlAdMessage.setVisibility(View.GONE);
        mLlMerchantMessage.setVisibility(View.VISIBLE);
        mTvCompanyName.setText(shopDetail.getShopName());
        mTvScore.setText("评分:" + shopDetail.getGraded());
        // The comment count is the number of comments in the returned list.
        mTvComment.setText(String.valueOf(shopDetail.getShopComment().size()));
        // Only the first coupon's amount is shown; with no coupons the label is hidden but keeps
        // its space.
        if (shopDetail.getDiscountCoupon().size() > 0) {
            mTvCoupon.setText(shopDetail.getDiscountCoupon().get(0).getDiscountMoney() + "元优惠券");
            mTvCoupon.setVisibility(View.VISIBLE);
        } else {
            mTvCoupon.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showEquipment(String equipmentId, EquipmentInfoBean equipmentInfoBean) {
        // A null result shows a toast instead of opening the authorisation dialog.
        if (equipmentInfoBean == null) {
            showToast("设备信息为空");
            return;
        }
        new EquipmentAuthDialog(getActivity(), equipmentId, equipmentInfoBean).show();
    }

    /**
     * aMap转换地址
     *
     * @param geocodeResult
     * @param rCode
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        LogUtil.e("onGeocodeSearched", "i:" + rCode);
        // The camera stays put unless the search succeeded and returned an address list.
        if (rCode != AMapException.CODE_AMAP_SUCCESS || geocodeResult == null || geocodeResult.getGeocodeAddressList() == null) {
            return;
        }
        List<GeocodeAddress> address = geocodeResult.getGeocodeAddressList();
        if (geocodeResult.getGeocodeAddressList().size() > 0) {
            LogUtil.e("onGeocodeSearched", "lat:" + address.get(0).getLatLonPoint().getLatitude() + "    long:" + address.get(0).getLatLonPoint().getLongitude());
            // The first address is used, and zoom 10 shows a wider area than the zoom 18 used for
            // the device location.
            mUpdata = CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                    .target(new LatLng( address.get(0).getLatLonPoint().getLatitude(),address.get(0).getLatLonPoint().getLongitude())).zoom(10).build());
            aMap.animateCamera(mUpdata);

        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }
}
