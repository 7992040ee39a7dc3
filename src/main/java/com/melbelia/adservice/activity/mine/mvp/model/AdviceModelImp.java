/*
 * Sends the user's advice text through ApiHelper.MINE_API. It forwards the AdviceBean, or the
 * error code and message, to an OnSendCallBack.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.mvp.inter.OnSendCallBack;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.mine.AdviceBean;
import com.norsarix.simgalibrary.http.CallBack;

public class AdviceModelImp  implements AdviceModelInter{
    @Override
    public void SendAdvice(String advice, OnSendCallBack listener) {
        // No loading indicator is shown or hidden here, so the caller owns any progress display
        // while the request runs.
        ApiHelper.MINE_API.SendAdvice(advice).enqueue(new CallBack<AdviceBean>() {
            @Override
            public void success(AdviceBean bean) {
                listener.success(bean);
            }

            @Override
            public void fail(String code, String message) {
                listener.reuqestError(code, message);
            }
        });
    }
}
