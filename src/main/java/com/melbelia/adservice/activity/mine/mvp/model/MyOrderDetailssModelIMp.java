/*
 * Loads the details of one order by id. loadOrderDateils shows loading, requests the order through
 * ApiHelper.MINE_API, and forwards either the parsed detail object or the error code and message
 * to the listener. In both branches, loading is dismissed only after the listener has received the
 * outcome.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.bean.MyOrderDetailsBean;
import com.melbelia.adservice.activity.mine.mvp.inter.OnLoadOrderDatilsCall;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.http.CallBack;

public class MyOrderDetailssModelIMp implements MyOrderDetailssModelInter {

    @Override
    public void loadOrderDateils(String orderId, OnLoadOrderDatilsCall call) {
        call.showLodaing();
        ApiHelper.MINE_API.loadOrderDetails(orderId).enqueue(new CallBack<MyOrderDetailsBean.ObjectBean>() {
            @Override
            public void success(MyOrderDetailsBean.ObjectBean objectBean) {
                call.success(objectBean);
                call.dimissLoading();

            }

            @Override
            public void fail(String errorCode, String errorMessage) {
                call.reuqestError(errorCode, errorMessage);
                call.dimissLoading();
            }
        });
    }

}
