/*
 * Fetches a property bill's detail and creates a payment order for it, sending each request
 * through the shared API client and passing the async result back to the bill screen. Both methods
 * follow one pattern: enqueue a call, then forward success or failure to matching view callbacks.
 * Only order creation shows and hides a loading indicator. The detail request runs without one.
 */
package com.melbelia.adservice.activity.wuye.mvp.presenter;

import com.melbelia.adservice.activity.wuye.ActivityWuyeHouseBill;
import com.melbelia.adservice.activity.wuye.bean.HouseBillDetail;
import com.melbelia.adservice.activity.wuye.bean.PayOrderCreateInfo;
import com.melbelia.adservice.activity.wuye.mvp.model.BillModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;

import java.util.HashMap;

public class HouseBillPresenter extends BasePresenter<ActivityWuyeHouseBill, BillModelImp> {
    public HouseBillPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected BillModelImp getModel() {
        return new BillModelImp();
    }

    /**
     * 获取账单详情
     */
    public void loadHouseBill(int billId) {

        // The parameters are built as a map so the id can be left out entirely. A bill id of zero
        // or below sends an empty map instead of a non-positive value.
        HashMap<String, Object> map = new HashMap<>();
        if (billId > 0) {
            map.put("bill_id", billId);
        }
        ApiHelper.WUYE_API.getBillDetail(map).enqueue(new CallBack<HouseBillDetail>() {
            @Override
            public void success(HouseBillDetail info) {
                getView().loadHouseBillDetailSuc(info);
            }

            @Override
            public void fail(String code, String msg) {
                getView().loadHouseBillDetailFail(code, msg);
            }
        });
    }

    public void billOrderCreate(String billId, String payType) {
        getView().showLoading();
        // On both the success and failure paths, the view is told the outcome before the loading
        // indicator is dismissed.
        ApiHelper.WUYE_API.billOrderCreate(billId,payType).enqueue(new CallBack<PayOrderCreateInfo>() {
            @Override
            public void success(PayOrderCreateInfo info) {
                getView().billOrderCreateSuc(info);
                getView().dismissLoading();
            }

            @Override
            public void fail(String code, String msg) {
                getView().billOrderCreateFail(code, msg);
                getView().dismissLoading();
            }
        });
    }
}
