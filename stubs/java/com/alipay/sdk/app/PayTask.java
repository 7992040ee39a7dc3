// Stand-in for Alipay's PayTask (com.alipay.sdk.app): there is no Alipay here, so every payment
// ends unpaid with the result string of an order the user cancelled (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    /** What pay() answers: Alipay's result string for "user cancelled". */
    public static final String RESULT_CANCELLED = "resultStatus={6001};memo={用户中途取消};result={}";

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        return RESULT_CANCELLED;
    }
}
