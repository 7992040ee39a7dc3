package com.melbelia.adservice.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.mvp.presenter.DetailsInfoPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.DetailsInfoViewInter;
import com.melbelia.adservice.bean.BalanceDetailsBean;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.utils.StringUtil;

/**
 * One balance change in full, opened from the balance history with its id under "0x0000048".
 */
public class PayDetailsInfoActivity extends MBaseActivity<DetailsInfoPresenter, PayDetailsInfoActivity> implements DetailsInfoViewInter {

    @BindView(R.id.tv_pay_details_money)
    TextView tvPayDetailsMoney;
    @BindView(R.id.tv_pay_details_type)
    TextView tvPayDetailsType;
    @BindView(R.id.tv_pay_details_time)
    TextView tvPayDetailsTime;
    @BindView(R.id.tv_pay_details_balance)
    TextView tvPayDetailsBalance;
    private String id;

    @Override
    protected void onGetBundle(Bundle bundle) {
        id = bundle.getString("0x0000048");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("余额详情");
        presenter.loadFir(id);
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        presenter.loadFir(id);
    }

    @Override
    public void loadFir(BalanceDetailsBean balanceDetailsBean) {
        tvPayDetailsMoney.setText("￥" + StringUtil.to2Decimal(balanceDetailsBean.getAmount()));
        tvPayDetailsType.setText(balanceDetailsBean.getMemo());
        tvPayDetailsTime.setText(balanceDetailsBean.getCreateDate());
        tvPayDetailsBalance.setText("￥" + StringUtil.to2Decimal(balanceDetailsBean.getBalance()));
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_pay_details_info;
    }

    @Override
    protected DetailsInfoPresenter getPresenter() {
        return new DetailsInfoPresenter(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    public static void open(MBaseActivity activity, Bundle bundle) {
        activity.startActivity(bundle, PayDetailsInfoActivity.class);
    }
}
