/*
 * Fetches one page of selectable communities, ten per page, filtered by a keyword and sent with
 * the position stored in Hawk under "lng" and "lat". A success passes a non-null list to
 * loadCommListSuc. A failure calls loadCommListFail and shows the server error. The optional
 * SwipeRefreshLayout stops refreshing in both callbacks.
 */
package com.melbelia.adservice.activity.wuye.mvp.presenter;

import android.support.v4.widget.SwipeRefreshLayout;

import com.melbelia.adservice.activity.wuye.ActivityWuyeCourtChose;
import com.melbelia.adservice.activity.wuye.bean.CommChoseInfo;
import com.melbelia.adservice.activity.wuye.mvp.model.CommChoseModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

public class CommChosePresenter extends BasePresenter<ActivityWuyeCourtChose, CommChoseModelImp> {

    public CommChosePresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected CommChoseModelImp getModel() {
        return new CommChoseModelImp();
    }

    /**
     * 获取可选社区列表
     */
    public void getCommChoseList(final SwipeRefreshLayout refreshLayout, int page, String keyword) {
        activity.showLoading();
        // Locale.US fixes '.' as the decimal separator, and the pattern always gives six fraction
        // digits; for example, 121.4737 becomes "121.473700".
        DecimalFormat df = new DecimalFormat("0.000000", new DecimalFormatSymbols(Locale.US));
        Double lng = Hawk.get("lng");
        Double lat = Hawk.get("lat");
        // If Hawk holds no value for a coordinate, that coordinate is sent as an empty string.
        String lngStr = "";
        String latStr = "";
        if (lng != null) {
            lngStr = df.format(lng);
        }
        if (lat != null) {
            latStr = df.format(lat);
        }
        // The page number and the fixed page size of 10 are both sent as strings.
        ApiHelper.WUYE_API.getCommunityListForChose("" + page, "10", keyword, lngStr, latStr).enqueue(new CallBack<List<CommChoseInfo>>() {
            @Override
            public void success(List<CommChoseInfo> response) {
                activity.dismissLoading();
                if (refreshLayout != null)
                    refreshLayout.setRefreshing(false);
                if (response != null) {
                    getAty().loadCommListSuc(response);
                }
            }

            @Override
            public void fail(String code, String msg) throws JSONException {
                if (refreshLayout != null)
                    refreshLayout.setRefreshing(false);
                activity.dismissLoading();
                getAty().loadCommListFail();
                activity.showErrorMsg(code, msg);
            }
        });
    }
}
