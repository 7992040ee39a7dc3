/*
 * Drives the screen that lists the user's purchased billboards and sends the selected rows onward.
 * loadBoardList fetches the list and stores the adapter, so it must run before check, getOrderIds
 * and openChooseDate, which read that adapter for rows whose isSelect flag is set. adPut shows a
 * three-way choice, records it on the view and calls check. check fetches the user info: a
 * cash-pledge status of 2 leads into a deposit payment by WeChat or Alipay, and any other status
 * opens the text, picture or video ad editor with the selected order ids and then finishes the
 * screen.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import android.os.Bundle;

import com.alipay.sdk.app.PayTask;
import com.melbelia.adservice.activity.home.ChooseDateActivity;
import com.melbelia.adservice.activity.mine.AdSensePicActivtity;
import com.melbelia.adservice.activity.mine.AdSenseTextActivity;
import com.melbelia.adservice.activity.mine.AdSenseVideoActivity;
import com.melbelia.adservice.activity.mine.BillboardManagetActivity;
import com.melbelia.adservice.activity.mine.adapter.BillboardManageAdapter;
import com.melbelia.adservice.activity.mine.mvp.model.BillboardManageModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.MyAdListBean;
import com.melbelia.adservice.bean.TocodeurlBean;
import com.melbelia.adservice.bean.UserInfoBean;
import com.melbelia.adservice.widget.mine.AdPutTypeDialog;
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

import java.util.List;

public class BillboardManagetPresenter extends BasePresenter<BillboardManagetActivity, BillboardManageModelImp> {

    /**
     * Set by loadBoardList and read later to find the selected rows; it stays null until that
     * call, and check and openChooseDate use it without a null test.
     */
    private BillboardManageAdapter mAdapter;
    /**
     * Replaced by a new dialog on every adPut call, so only the latest one is kept.
     */
    private AdPutTypeDialog mDialog;

    public BillboardManagetPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected BillboardManageModelImp getModel() {
        return new BillboardManageModelImp();
    }

    /**
     * The adapter is stored before the request is sent, so it is kept even if the request fails.
     * On success the list goes to the view's myAdListSuc and the spinner is hidden; on failure the
     * spinner is hidden, the network error view is shown and the server message is toasted.
     */
    public void loadBoardList(BillboardManageAdapter adapter) {
        mAdapter = adapter;
        activity.showLoading();
        ApiHelper.MINE_API.myAdList().enqueue(new CallBack<List<MyAdListBean>>() {
            @Override
            public void success(List<MyAdListBean> response) {
                getView().myAdListSuc(response);
                activity.dismissLoading();
            }

            @Override
            public void fail(String code, String msg) {
                activity.dismissLoading();
                activity.showNetworkErrorView();
                activity.showToast(msg);
            }
        });
    }

    /**
     * Each dialog choice writes 1, 2 or 3 into the view's type field and then calls check with it.
     * That same number later decides which editor check opens.
     */
    public void adPut(String str) {
        mDialog = new AdPutTypeDialog(activity, str);
        mDialog.setOnClickItem(new AdPutTypeDialog.onClickItem() {
            @Override
            public void onOneClick(String content) {
                getView().type = 1;
                check( getView().type);

            }

            @Override
            public void onTwoClick(String content) {
                getView().type = 2;
                check( getView().type);

            }

            @Override
            public void onThreeClick(String content) {
                getView().type = 3;
                check( getView().type);

            }
        });
        mDialog.show();
    }

    private void check(int type) {
        // The user info is fetched again on every choice, so the deposit state is read at the
        // moment of the choice.
        ApiHelper.MINE_API.getUserInfo().enqueue(new CallBack<UserInfoBean.ObjectBean>() {
            @Override
            public void success(UserInfoBean.ObjectBean response) {

                // A cash-pledge status of 2 stops the purchase and asks the user to pay the
                // deposit. Cancelling the prompt does nothing, and confirming opens the
                // payment-type dialog.
                if (response.getCashPledgeStatus() == 2){
                    HintDialog hintDialog = new HintDialog(activity,"未交押金","您需缴纳押金后方可购买广告牌。是否马上缴纳押金", new String[]{"取消", "确定"});
                    hintDialog.setCallback(new HintDialog.Callback() {
                        @Override
                        public void callback() {
                            PayTypeDialog payTypeDialog = new PayTypeDialog(activity);
                            payTypeDialog.setOnClickItem(new SexTypeDialog.onClickItem() {
                                @Override
                                public void onOneClick(String content) {
                                    // The first payment option requests a deposit order with "3"
                                    // and parses the response as JSON WeChat pay parameters. Each
                                    // TocodeurlBean field is copied into a PayReq, which sendReq
                                    // hands to the WeChat app.
                                    ApiHelper.ORDER_Api.cashPledge("3").enqueue(new CallBack<String>() {
                                        @Override
                                        public void success(String response) {
                                            TocodeurlBean tocodeurlBean = new Gson().fromJson(response, TocodeurlBean.class);
                                            IWXAPI api = WXAPIFactory.createWXAPI(BillboardManagetPresenter.this.getView(), "YOUR_WECHAT_APP_ID", true);
                                            PayReq req = new PayReq();//创建支付请求对象
                                            req.appId = tocodeurlBean.getAppid();
                                            req.partnerId = tocodeurlBean.getPartnerid();
                                            req.prepayId = tocodeurlBean.getPrepayid();
                                            req.packageValue = tocodeurlBean.getPackageX();
                                            req.nonceStr = tocodeurlBean.getNoncestr();
                                            req.timeStamp = tocodeurlBean.getTimestamp();
                                            req.sign = tocodeurlBean.getSign();
                                            api.sendReq(req);
                                        }

                                        @Override
                                        public void fail(String code, String msg) {
                                            activity.showToast(msg);
                                        }
                                    });
                                }

                                @Override
                                public void onTwoClick(String content) {
                                    // The second option requests the deposit order with "2" and
                                    // passes the raw response string to Alipay as the order info.
                                    ApiHelper.ORDER_Api.cashPledge("2").enqueue(new CallBack<String>() {
                                        @Override
                                        public void success(final String response) {
                                            // PayTask.pay blocks until the payment finishes, so it
                                            // runs on a new thread. As a result, aliPayResult
                                            // receives the result string on that background
                                            // thread, not on the UI thread.
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    //调用alipay的支付方法
                                                    PayTask alipay = new PayTask(BillboardManagetPresenter.this.getView());
                                                    String result = alipay.pay(response, true);//第二个参数为是否显示加载框
                                                    getView().aliPayResult(result);
                                                }
                                            }).start();
                                        }

                                        @Override
                                        public void fail(String code, String msg) {
                                            activity.showToast(msg);
                                        }
                                    });
                                }
                            });
                            payTypeDialog.show();
                        }

                        @Override
                        public void cancle() {

                        }
                    });
                    hintDialog.show();
                }else {
                    // Any status other than 2 goes ahead. The selected rows' order ids are joined,
                    // each followed by a comma; for example, rows with order ids 11 and 12 give
                    // "11,12,".
                    StringBuilder strAdstypis = new StringBuilder();
                    StringBuilder orderIds = new StringBuilder();
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getData().get(i).isSelect){
                            strAdstypis.append(mAdapter.getData().get(i).id);
                            strAdstypis.append(",");
                        }
                    }

                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getData().get(i).isSelect){
                            orderIds.append(mAdapter.getData().get(i).orderId);
                            orderIds.append(",");
                        }
                    }

                    // Type 1 opens the text editor, 2 the picture editor and 3 the video editor,
                    // each with the joined ids under "orderIds". Any other value opens nothing but
                    // still finishes the screen.
                    switch (type) {
                        case 1:
                            Bundle strBundle = new Bundle();
                            strBundle.putString("orderIds", orderIds.toString());
                            AdSenseTextActivity.open(activity, strBundle);
                            break;
                        case 2:
                            Bundle picBundle = new Bundle();
                            picBundle.putString("orderIds", orderIds.toString());
                            AdSensePicActivtity.open(activity, picBundle);
                            break;
                        case 3:
                            Bundle videoBundle = new Bundle();
                            videoBundle.putString("orderIds", orderIds.toString());
                            AdSenseVideoActivity.open(activity, videoBundle);
                            break;
                    }
                    // The screen closes in every non-deposit case, so leaving the editor does not
                    // return to this list.
                    activity.finish();
                }
            }

            @Override
            public void fail(String code, String msg) {
                activity.showToast(msg);
            }
        });

    }

    /**
     * Returns the selected rows' order ids, each followed by a comma. It returns an empty string
     * when no adapter is set yet or when nothing is selected.
     */
    private String getOrderIds() {
        if (mAdapter != null) {
            List<MyAdListBean> list = mAdapter.getData();
            StringBuffer ids = new StringBuffer();
            for (MyAdListBean bean : list) {
                if (bean.isSelect) {
                    ids.append(bean.orderId);
                    ids.append(",");
                }

            }
            return ids.toString();
        }
        return "";
    }

    /**
     * Passes the selected rows' ids, for example "3,7,", and their order ids in the same form.
     */
    public void openChooseDate() {
        // Unlike getOrderIds, this reads the adapter without a null test, so loadBoardList must
        // have run first. The ids and the order ids come from the same selected rows in the same
        // order, so the two strings line up position by position.
        StringBuilder strAdstypis = new StringBuilder();
        for (MyAdListBean myAdListBean : mAdapter.getData()) {
            if (myAdListBean.isSelect){
                strAdstypis.append(myAdListBean.id);
                strAdstypis.append(",");
            }
        }
        ChooseDateActivity.open(activity, strAdstypis.toString(), getOrderIds());
    }
}
