/*
 * Connects the ad-put-record screen's two requests to ApiHelper.MINE_API. Each method enqueues an
 * asynchronous call and turns the CallBack's success or fail into the listener's success or
 * reuqestError. Only the repeal request is bracketed by the listener's loading hooks.
 */
package com.melbelia.adservice.activity.mine.fragment.mvp.model;

import com.melbelia.adservice.activity.mine.fragment.adapter.bean.AdPutRecordBean;
import com.melbelia.adservice.activity.mine.fragment.mvp.inter.OnLoadAdPutRecordListCall;
import com.melbelia.adservice.activity.mine.fragment.mvp.inter.OnRepealAdCall;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.http.CallBack;

import java.util.List;
import java.util.Map;

public class AdPutRecordFragModelImp implements AdPutRecordFragModelInter {
    @Override
    public void loadAdPutRecordList(Map<String, Object> map, OnLoadAdPutRecordListCall call) {
        // The map is passed on unchanged as the request parameters. No loading hooks fire here, so
        // any progress display is left to the caller.
        ApiHelper.MINE_API.loadAdPutRecordList(map).enqueue(new CallBack<List<AdPutRecordBean.ObjectBean>>() {
            @Override
            public void success(List<AdPutRecordBean.ObjectBean> data) {
                call.success(data);
            }

            @Override
            public void fail(String code, String message) {
                call.reuqestError(code,message);
            }
        });
    }

    @Override
    public void repealAd(String id,  OnRepealAdCall call) {
        // Loading starts before the call is enqueued. Both success and fail end it after
        // delivering their result, so the indicator closes on either outcome.
        call.showLodaing();
        ApiHelper.MINE_API.repealAd(id).enqueue(new CallBack<String>() {
            @Override
            public void success(String data) {
                call.success(data);
                call.dimissLoading();
            }

            @Override
            public void fail(String code, String message) {
                call.reuqestError(code,message);
                call.dimissLoading();
            }
        });
    }
}
