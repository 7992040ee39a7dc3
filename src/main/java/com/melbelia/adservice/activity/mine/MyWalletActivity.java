/*
 * Shows the signed-in user's wallet: balance, earnings and deposit state. These are reloaded from
 * the user-info API every time the screen resumes, and taps are routed to the detail, recharge,
 * withdraw, income and deposit flows. The onResume callback fills mObjectBean, mMyBalance and the
 * presenter's mPrice, and later click handling reads them, so anything relying on them sees null
 * until the first load succeeds. init registers the activity with the default EventBus, which
 * delivers balance-refresh messages and payment result strings on the main thread. A separate
 * payment path hands a result string to aliPayResult, which posts it to the handler so the result
 * is checked on the main looper.
 */
package com.melbelia.adservice.activity.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.constant.MessageEvent;
import com.melbelia.adservice.activity.mine.mvp.presenter.MyWalletPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.MyWalletViewInter;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.UserInfoBean;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.widget.BGButton;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyWalletActivity extends MBaseActivity<MyWalletPresenter, MyWalletActivity> implements MyWalletViewInter {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_WalletDetail)
    BGButton btnWalletDetail;
    @BindView(R.id.tv_AccountBalance)
    TextView tvAccountBalance;
    @BindView(R.id.tv_IsDeposit)
    TextView tvIsDeposit;
    @BindView(R.id.rl_cash_pledge)
    RelativeLayout rlCashPledge;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.tv_EarningsMoney)
    TextView tvEarningsMoney;
    @BindView(R.id.rl_earnings)
    RelativeLayout rlEarnings;
    @BindView(R.id.cashPledge)
    TextView cashPledge;
    /**
     * The last user-info payload. It is null until the first successful load in onResume, and the
     * deposit click checks for that before using it.
     */
    private UserInfoBean.ObjectBean mObjectBean;

    @Override
    protected MyWalletPresenter getPresenter() {
        return new MyWalletPresenter(mContext);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The fetch runs on every resume, so coming back from the recharge, withdraw or deposit
        // screens shows the figures the server returns now.
        ApiHelper.MINE_API.getUserInfo().enqueue(new CallBack<UserInfoBean.ObjectBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void success(UserInfoBean.ObjectBean data) {
                mObjectBean = data;
                // Keeps the deposit amount on the presenter so presenter methods such as isDeposit
                // can read it.
                presenter.mPrice = data.cashPledge;
                // Raw, unrounded balance, later sent to WithdrawActivity.
                mMyBalance = data.getBalance();
                // The BigDecimal is built from the value's string form, so the digits are rounded
                // as printed. RoundingMode.UP rounds away from zero whenever any dropped digit is
                // nonzero, so 12.341 shows as ￥12.35 and 5 shows as ￥5.00.
                tvEarningsMoney.setText("￥"+new BigDecimal(String.valueOf(data.getEarnings())).setScale(2, RoundingMode.UP).toString());
                tvAccountBalance.setText("￥"+new BigDecimal(String.valueOf(data.getBalance())).setScale(2, RoundingMode.UP).toString());

                // Only statuses 1, 2 and 3 set a label; any other value leaves whatever text the
                // view already had.
                switch (data.cashPledgeStatus) {
                    case 1:
                        tvIsDeposit.setText("已交");
                        break;
                    case 2://2未交
                        tvIsDeposit.setText("未交");
                        break;
                    case 3://3 提现
                        tvIsDeposit.setText("提现审核中");
                        break;
                }
                // The deposit amount is shown as received, without the two-decimal rounding
                // applied to earnings and balance.
                cashPledge.setText("押金("+data.cashPledge+")");
                dismissLoading();
            }

            @Override
            public void fail(String code, String msg) {
                dismissLoading();
            }
        });

    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return false;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only the exact message 0x0006 triggers this; tvAccountBalance is passed so the
        // presenter's recharge method has the view to refresh.
        if(event.getMessage().equals("0x0006")){
            //刷新余额
            presenter.recharge(tvAccountBalance);
        }
    }

    /**
     * EventBus delivers every posted String here. Only pay_suc and pay_error produce a toast; any
     * other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(String result) {
        if(result.equals("pay_suc")){ showToast("支付成功");}
        if(result.equals("pay_error"))   {showToast("支付失败");}
    }

    @Override
    protected void init(Bundle bundle) {
        // This registration is what lets onMessageEvent and onPayResult receive events, and it
        // happens once per activity instance.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_mine_wallet;
    }
    /**
     * Balance as the API returned it. It is passed unrounded to the withdraw screen and is null
     * until the first successful load.
     */
    private String mMyBalance;

    public static void open(MBaseActivity activity) {
        // Starts the wallet screen with a null bundle.
        activity.startActivity(null, MyWalletActivity.class);
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 17:
                    String result = (String) msg.obj;
                    // A result containing 9000 takes the success branch: user info is fetched
                    // again and the toast appears once that call returns, but the returned data is
                    // not written to the views. Any other string shows the failure toast at once.
                    if (result.contains("9000")) {
                        showLoading();
                        ApiHelper.MINE_API.getUserInfo().enqueue(new CallBack<UserInfoBean.ObjectBean>() {
                            @Override
                            public void success(UserInfoBean.ObjectBean data) {
                                dismissLoading();
                                showToast("支付成功");
                            }

                            @Override
                            public void fail(String code, String msg) {
                                dismissLoading();
                            }
                        });
                    } else {
                        showToast("支付失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * One handler for every clickable bound view, dispatching on the view id.
     */
    @OnClick({R.id.iv_back, R.id.btn_WalletDetail, R.id.tv_AccountBalance, R.id.rl_cash_pledge, R.id.tv_recharge, R.id.tv_deposit, R.id.tv_EarningsMoney, R.id.rl_earnings})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_WalletDetail://跳到余额明细
                BalanceDetailsActivity.open(this);
                break;
            case R.id.tv_AccountBalance://余额
                // Included in the click set but takes no action.
                break;
            case R.id.rl_cash_pledge://是否交押金
                // A null bean (data not loaded yet) and status 3 both fall to the else branch and
                // show the under-review toast; otherwise the presenter gets the whole bean to
                // decide the deposit action.
                if (mObjectBean != null && mObjectBean.cashPledgeStatus != 3) {
                    presenter.isDeposit(mObjectBean);
                } else {
                    showToast("押金退还审核中");
                }
                break;
            case R.id.tv_recharge://充值
                RechargeActivity.open(this);
                break;
            case R.id.tv_deposit://提现
                // The withdraw screen receives the raw balance string under the key size, null if
                // nothing has loaded yet.
                Bundle bundle = new Bundle();
                bundle.putString("size", mMyBalance);
                WithdrawActivity.open(this, bundle);
                break;
            // Both earnings views fall through to the same income screen.
            case R.id.tv_EarningsMoney://收益
            case R.id.rl_earnings://收益明细
                IncomeActivity.open(this);
                break;
        }
    }

    /**
     * Callable from any thread. Wrapping the result in a what-17 message moves the check, and its
     * UI calls, onto the handler's looper.
     */
    public void aliPayResult(String result) {
        Message msg = new Message();
        msg.what = 17;
        msg.obj = result;
        handler.sendMessage(msg);
    }
}
