/*
 * Checkout screen that pays one order by wallet balance, Alipay or WeChat. onGetBundle reads the
 * order id, amount and "dynamic" flag, and loadPayMethod fills payMethods either from the server
 * or with the fixed types 1 to 3, hiding radio buttons without a match. Choosing a radio button
 * sets type; submit looks up the matching method and calls prePay, which asks for the pay password
 * for the wallet before pay sends the request. A wallet payment goes straight to the success
 * screen. Alipay's result comes back through the Handler, and string events from EventBus reach
 * onPayResult; both success paths post the same MessageEvent and open the success screen.
 */
package com.melbelia.adservice.activity.home;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.home.mvp.presenter.PayOrderPresenter;
import com.melbelia.adservice.activity.home.mvp.view.PayOrderViewInter;
import com.melbelia.adservice.activity.mine.ChangePayPwdActivity;
import com.melbelia.adservice.activity.mine.constant.MessageEvent;
import com.melbelia.adservice.activity.wuye.bean.PayMethodInfo;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.TocodeurlBean;
import com.melbelia.adservice.bean.UserInfoBean;
import com.melbelia.adservice.dialog.CommonDialog;
import com.melbelia.adservice.dialog.VerPayPwdDialog;
import com.google.gson.Gson;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.utils.StringUtil;
import com.norsarix.simgalibrary.widget.BGButton;
import com.norsarix.simgalibrary.widget.HintDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class PayOrderActivity extends MBaseActivity<PayOrderPresenter, PayOrderActivity> implements PayOrderViewInter {
    @BindView(R.id.tv_select_date)
    TextView mTvSelectDate;


    @BindView(R.id.rb_wallet)
    RadioButton mRbWallet;
    @BindView(R.id.rb_alipay)
    RadioButton mRbAlipay;
    @BindView(R.id.rb_wechat)
    RadioButton mRbWechat;
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.btn_submit)
    BGButton mBtnSubmit;
    @BindView(R.id.iv_back)
    ImageView mIvback;

    /**
     * The order id sent with the payment request and forwarded to the success screen.
     */
    private String orderIds;
    /**
     * init parses this with Double.valueOf, so the bundle must carry a numeric string under
     * "0x0000045".
     */
    private String money;
    /**
     * Stays 0 until a radio button is chosen; 1 is wallet, 2 Alipay and 3 WeChat, as mapped in
     * initListener. The order endpoint also receives it as payType.
     */
    private int type;
    /**
     * When true, methods come from the bill endpoint and payment goes to billOrderPay; when false,
     * the fixed three methods and orderPay are used.
     */
    private Boolean isDynamic = false;
    /**
     * Replaced by the server list in dynamic mode and appended to in fixed mode.
     */
    private List<PayMethodInfo> payMethods = new ArrayList<>();

    @Override
    protected PayOrderPresenter getPresenter() {
        return new PayOrderPresenter(mContext);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            // the order screens (MyOrderDetailsActivity, MyOrderPresenter) put the id under "orderId"
            orderIds = bundle.getString("orderIds", bundle.getString("orderId"));
            money = bundle.getString("0x0000045");
            isDynamic = bundle.getBoolean("dynamic", false);
        }
        loadPayMethod(orderIds);
        LogUtil.e("JIA", "----1---orderId : " + orderIds);
        // The submit listener is attached only when an order id is present; otherwise the button
        // does nothing.
        if (bundle != null && orderIds != null) {
            mBtnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mRadioGroup.getCheckedRadioButtonId() == -1) {
                        PayOrderActivity.this.showToast("请选择支付方式");
                        return;
                    }
                    // getMethod returns null when payMethods has no entry for the chosen type, for
                    // example while a dynamic list is still loading.
                    PayMethodInfo method = getMethod(type);
                    if (method == null) {
                        PayOrderActivity.this.showToast("请选择支付方式");
                        return;
                    }
                    prePay(method);
                }
            });

        }
    }

    /**
     * Runs on the main thread for String events; only "pay_suc" and "pay_error" are acted on, and
     * any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(String result) {
        if (result.equals("pay_suc")) {
            Bundle bundle = new Bundle();
            bundle.putString("dd", money);
            bundle.putString("orderIds", orderIds);
            showToast("支付成功");
            dismissLoading();
            EventBus.getDefault().post(new MessageEvent("0x00017"));
            PayOrderSuccessActivity.open(PayOrderActivity.this, bundle);
            finish();
        }
        if (result.equals("pay_error")) {
            dismissLoading();
            showToast("取消支付");
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 17:
                    String result = (String) msg.obj;
                    // A result containing "9000" is treated as paid; every other result, including
                    // a failure, shows the cancel message.
                    if (result.contains("9000")) {
                        dismissLoading();
                        Bundle bundle = new Bundle();
                        bundle.putString("dd", money);
                        bundle.putString("orderIds", orderIds);
                        PayOrderActivity.this.showToast("支付成功");
                        EventBus.getDefault().post(new MessageEvent("0x00017"));
                        PayOrderSuccessActivity.open(PayOrderActivity.this, bundle);
                        finish();
                    } else {
                        dismissLoading();
                        PayOrderActivity.this.showToast("取消支付");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void init(Bundle bundle) {
        // Registration is what lets onPayResult receive the String events.
        EventBus.getDefault().register(this);
        setTitle("订单支付");

        mTvSelectDate.setText("￥" + StringUtil.to2Decimal(Double.valueOf(money)) + "元");


        mIvback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmExit();
            }
        });

        // Fetches the user's balance to label the wallet option.
        ApiHelper.MINE_API.getUserInfo().enqueue(new CallBack<UserInfoBean.ObjectBean>() {
            @Override
            public void success(UserInfoBean.ObjectBean response) {
                mRbWallet.setText("余额支付（￥" + response.getBalance() + "）");
                // The wallet option is enabled only for a positive balance.
                if (Double.valueOf(response.getBalance()) > 0) {
                    mRbWallet.setEnabled(true);
                } else {
                    mRbWallet.setEnabled(false);
                }

            }

            @Override
            public void fail(String code, String message) {
                dismissLoading();
            }
        });
    }

    @Override
    protected void initListener() {
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The submit button is enabled and recolored only after the first choice of
                // payment method.
                mBtnSubmit.setEnabled(true);
                mBtnSubmit.setNormalSolid(mContext.getResources().getColor(R.color.text_FA9325));
                if (checkedId == R.id.rb_wallet) {
                    type = 1;
                } else if (checkedId == R.id.rb_alipay) {
                    type = 2;
                } else if (checkedId == R.id.rb_wechat) {
                    type = 3;
                }
            }
        });
    }

    public static void open(MBaseActivity mContext) {
        mContext.startActivity(null, PayOrderActivity.class);
    }

    public static void open(MBaseActivity mContext, Bundle bundle) {
        mContext.startActivity(bundle, PayOrderActivity.class);
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    /**
     * Confirming the dialog leaves through back(); cancelling keeps the user on the screen.
     */
    private void confirmExit() {

        HintDialog hintDialog = new HintDialog(this, "提示", "尚未完成支付，如需退出请在下单后两小时内完成支付", new String[]{"取消", "确定"});
        hintDialog.setCallback(new HintDialog.Callback() {
            @Override
            public void callback() {
                back();
            }

            @Override
            public void cancle() {

            }
        });
        hintDialog.show();

    }

    /**
     * Calls the superclass directly, because the overridden onBackPressed would only show the
     * dialog again.
     */
    private void back() {
        super.onBackPressed();
    }

    private void loadPayMethod(String orderId) {
        // Dynamic mode shows a loading state until the bill's method list arrives; on failure
        // payMethods stays empty, so every option is hidden.
        if (isDynamic) {
            showLoading();
            ApiHelper.WUYE_API.getBillPayMethodList(orderId)
                    .enqueue(new CallBack<List<PayMethodInfo>>() {
                        @Override
                        public void success(List<PayMethodInfo> response) {
                            dismissLoading();
                            payMethods = response;
                            updateMethodList(payMethods);
                        }

                        @Override
                        public void fail(String code, String message) throws JSONException {
                            dismissLoading();
                            showErrorMsg(code, message);
                        }
                    });
        } else {
            // Fixed mode offers all three types, so every radio button stays visible. Each call
            // appends again, but getMethod returns the first match, so duplicates would not change
            // the lookup.
            payMethods.add(new PayMethodInfo(1));
            payMethods.add(new PayMethodInfo(2));
            payMethods.add(new PayMethodInfo(3));
            updateMethodList(payMethods);
        }

    }

    /**
     * Linear scan returning the first method whose type equals typeFlag, or null if none does.
     */
    private PayMethodInfo getMethod(int typeFlag) {
        for (PayMethodInfo payMethod : payMethods) {
            if (payMethod.getType() == typeFlag) {
                return payMethod;
            }
        }
        return null;
    }

    /**
     * Visibility is derived through getMethod, which reads payMethods rather than the list
     * argument; both callers pass payMethods itself.
     */
    private void updateMethodList(List<PayMethodInfo> list) {
        mRbWallet.setVisibility(getMethod(1) == null ? View.GONE : View.VISIBLE);
        mRbAlipay.setVisibility(getMethod(2) == null ? View.GONE : View.VISIBLE);
        mRbWechat.setVisibility(getMethod(3) == null ? View.GONE : View.VISIBLE);
    }

    /**
     * For the wallet, the pay password is checked first. With none set, a dialog offers to set one
     * and no payment is made; otherwise VerPayPwdDialog collects the password and then calls pay.
     * Alipay and WeChat pay directly without a password, and any other type does nothing.
     */
    private void prePay(PayMethodInfo method) {
        switch (method.getType()) {
            case 1://零钱包
                ApiHelper.MINE_API.getUserInfo().enqueue(new CallBack<UserInfoBean.ObjectBean>() {
                    @Override
                    public void success(UserInfoBean.ObjectBean response) {
                        if (response.payPassword.isEmpty()) {
                            new CommonDialog(PayOrderActivity.this, new CommonDialog.OnClick() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) ChangePayPwdActivity.open(PayOrderActivity.this);
                                }
                            }).setTitle("为确保您的财产安全，请设置支付密码后再申请提现")
                                    .setNegativeButton("暂不设置")
                                    .setPositiveButton("立即设置")
                                    .show();
                        } else {
                            VerPayPwdDialog verPayPwdDialog = new VerPayPwdDialog(PayOrderActivity.this);
                            verPayPwdDialog.setCallBack(new VerPayPwdDialog.CallBack() {
                                @Override
                                public void onFinshIn(String paypwd) {
                                    pay(method, orderIds, String.valueOf(paypwd));
                                }
                            });
                            verPayPwdDialog.show();

                        }

                    }

                    @Override
                    public void fail(String code, String message) {
                        showErrorMsg(code, message);
                    }
                });
                break;


            case 2://支付宝
            case 3://微信
                pay(method, orderIds, null);
                break;
        }
    }

    private void pay(PayMethodInfo method, String orderId, String password) {

        showLoading();
        // One callback serves both endpoints and routes the response by method type. A wallet
        // response ends the payment, an Alipay response is the order string handed to PayTask, and
        // a WeChat response is JSON with the fields for PayReq.
        CallBack<String> callBack = new CallBack<String>() {
            @Override
            public void success(String response) {
                dismissLoading();
                switch (method.getType()) {
                    case 1://零钱包
                        PayOrderActivity.this.showToast("支付成功");
                        PayOrderActivity.this.balancePay(response);
                        break;


                    case 2://支付宝
                        PayOrderActivity.this.aliPay(response);
                        break;

                    case 3://微信
                        PayOrderActivity.this.weixinPay(response);
                        break;
                }
            }

            @Override
            public void fail(String code, String message) {
                dismissLoading();
                PayOrderActivity.this.showToast(message);
            }
        };
        // Dynamic payments send the method's id; order payments send the selected type field, the
        // order id and "Paypassword" only when a non-empty password was entered.
        if (isDynamic) {
            ApiHelper.WUYE_API.billOrderPay(orderId, "" + method.getId(), password).enqueue(callBack);
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("payType", String.valueOf(type));
            map.put("orderId", orderId);
            if (null != password && !password.equals("")) {
                map.put("Paypassword", password);
            }
            ApiHelper.ORDER_Api.orderPay(map).enqueue(callBack);
        }

    }

    /**
     * Opens the success screen with the amount under "dd" and the order id under "orderIds", the
     * same keys the other two success paths use.
     */
    private void balancePay(String response) {
        Bundle bundle = new Bundle();
        bundle.putString("dd", money);
        bundle.putString("orderIds", orderIds);
        PayOrderSuccessActivity.open(this, bundle);
        finish();
    }

    private void aliPay(String response) {
        final String orderInfo = response;   // 订单信息
        // PayTask.pay blocks while the Alipay flow runs, so it is called on a new thread and the
        // result is posted to the handler with what 17, the case it checks.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayOrderActivity.this);
                String result = alipay.pay(orderInfo, true);
                Message msg = new Message();
                msg.what = 17;			//标识
                msg.obj = result;     //返回的结果 来自alipay
                handler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void weixinPay(String response) {
        // The response JSON is parsed into TocodeurlBean, and each PayReq field is copied from it
        // before the request is sent to WeChat. This method does not wait for the payment outcome.
        TocodeurlBean b = new Gson().fromJson(response, TocodeurlBean.class);
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        PayReq req = new PayReq();
        req.appId = b.getAppid();//顶层数据获得appId
        req.partnerId = b.getPartnerid();//顶层数据获得partnerId
        req.prepayId = b.getPrepayid();//顶层数据获得prepayId
        req.packageValue = b.getPackageX();//把顶层数据获得的package字段赋值给req.packageValue
        req.nonceStr = b.getNoncestr();//顶层数据获得nonceStr
        req.timeStamp = b.getTimestamp();//顶层数据获得timeStamp
        req.sign = b.getSign();//顶层数据获得sign
        api.sendReq(req);
    }

    @Override
    protected int getViewId() {
        // The layout must provide every view that PayOrderActivity_ViewBinding looks up.
        return R.layout.activity_pay_order;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }
}
