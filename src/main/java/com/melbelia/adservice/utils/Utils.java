package com.melbelia.adservice.utils;

/**
 * 地图相关的计算
 */
public class Utils {
    private static final double EARTH_RADIUS = 6378137.0;

    /**
     * 两个经纬度之间的距离，单位千米，保留两位小数，如 "1.25"
     */
    public static String lantitudeLongitudeDist(double lon1, double lat1, double lon2, double lat2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lon1) - Math.toRadians(lon2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2))) * EARTH_RADIUS;
        return String.format(java.util.Locale.CHINA, "%.2f", s / 1000);
    }
}
