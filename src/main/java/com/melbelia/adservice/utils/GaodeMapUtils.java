package com.melbelia.adservice.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德定位：连续定位，每次定位成功回调一次，第一次回调时 isfirst 为 true
 */
public class GaodeMapUtils {
    private static final GaodeMapUtils instence = new GaodeMapUtils();
    private AMapLocationClient client;

    public interface GetGooleMapListener {
        void onMapListener(String type, AMapLocation aMapLocation, boolean isfirst);
    }

    public static GaodeMapUtils getInstence() {
        return instence;
    }

    public void init(Context context, final GetGooleMapListener listener) {
        if (client != null) {
            client.onDestroy();
        }
        client = new AMapLocationClient(context.getApplicationContext());
        client.setLocationOption(new AMapLocationClientOption()
                .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                .setNeedAddress(true)
                .setInterval(60000));
        client.setLocationListener(new AMapLocationListener() {
            private boolean first = true;

            @Override
            public void onLocationChanged(AMapLocation location) {
                if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    listener.onMapListener("gaode", location, first);
                    first = false;
                }
            }
        });
        client.startLocation();
    }
}
