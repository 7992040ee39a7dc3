/*
 * Handles the wallet screen's balance refresh and its deposit flow. isDeposit branches on the
 * user's cashPledgeStatus. A value of 1 offers a withdrawal that opens CashPledgeOutActivity with
 * mPrice. Any other value opens a payment type dialog that pays the deposit through either the
 * WeChat or the Alipay SDK. Both payment paths first ask the server for a signed order through
 * cashPledge, passing "3" or "2" as the channel, and then hand the response to the chosen SDK.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import android.os.Bundle;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.melbelia.adservice.activity.mine.CashPledgeOutActivity;
import com.melbelia.adservice.activity.mine.MyWalletActivity;
import com.melbelia.adservice.activity.mine.mvp.model.MyWalletModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.TocodeurlBean;
import com.melbelia.adservice.bean.UserInfoBean;
import com.melbelia.adservice.widget.mine.PayTypeDialog;
import com.melbelia.adservice.widget.mine.SexTypeDialog;
import com.google.gson.Gson;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.widget.HintDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MyWalletPresenter extends BasePresenter<MyWalletActivity, MyWalletModelImp> {

    /**
     * Amount passed under the "price" key to the withdrawal screen. Nothing in this class assigns
     * it, so it stays an empty string unless a caller sets it before isDeposit.
     */
    public String mPrice = "";

    public MyWalletPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected MyWalletModelImp getModel() {
        return new MyWalletModelImp();
    }

    public void initFir(TextView tvAccountBalance) {

    }

    /**
     * Fetches the user info and writes its getBalance value into the given TextView as text. A
     * failed request leaves the earlier text in place.
     */
    public void recharge(TextView tvAccountBalance) {
        ApiHelper.MINE_API.getUserInfo().enqueue(new CallBack<UserInfoBean.ObjectBean>() {
            @Override
            public void success(UserInfoBean.ObjectBean data) {
                tvAccountBalance.setText(String.valueOf(data.getBalance()));
            }

            @Override
            public void fail(String code, String message) {

            }
        });

    }


    /**
     * Expects up-to-date user info, since the branch depends only on its cashPledgeStatus field.
     */
    public void isDeposit(UserInfoBean.ObjectBean data) {
        if (data.cashPledgeStatus == 1) {
            // A status of 1 counts as a paid deposit. The hint dialog warns that after withdrawing
            // the deposit the user can no longer buy billboards, and only the confirm button opens
            // the withdrawal screen.
            HintDialog dialog = new HintDialog(activity, "押金提现", "提现押金后，您将无法购买广告牌，是否继续提现", new String[]{"取消", "确定"});
            dialog.setCallback(new HintDialog.Callback() {
                @Override
                public void callback() {
                    Bundle bundle = new Bundle();
                    bundle.putString("price", mPrice);
                    CashPledgeOutActivity.open(activity, bundle);
                }

                @Override
                public void cancle() {

                }
            });
            dialog.show();
        } else {
            // Any other status opens the payment choice. PayTypeDialog takes SexTypeDialog's
            // onClickItem listener, whose first item starts the WeChat path and whose second
            // starts the Alipay path.
            PayTypeDialog dialog = new PayTypeDialog(activity);
            dialog.setOnClickItem(new SexTypeDialog.onClickItem() {
                @Override
                public void onOneClick(String type) {
                    //微信
                    ApiHelper.ORDER_Api.cashPledge("3").enqueue(new CallBack<String>() {
                        @Override
                        public void success(String data) {

                            // The response is JSON that Gson parses into TocodeurlBean, and each
                            // field is copied one for one into a WeChat PayReq. sendReq only
                            // dispatches the request, and no payment result is handled in this
                            // callback.
                            TocodeurlBean bean = new Gson().fromJson(data, TocodeurlBean.class);
                            IWXAPI wixApi = WXAPIFactory.createWXAPI(activity, "WX_APP_ID_PLACEHOLDER", true);
                            PayReq request = new PayReq();
                            request.appId = bean.getAppid();
                            request.partnerId = bean.getPartnerid();
                            request.prepayId = bean.getPrepayid();
                            request.packageValue = bean.getPackageX();
                            request.nonceStr = bean.getNoncestr();
                            request.timeStamp = bean.getTimestamp();
                            request.sign = bean.getSign();
                            wixApi.sendReq(request);
                        }

                        @Override
                        public void fail(String code, String message) {
                            activity.showToast("支付失败");
                        }
                    });
                }

                @Override
                public void onTwoClick(String type) {
                    //支付宝
                    ApiHelper.ORDER_Api.cashPledge("2").enqueue(new CallBack<String>() {
                        @Override
                        public void success(final String response) {

                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    // PayTask.pay takes the server's signed order string as it is
                                    // and waits until the user finishes. The true flag asks the
                                    // SDK to show its loading indicator. The result string goes to
                                    // the view's aliPayResult without being parsed.
                                    PayTask alipay = new PayTask(activity);
                                    String result = alipay.pay(response, true);
                                    getView().aliPayResult(result);
                                }
                            };
                            // Run the payment off the main thread
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }

                        @Override
                        public void fail(String code, String message) {
                            // Unlike the WeChat path, this failure also dismisses the loading
                            // indicator after the payment-failed toast.
                            activity.showToast("支付失败");
                            activity.dismissLoading();
                        }
                    });
                }
            });
            dialog.show();
        }
    }

}
