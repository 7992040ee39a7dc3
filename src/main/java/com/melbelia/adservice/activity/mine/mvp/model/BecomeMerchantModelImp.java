/*
 * Submits a merchant application, given as a key-value map, through ApiHelper.MINE_API. It reports
 * the typed result or the error to an OnBecomeCallback inside that callback's loading indicator.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.bean.BecomeMerchanBean;
import com.melbelia.adservice.activity.mine.mvp.inter.OnBecomeCallback;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.http.CallBack;

import java.util.Map;

public class BecomeMerchantModelImp implements BecomeMerchantModelInter {
    @Override
    public void becomeMerchan(Map<String, Object> map, OnBecomeCallback call) {
        call.showLodaing();
        ApiHelper.MINE_API.becomeMerchan(map).enqueue(new CallBack<BecomeMerchanBean.ObjectBean>() {
            @Override
            public void success(BecomeMerchanBean.ObjectBean result) {
                   // On both paths the outcome is delivered first and the loading indicator is
                   // dismissed afterwards, the reverse of the about-us model.
                   call.success(result);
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
