/*
 * Shows one ad order. init creates the list adapter and asks the presenter to load the order whose
 * id came from the launching bundle. The presenter hands the result back through initViewFir,
 * which fills the texts, picks the status-specific layout and buttons, and lists the order's
 * billboards. For unpaid orders it starts a countdown over what remains of a 7200-second window
 * and closes the screen when that runs out; onDestroy cancels the timer. onRetry repeats the same
 * load, and the bound buttons route through onViewClicked unless initViewFir has replaced their
 * listeners.
 */
package com.melbelia.adservice.activity.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.home.ChooseDateActivity;
import com.melbelia.adservice.activity.home.PayOrderActivity;
import com.melbelia.adservice.activity.mine.adapter.MyOrderDetailsAdapter;
import com.melbelia.adservice.activity.mine.bean.MyOrderDetailsBean;
import com.melbelia.adservice.activity.mine.mvp.presenter.MyOrderDetailsPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.MyOrderDetailsViewInter;
import com.melbelia.adservice.utils.TimeUtil;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.widget.BGButton;
import com.norsarix.simgalibrary.widget.HintDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class MyOrderDetailsActivity extends MBaseActivity<MyOrderDetailsPresenter, MyOrderDetailsActivity> implements MyOrderDetailsViewInter {


    @BindView(R.id.tv_order_id)
    TextView mTvOrderId;
    @BindView(R.id.tv_order_state)
    TextView mTvOrderState;
    @BindView(R.id.tv_order_ad_playtime)
    TextView mTvOrderAdPlaytime;
    @BindView(R.id.rv_order_billboard)
    RecyclerView mRv;
    @BindView(R.id.tv_order_remark)
    TextView mTvOrderRemark;
    @BindView(R.id.tv_order_money_sum)
    TextView mTvOrderMoneySum;
    @BindView(R.id.tv_order_pay_phone)
    TextView mTvOrderPayPhone;
    @BindView(R.id.tv_order_pay_type)
    TextView mTvOrderPayType;
    @BindView(R.id.tv_order_down_time)
    TextView mTvOrderDownTime;
    @BindView(R.id.tv_order_pay_time)
    TextView mTvOrderPayTime;
    @BindView(R.id.btn_order_state_left)
    BGButton mBtnOrderStateLeft;
    @BindView(R.id.btn_order_state_right)
    BGButton mBtnOrderStateRight;
    @BindView(R.id.rl_order_money)
    RelativeLayout rlOrderMoney;
    @BindView(R.id.rl_order_is_pay)
    RelativeLayout rlOrderIsPay;
    @BindView(R.id.tv_my_order_count_down)
    TextView tvMyOrderCountDown;
    @BindView(R.id.ll_is_order_over_time_show)
    LinearLayout llIsOrderOverTimeShow;
    /**
     * Created in init before the load request, so it already exists when initViewFir adds rows to
     * it.
     */
    private MyOrderDetailsAdapter mAdpter;
    /**
     * 订单id
     */
    private String mOrderId;
    /**
     * Ad id from the loaded order; onViewClicked passes it to ChooseDateActivity when the left
     * button is pressed.
     */
    private String adId;
    private String monry;
    /**
     * The last loaded order; initViewFir reads its start and end dates from here.
     */
    private MyOrderDetailsBean.ObjectBean item;
    /**
     * Set only for unpaid orders that still have time left, otherwise null, which onDestroy checks
     * before cancelling.
     */
    private TimeCount timeCount;


    @Override
    protected void onRetry() {
        super.onRetry();
        // Reloads with the same id taken from the bundle, so a failed load can be repeated without
        // reopening the screen.
        presenter.loadOrderDetails(mOrderId);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViewFir(final MyOrderDetailsBean.ObjectBean response) {
        item = response;


        mTvOrderId.setText("订单号：" + response.getOrderCode());


        int now;
        SimpleDateFormat sdformat;
        long dayMillisecond = 24 * 60 * 60 * 1000;//一天毫秒数
        sdformat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Whole days between the two dates, truncated by integer division; both strings are
            // parsed with the yyyy-MM-dd pattern, so any text after the date part is ignored.
            now = (int) ((sdformat.parse(item.getEndTime()).getTime() - sdformat.parse(item.getStartTime()).getTime()) / dayMillisecond);

            // Three display forms: identical strings give one date, dates one day apart give both
            // joined by a comma, and any other gap gives a start~end range; reformatting through
            // parse drops anything after the date.
            if (item.getStartTime().equals(item.getEndTime())) {
                mTvOrderAdPlaytime.setText(sdformat.format(sdformat.parse(item.getEndTime())));
            } else if (now == 1) {
                mTvOrderAdPlaytime.setText(sdformat.format(sdformat.parse(item.getStartTime())) + "," + sdformat.format(sdformat.parse(item.getEndTime())));
            } else {
                mTvOrderAdPlaytime.setText(sdformat.format(sdformat.parse(item.getStartTime())) + "~" + sdformat.format(sdformat.parse(item.getEndTime())));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        mTvOrderRemark.setText(response.getRemark());


        // The amount goes through its decimal string form and is rounded up to two places, so a
        // value printing as 12.341 shows as ¥12.35 and 12.3 as ¥12.30.
        mTvOrderMoneySum.setText("¥" + new BigDecimal(String.valueOf(response.getOrderMoney())).setScale(2, RoundingMode.UP).toString());


        mTvOrderDownTime.setText("下单时间：" + response.getOrderTime());

        adId = response.getAdId();
        monry = String.valueOf(response.getOrderMoney());

        mTvOrderPayPhone.setText("支付流水号：" + response.getOrderCode());

        mTvOrderPayTime.setText("支付时间：" + response.getPayTime());


        //   1待付款，2已付款，3已取消
        switch (response.getOrderStatus()) {
            case 1:

                mTvOrderPayType.setVisibility(View.GONE);
                mTvOrderPayPhone.setVisibility(View.GONE);
                mTvOrderPayTime.setVisibility(View.GONE);
                llIsOrderOverTimeShow.setVisibility(View.VISIBLE);
                // Seconds left of a 7200-second payment window. For example, getSecondsTime() of
                // 1800 leaves 5400, which the timer below counts down from 5,400,000 ms in
                // one-second ticks.
                long leftTime = 7200 - response.getSecondsTime();
                // Zero or less means the window has passed, so the screen shows a toast and
                // closes; return skips the rest of the fill, including the billboard list.
                if (leftTime <= 0) {
                    showToast("订单已删除");
                    finish();
                    return;
                } else {
                    //倒计时提示
                    timeCount = new TimeCount(leftTime * 1000, 1000);
                    timeCount.start();

                    mTvOrderState.setText("待付款");
                    mBtnOrderStateLeft.setText("取消订单");
                    // The left button is drawn white with main-colour text and the right one the
                    // reverse.
                    mBtnOrderStateLeft.setNormalSolid(getResources().getColor(R.color.white));
                    mBtnOrderStateLeft.setTextColor(getResources().getColorStateList(R.color.main_color));
                    mBtnOrderStateRight.setText("马上支付");
                    mBtnOrderStateRight.setNormalSolid(getResources().getColor(R.color.main_color));
                    mBtnOrderStateRight.setTextColor(getResources().getColorStateList(R.color.white));
                    mBtnOrderStateLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    // Replaces the bound onViewClicked listener, so for unpaid orders the right
                    // button opens the payment screen with the order amount and id instead of the
                    // billboard screen.
                    mBtnOrderStateRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("0x0000045", String.valueOf(response.getOrderMoney()));
                            bundle.putString("orderId", String.valueOf(response.getId()));
                            PayOrderActivity.open(MyOrderDetailsActivity.this, bundle);
                        }
                    });
                }
                // Set after both the empty listener above and the bound one, so this confirmation
                // dialog is what the left button finally does for unpaid orders; confirming asks
                // the presenter to cancel by order id.
                mBtnOrderStateLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HintDialog dialog = new HintDialog(MyOrderDetailsActivity.this,
                                "提示", "确定取消这个订单?", new String[]{"取消", "确定"});
                        dialog.setCallback(new HintDialog.Callback() {
                            @Override
                            public void callback() {
                                presenter.cancelOrder(response.getId());
                            }

                            @Override
                            public void cancle() {
                            }
                        });
                        dialog.show();
                    }
                });
                break;
            // Paid and cancelled orders keep the bound listeners, so their left button opens
            // ChooseDateActivity with adId.
            case 2:
                mTvOrderPayTime.setVisibility(View.VISIBLE);
                mTvOrderPayType.setVisibility(View.VISIBLE);
                mTvOrderPayPhone.setVisibility(View.VISIBLE);
                llIsOrderOverTimeShow.setVisibility(View.GONE);
                mTvOrderState.setText("已付款");
                break;
            case 3:
                mTvOrderPayTime.setVisibility(View.VISIBLE);
                mTvOrderPayType.setVisibility(View.VISIBLE);
                mTvOrderPayPhone.setVisibility(View.VISIBLE);
                llIsOrderOverTimeShow.setVisibility(View.GONE);
                mTvOrderState.setText("已取消");
                // Only the right button is hidden for cancelled orders; the left one stays
                // visible.
                mBtnOrderStateRight.setVisibility(View.GONE);
                break;
            // Any other status leaves visibility and state text as the layout defines them.
            default:
                break;
        }

        // Type 0 shows the label with no method name; unknown types leave the layout's text
        // unchanged.
        switch (response.getPayType()) {
            case 0:
                mTvOrderPayType.setText("支付方式：");
                break;
            case 1:
                mTvOrderPayType.setText("支付方式：余额支付");
                break;
            case 2:
                mTvOrderPayType.setText("支付方式：支付宝支付");
                break;
            case 3:
                mTvOrderPayType.setText("支付方式：微信支付");
                break;
            default:
                break;
        }

        // The payment block is shown for every status that reaches this point.
        rlOrderIsPay.setVisibility(View.VISIBLE);

        List<MyOrderDetailsBean.ObjectBean.AdBoardListBean> list = response.getAdBoardList();
        // Rows are added before the adapter is attached. Nested scrolling is turned off so the
        // list moves with its parent instead of scrolling on its own.
        mAdpter.addData(list);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdpter);
        mRv.setNestedScrollingEnabled(false);


    }

    @Override
    protected MyOrderDetailsPresenter getPresenter() {
        return new MyOrderDetailsPresenter(this);
    }

    @Override
    protected void onGetBundle(Bundle b) {
        if (b != null) {
            // mOrderId stays null when no bundle is passed, and that null is then sent to the
            // presenter.
            mOrderId = b.getString("0x0000012");
        }
    }

    /**
     * An inner class so it can write to tvMyOrderCountDown and close the activity. Each tick shows
     * the remaining time as formatted by TimeUtil.formatDuring, and reaching zero finishes the
     * screen.
     */
    class TimeCount extends CountDownTimer {
        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            finish();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            String time = TimeUtil.formatDuring(millisUntilFinished);
            tvMyOrderCountDown.setText(time);
        }

    }

    @Override
    protected void onDestroy() {
        // The countdown writes into this screen's views, so it stops with the screen.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void init(Bundle b) {
        setTitle("订单详情");
        mAdpter = new MyOrderDetailsAdapter();
        // Must come after the adapter is created above, since the response handler adds rows to
        // it.
        presenter.loadOrderDetails(mOrderId);


    }

    @Override
    protected int getViewId() {
        return R.layout.activity_myorder_details;
    }

    /**
     * Opens the screen with no bundle, which leaves mOrderId null.
     */
    public static void open(MBaseActivity context) {
        context.startActivity(null, MyOrderDetailsActivity.class);
    }

    public static void open(MBaseActivity context, Bundle bundle) {
        context.startActivity(bundle, MyOrderDetailsActivity.class);
    }

    /**
     * Bound to both buttons by the view binding. It is only reached where initViewFir has not
     * replaced those listeners, that is, for paid and cancelled orders.
     */
    @OnClick({R.id.btn_order_state_left, R.id.btn_order_state_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_order_state_left:
                ChooseDateActivity.open(this, adId);
                break;
            case R.id.btn_order_state_right:
                BillboardManagetActivity.open(this);
                break;
        }
    }
}
