package com.melbelia.adservice.activity.home;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.home.mvp.presenter.SubmitOrderPresenter;
import com.melbelia.adservice.activity.home.mvp.view.SubmitOrderViewInter;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.utils.StringUtil;

/**
 * 提交订单: shows the chosen days and the total, takes an optional remark and places the order.
 */
public class SubmitOrderActivity extends MBaseActivity<SubmitOrderPresenter, SubmitOrderActivity> implements SubmitOrderViewInter {
    @BindView(R.id.tv_order_days)
    TextView mTvOrderDays;
    @BindView(R.id.tv_order_total)
    TextView mTvOrderTotal;
    @BindView(R.id.et_remark)
    EditText mEtRemark;

    private String ids;
    private String carIds;
    private String days;
    private String totalMoney;

    public static void open(MBaseActivity activity, Bundle bundle) {
        activity.startActivity(bundle, SubmitOrderActivity.class);
    }

    @Override
    protected SubmitOrderPresenter getPresenter() {
        return new SubmitOrderPresenter(mContext);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        ids = bundle.getString("ids");
        // a board bought outside the cart comes without cart ids
        carIds = bundle.getString("carIds", "");
        days = bundle.getString("days");
        totalMoney = bundle.getString("totalMoney");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("提交订单");
        mTvOrderDays.setText("投放日期：" + days);
        mTvOrderTotal.setText("合计:￥" + StringUtil.to2Decimal(StringUtil.toDouble(totalMoney)) + "元");
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.btn_submit_order)
    public void onViewClicked() {
        presenter.submit(ids, carIds, days, mEtRemark, totalMoney);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_submit_order;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }
}
