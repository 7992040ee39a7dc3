/*
 * Launches an installed navigation app through an intent that carries a start point, a destination
 * and a name for each, and shows a short toast if building or starting the intent throws. The
 * bdapp variant sends both points with gcj02 coordinates. The androidamap variant sends only the
 * destination. Empty or null addresses are replaced with default labels before they are encoded
 * into the URI. A nested Location type holds the coordinates. A separate helper reports whether a
 * package name appears among the installed packages.
 */
package com.melbelia.adservice.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class MapGuideUtil {
    // 公司名称
    private static final String companyName = "示例";
    // app名称
    private static final String appName = "广告服务";

    /**
     * 测试百度地图
     * @param context 上下文环境
     */
    public static void testBaiduMap(Context context) {

        // Fixed sample points, used only to exercise the launch path by hand.
        Location from = new Location(23.140646, 113.334924, "体育中心");
        Location to = new Location(23.13041, 113.401902, "车陀");
        MapGuideUtil.startNativeBaiduMap(context, from, to);
    }

    /**
     * 测试高德地图
     * @param context 上下文环境
     */
    public static void testAMap(Context context) {
        Location from = new Location(23.140646, 113.334924, "体育中心");
        Location to = new Location(23.13041, 113.401902, "车陀");
        MapGuideUtil.startNativeAMap(context, from, to);
    }

    /**
     * 启动百度地图驾车导航(Native)
     */
    public static void startNativeBaiduMap(Context context, Location from, Location to) {
        // With either point missing nothing is launched and no toast is shown.
        if (from == null || to == null) {
            return;
        }

        // The default label is written back into the caller's Location, so the caller sees the
        // changed address after this returns.
        if (from.getAddress() == null || "".equals(from.getAddress())) {
            from.setAddress("我的位置");
        }
        if (to.getAddress() == null || "".equals(to.getAddress())) {
            to.setAddress("目的地");

        }
        // origin 我的位置 src为应用名称，destination目的地，mode导航模式
        try {
            // Intent.getIntent parses the intent: URI, pinning the scheme and target package. A
            // malformed URI or a missing app throws into the catch below. Names are URI-encoded,
            // but the src value is appended as it is.
            Intent intent = Intent.getIntent(
                    "intent://map/direction?"
                            + "origin=latlng:" + from.getStringLatLng()
                            + "|name:" + Uri.encode(from.getAddress())
                            + "&destination=latlng:" + to.getStringLatLng()
                            + "|name:" + Uri.encode(to.getAddress())
                            + "&mode=driving&"
                            + "coord_type=gcj02"
                            + "&src=" + companyName + "|" + appName
                            + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
            // If no activity handles the intent, startActivity throws ActivityNotFoundException,
            // which the catch reports as the address error toast.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            showToast(context, "地址解析错误");
        }
    }

    /**
     * 启动高德地图导航
     */
    public static void startNativeAMap(Context context, Location from, Location to) {
        // The from argument is never read here; the target app navigates from the device's own
        // position.
        if (to == null) {
            return;
        }

        if (to.getAddress() == null || "".equals(to.getAddress())) {
            to.setAddress("目的地");
        }
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");

            // Latitude and longitude are appended as plain double strings, for example 23.13041
            // and 113.401902.
            Uri uri = Uri.parse("androidamap://navi?"
                    + "sourceApplication=" + appName
                    + "&poiname=" + Uri.encode(to.getAddress())
                    + "&lat=" + to.getLat()
                    + "&lon=" + to.getLng()
                    + "&dev=0"
                    + "&style=2");
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            showToast(context, "地址解析错误");
        }
    }

    private static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    // 检测手机是否安装app
    public static boolean isAvilible(Context context, String packageName){
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从pinfo中将包名字逐一取出，压入pName list中

        if(packageInfos != null){
            // Every installed package name is copied into a list and then checked with contains,
            // so the result is true only for an exact, case-sensitive match.
            for (int i=0; i<packageInfos.size(); i++){
                String packName = packageInfos.get(i).packageName;

                packageNames.add(packName);
            }
        }
        //判断packagename中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

    /**
     * A mutable coordinate pair with a display name; the launch methods may overwrite the name.
     */
    public static class Location {
        // 纬度
        private double lat;
        // 经度
        private double lng;
        // 地址
        private String address;

        public Location(double lat, double lng, String address) {
            this.lat = lat;
            this.lng = lng;
            this.address = address;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Joins latitude first, for example "23.140646,113.334924", which is the order the latlng
         * parameter takes.
         */
        public String getStringLatLng() {
            return lat + "," + lng;
        }
    }
}
