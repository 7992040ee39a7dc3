// Stand-in for AMap search's GeocodeSearch (com.amap.api.services.geocoder): there is no
// geocoding service here. The one place it knows is the stand-in location's city (standin.city at
// standin.location, see com.amap.api.location.StandInLocation); any other name finds nothing.
// The answer comes on the main thread with AMap's success code 1000.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.StandInLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {

        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        final List<GeocodeAddress> found = new ArrayList<>();
        if (StandInLocation.city().equals(query.getLocationName())) {
            double[] latLng = StandInLocation.latLng();
            found.add(new GeocodeAddress(new LatLonPoint(latLng[0], latLng[1])));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGeocodeSearched(new GeocodeResult(query, found), AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }
}
