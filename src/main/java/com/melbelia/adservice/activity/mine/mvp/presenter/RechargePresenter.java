/*
 * Starts a top-up of the given amount through whichever payment method the radio group has
 * checked. The server creates the order, and its reply is either passed to the Alipay SDK as an
 * order string or parsed into a WeChat pay request. Only the Alipay result comes back here,
 * through the view's aliPayResult.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import android.widget.RadioGroup;

import com.alipay.sdk.app.PayTask;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.RechargeActivity;
import com.melbelia.adservice.activity.mine.mvp.model.RechargeModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.TocodeurlBean;
import com.google.gson.Gson;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class RechargePresenter extends BasePresenter<RechargeActivity, RechargeModelImp> {

    public RechargePresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected RechargeModelImp getModel() {
        return new RechargeModelImp();
    }

    public void recharge(int money, RadioGroup rgRecharge) {
        // -1 means no button is checked, so only a toast is shown and no order is requested.
        if(rgRecharge.getCheckedRadioButtonId()==-1){
            activity.showToast("请选择支付方式");
        }else if(rgRecharge.getCheckedRadioButtonId()==R.id.rb_alipay){
            // Channel "2" is sent for the Alipay button; every other checked button falls through
            // to channel "3" below.
            ApiHelper.MINE_API.reCharge("2",money)
                    .enqueue(new CallBack<String>() {
                        @Override
                        public void success(final String response) {

                            // PayTask.pay blocks until payment finishes, so it runs on a new
                            // thread instead of the thread delivering this callback; true asks the
                            // SDK to show its loading UI.
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(getView());
                                    String result = alipay.pay(response,true);

                                    getView().aliPayResult(result);
                                }
                            };

                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }
                        @Override
                        public void fail(String code, String msg) {
                            activity.showToast("充值失败");
                        }
                    });

        }else {
            ApiHelper.MINE_API.reCharge("3",money)
                    .enqueue(new CallBack<String>() {
                        @Override
                        public void success(String response) {
                            // The reply is a JSON string whose fields are copied one by one into
                            // the PayReq, and sendReq then hands the request to the WeChat app.
                            TocodeurlBean bean = new Gson().fromJson(response, TocodeurlBean.class);

                            IWXAPI api = WXAPIFactory.createWXAPI(getView(), "YOUR_WECHAT_APP_ID",true);
                            PayReq request = new PayReq();
                            request.appId =bean.getAppid();
                            request.partnerId=bean.getPartnerid();
                            request.prepayId= bean.getPrepayid();
                            request.packageValue = bean.getPackageX();
                            request.nonceStr=bean.getNoncestr();
                            request.timeStamp=bean.getTimestamp();
                            request.sign=bean.getSign();
                            api.sendReq(request);
                        }
                        @Override
                        public void fail(String code, String msg) {
                            activity.showToast("充值失败");
                        }
                    });
        }
    }
}
