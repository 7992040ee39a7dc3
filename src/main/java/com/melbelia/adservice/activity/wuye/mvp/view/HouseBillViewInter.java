/*
 * Pairs a bill detail load with an order creation step, each with its own success and failure
 * callback.
 */
package com.melbelia.adservice.activity.wuye.mvp.view;

import com.melbelia.adservice.activity.wuye.bean.HouseBillDetail;
import com.melbelia.adservice.activity.wuye.bean.PayOrderCreateInfo;
import com.norsarix.simgalibrary.base.BaseViewInter;

public interface HouseBillViewInter extends BaseViewInter {

    void loadHouseBillDetailSuc(HouseBillDetail detail);
    void billOrderCreateSuc(PayOrderCreateInfo info);
    /**
     * Failures pass an error code and a message, unlike the message-only failures of other view
     * contracts.
     */
    void loadHouseBillDetailFail(String errorCode, String msg);
    void billOrderCreateFail(String errorCode, String msg);
}
