/*
 * Recharge screen: loads the recharge options from MINE_API.chongzhiParams into a two-column grid,
 * shows the balance from getUserInfo on each resume, and submits the chosen option with the
 * payment radio group through RechargePresenter. paramsId holds the selected option id; it becomes
 * the first option's id once the options load and changes when the adapter reports a click.
 * Payment outcomes arrive two ways. EventBus strings are handled on the main thread by
 * onPayResult, and raw results passed to aliPayResult go to a Handler that refreshes the balance
 * first. On success, either path opens RechargedSuccessfullyActivity with the selected option's
 * arrival amount and finishes this screen.
 */
package com.melbelia.adservice.activity.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.adapter.RechargeAdapter;
import com.melbelia.adservice.activity.mine.mvp.presenter.RechargePresenter;
import com.melbelia.adservice.activity.mine.mvp.view.RechargeInter;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.UserInfoBean;
import com.melbelia.adservice.bean.chongzhiParamsBean;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.widget.BGButton;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeActivity extends MBaseActivity<RechargePresenter, RechargeActivity> implements RechargeInter {

    @BindView(R.id.tv_current_money)
    TextView tvCurrentMoney;
    @BindView(R.id.rb_wechat)
    RadioButton mRbWechat;
    @BindView(R.id.rb_alipay)
    RadioButton mRbAlipay;
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.btn_submit)
    BGButton mBtnSubmit;
    @BindView(R.id.tv_recharge_number)
    TextView tvRechargeNumber;
    @BindView(R.id.rv_recharge)
    RecyclerView mRv;
    private RechargeAdapter mAdapter;
    /**
     * Id of the selected recharge option: 0 until the options load, then the first option's id
     * unless the user picks another.
     */
    private int paramsId = 0;

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    protected RechargePresenter getPresenter() {
        return new RechargePresenter(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    /**
     * Repeats init's option request after a network error. A new adapter is built each time, so a
     * retry never appends to earlier data.
     */
    @Override
    protected void onRetry() {
        super.onRetry();
        showLoading();
        ApiHelper.MINE_API.chongzhiParams().enqueue(new CallBack<List<chongzhiParamsBean>>() {
            @Override
            public void success(List<chongzhiParamsBean> chongzhiParamsBean) {
                // The first option becomes the default selection, so the response must hold at
                // least one option.
                paramsId = chongzhiParamsBean.get(0).getId();
                mAdapter = new RechargeAdapter();
                mAdapter.addData(chongzhiParamsBean);
                mAdapter.setListener(new RechargeAdapter.onClickItmeListener() {
                    @Override
                    public void click(int id) {
                        paramsId = id;
                    }
                });
                // The layout manager and adapter are set only once data arrives, so the grid stays
                // empty while loading.
                mRv.setLayoutManager(new GridLayoutManager(RechargeActivity.this, 2));
                mRv.setAdapter(mAdapter);
                dismissLoading();
            }

            @Override
            public void fail(String code, String msg) {
                dismissLoading();
                showNetworkErrorView();
            }
        });
    }

    @Override
    protected void init(Bundle bundle) {
        // Registers this activity for the payment result strings that onPayResult receives.
        EventBus.getDefault().register(this);
        setTitle("充值");
        showLoading();

        ApiHelper.MINE_API.chongzhiParams().enqueue(new CallBack<List<chongzhiParamsBean>>() {
            @Override
            public void success(List<chongzhiParamsBean> chongzhiParamsBean) {
                paramsId = chongzhiParamsBean.get(0).getId();
                mAdapter = new RechargeAdapter();
                mAdapter.addData(chongzhiParamsBean);
                mAdapter.setListener(new RechargeAdapter.onClickItmeListener() {
                    @Override
                    public void click(int id) {
                        paramsId = id;
                    }
                });
                mRv.setLayoutManager(new GridLayoutManager(RechargeActivity.this, 2));
                mRv.setAdapter(mAdapter);
                dismissLoading();
            }

            @Override
            public void fail(String code, String msg) {
                dismissLoading();
                showNetworkErrorView();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the balance is fetched again each time the screen returns to
        // the foreground.
        ApiHelper.MINE_API.getUserInfo().enqueue(new CallBack<UserInfoBean.ObjectBean>() {
            @Override
            public void success(UserInfoBean.ObjectBean objectBean) {
                tvCurrentMoney.setText("当前余额：￥" + objectBean.getBalance());
            }

            @Override
            public void fail(String code, String msg) {
                dismissLoading();
            }
        });
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN. Only the exact strings pay_suc and
     * pay_error act; any other posted String is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(String result) {
        if (result.equals("pay_suc")) {
            Bundle bundle = new Bundle();
            // Finds the selected option by id. If several options share the id, the last match
            // wins; if none match, the bundle stays empty. For example, with option ids 3 and 5
            // and paramsId 5, the second option's arrival amount is stored under the key.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).id == paramsId) {
                    bundle.putString("0x11", String.valueOf(mAdapter.getData().get(i).getArrivalAmount()));
                }
            }
            RechargedSuccessfullyActivity.open(this, bundle);
            finish();
        }

        if (result.equals("pay_error")) {
            showToast("充值失败");
        }
    }

    public static void open(MBaseActivity baseActivity) {
        baseActivity.startActivity(null, RechargeActivity.class);
    }

    public static void open(MBaseActivity baseActivity, Bundle bundle) {
        baseActivity.startActivity(bundle, RechargeActivity.class);
    }


    @OnClick({2131297295, 2131297167, 2131297176, 2131297165, 2131296518})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Hands the selected option id and the payment radio group to the presenter.
                presenter.recharge(paramsId, mRadioGroup);
                break;
        }
    }


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0x11:
                    String result = (String) msg.obj;
                    // a result containing "9000" counts as a successful payment
                    if (result.contains("9000")) {
                        // The balance is refreshed before the success screen opens. If that
                        // request fails, only the loading view is dismissed and this screen stays
                        // open.
                        showLoading();
                        ApiHelper.MINE_API.getUserInfo().enqueue(new CallBack<UserInfoBean.ObjectBean>() {
                            @Override
                            public void success(UserInfoBean.ObjectBean objectBean) {
                                tvCurrentMoney.setText("当前余额：￥" + objectBean.getBalance());
                                Bundle bundle = new Bundle();

                                for (int i = 0; i < mAdapter.getData().size(); i++) {
                                    if (mAdapter.getData().get(i).id == paramsId) {
                                        bundle.putString("0x11", String.valueOf(mAdapter.getData().get(i).getArrivalAmount()));
                                    }
                                }
                                dismissLoading();
                                RechargedSuccessfullyActivity.open(RechargeActivity.this, bundle);
                                finish();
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
            }
        }
    };

    public void aliPayResult(String result) {
        LogUtil.e("aliPayResult==", result);

        // 0x11 is the only code handleMessage reacts to, and the raw result string travels in obj.
        Message msg = new Message();
        msg.what = 0x11;
        msg.obj = result;
        handler.sendMessage(msg);
    }

    @Override
    protected void initListener() {

    }

}
