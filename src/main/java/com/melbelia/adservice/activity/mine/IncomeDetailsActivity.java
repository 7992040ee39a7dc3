/*
 * Shows one income record. On start it asks the presenter to load the record for an id taken from
 * the launch bundle, and the presenter answers through loadFir. loadFir fills the labels with the
 * amount, the payment data and the ad board's name, code, area and address. onRetry repeats the
 * same load with the stored id.
 */
package com.melbelia.adservice.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.mvp.presenter.IncomeDetailsPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.IncomeDetailsInter;
import com.melbelia.adservice.bean.earningsDetailsbean;
import com.norsarix.simgalibrary.activity.MBaseActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class IncomeDetailsActivity extends MBaseActivity<IncomeDetailsPresenter, IncomeDetailsActivity> implements IncomeDetailsInter {

    @BindView(R.id.tv_balancedetailsmoney)
    TextView tvBalancedetailsmoney;
    @BindView(R.id.tv_serial_number)
    TextView tvSerialNumber;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_serial_type)
    TextView tvSerialType;
    @BindView(R.id.tv_incometitle)
    TextView tvIncometitle;
    @BindView(R.id.tv_income_eq_code)
    TextView tvIncomeEqCode;
    @BindView(R.id.tv_income_adress)
    TextView tvIncomeAdress;
    @BindView(R.id.tv_income_adress_details)
    TextView tvIncomeAdressDetails;
    /**
     * Record id copied from the launch bundle; it is the key for the first load and for every
     * retry.
     */
    private String id;
    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("收益详情");
        // Relies on onGetBundle having already stored id; otherwise the presenter is asked for a
        // null id.
        presenter.loadFir(id);

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_incomedetails;
    }

    @Override
    protected IncomeDetailsPresenter getPresenter() {
        return new IncomeDetailsPresenter(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        id = bundle.getString("0x0000047");
        // Emptied once the id is copied into the field, so the field is the only copy kept here.
        bundle.clear();
    }

    /**
     * Expects detailsbean and its ad board to be non-null, since the board getter is read once per
     * label. The amount goes through its string form and is rounded to two places away from zero,
     * so 12.341 shows as "￥12.35" and 12.3 as "￥12.30".
     */
    @Override
    public void loadFir(earningsDetailsbean detailsbean) {
        //使用BigDecimal精确后两位小数点
        tvBalancedetailsmoney.setText("￥"+new BigDecimal(String.valueOf(detailsbean.getAmount())).setScale(2, RoundingMode.UP).toString());
        tvSerialNumber.setText(detailsbean.getPaymentCode());
        tvPayTime.setText(detailsbean.getCreateTime());
        tvPayType.setText(detailsbean.getPayType());
        tvSerialType.setText(detailsbean.getPaymentType());
        tvIncometitle.setText(detailsbean.getAdBoard().getName());
        tvIncomeEqCode.setText("设备编号："+detailsbean.getAdBoard().getBoardCode());
        tvIncomeAdress.setText("所在地区："+detailsbean.getAdBoard().getAreaStr());
        tvIncomeAdressDetails.setText("详细地址："+detailsbean.getAdBoard().getAddress());
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    public static void open(MBaseActivity activity){
        // Passes a null bundle, so this path hands over no record id.
        activity.startActivity(null, IncomeDetailsActivity.class);
    }

    public static void open(MBaseActivity activity, Bundle bundle){
        activity.startActivity(bundle, IncomeDetailsActivity.class);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void onRetry() {
        // After the base retry handling runs, the same id is loaded again.
        super.onRetry();
        presenter.loadFir(id);
    }
}
