/*
 * Submits an order and moves on to payment. submit posts the day count, cart ids, ad ids and typed
 * remark through saveOrder behind a loading indicator. On success it opens PayOrderActivity with
 * the amount and the returned order id; on failure it shows the server error.
 */
package com.melbelia.adservice.activity.home.mvp.presenter;

import android.os.Bundle;
import android.widget.EditText;

import com.melbelia.adservice.activity.home.PayOrderActivity;
import com.melbelia.adservice.activity.home.SubmitOrderActivity;
import com.melbelia.adservice.activity.home.mvp.model.SubmitOrderModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.SaveOrderBean;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 提交订单界面
 */
public class SubmitOrderPresenter extends BasePresenter<SubmitOrderActivity, SubmitOrderModelImp> {

    public SubmitOrderPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected SubmitOrderModelImp getModel() {
        return new SubmitOrderModelImp();
    }

    /**
     * 提交订单
     *
     * @param adIds
     * @param cartIds
     * @param days
     * @param mEtRemarks
     * @param money
     */
    public void submit(String adIds, String cartIds, String days, EditText mEtRemarks, String money) {
        // Both callbacks below dismiss this indicator, so success and failure each clear it.
        activity.showLoading();
        Map<String, Object> fields = new HashMap<>();
        fields.put("days", days);
        fields.put("cartIds", cartIds);
        fields.put("adIds", adIds);
        // Either branch stores text under remark, so the key is always sent, empty when nothing
        // was typed.
        if (mEtRemarks.getText().toString().equals("")) {
            fields.put("remark", "");
        } else {
            fields.put("remark", mEtRemarks.getText().toString());
        }
        ApiHelper.ORDER_Api.saveOrder(fields).enqueue(new CallBack<SaveOrderBean.ObjectBean>() {
            @Override
            public void success(SaveOrderBean.ObjectBean objectBean) {
                activity.dismissLoading();

                Bundle bundle = new Bundle();
                // money comes from the caller unchanged; only the order id is taken from the
                // saveOrder response.
                bundle.putString("0x0000045", money);
                bundle.putString("orderIds", objectBean.getOrderId());
                PayOrderActivity.open(activity, bundle);
                // Finishing this screen after starting payment keeps back navigation from
                // returning to the submitted form.
                getView().finish();
            }

            @Override
            public void fail(String error_code, String msg) {
                activity.dismissLoading();
                activity.showErrorMsg(error_code, msg);
            }
        });
    }
}
