package com.melbelia.adservice.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.cart.mvp.presenter.UseCouponPresenter;
import com.melbelia.adservice.activity.home.mvp.view.UseCouponViewInter;
import com.melbelia.adservice.bean.scanQRBean;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.widget.BGButton;

/**
 * The merchant's side of a customer's coupon: opened with the scanned text "couponRecordId,userId",
 * it shows the coupon and marks it used.
 */
public class UseCouponActivity extends MBaseActivity<UseCouponPresenter, UseCouponActivity> implements UseCouponViewInter {
    @BindView(R.id.iv_coupon_details_state)
    ImageView ivCouponDetailsState;
    @BindView(R.id.rl_coupon_details_name)
    TextView rlCouponDetailsName;
    @BindView(R.id.tv_coupon_details_type)
    TextView tvCouponDetailsType;
    @BindView(R.id.tv_coupon_details_code)
    TextView tvCouponDetailsCode;
    @BindView(R.id.tv_coupon_details_use_time)
    TextView tvCouponDetailsUseTime;
    @BindView(R.id.tv_coupon_money_discount)
    TextView tvCouponMoneyDiscount;
    @BindView(R.id.tv_coupon_details_money_y)
    TextView tvCouponDetailsMoneyY;
    @BindView(R.id.tv_coupon_details_start_money)
    TextView tvCouponDetailsStartMoney;
    @BindView(R.id.rl_coupon_details)
    RelativeLayout rlCouponDetails;
    @BindView(R.id.tv_coupon_details_description)
    TextView tvCouponDetailsDescription;
    @BindView(R.id.btn_use_coupon)
    BGButton btnUseCoupon;

    private String couponRecordId;
    private String userId;
    private scanQRBean mCoupon;

    public static void open(MBaseActivity activity, String qr) {
        Bundle bundle = new Bundle();
        bundle.putString("qr", qr);
        activity.startActivity(bundle, UseCouponActivity.class);
    }

    @Override
    protected UseCouponPresenter getPresenter() {
        return new UseCouponPresenter(mContext);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        String[] split = bundle.getString("qr").split(",");
        couponRecordId = split[0];
        userId = split[1];
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("使用优惠券");
        presenter.loadDate(couponRecordId);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void loadData(scanQRBean bean) {
        mCoupon = bean;
        rlCouponDetailsName.setText(bean.getName());
        tvCouponDetailsType.setText(bean.getGoods());
        tvCouponDetailsCode.setText("优惠券码为：" + bean.getDiscountCode());
        tvCouponDetailsUseTime.setText("使用期限：" + bean.getStartTime() + "~" + bean.getEndTime());
        tvCouponMoneyDiscount.setText(bean.getDiscountMoney());
        tvCouponDetailsStartMoney.setText("满" + bean.getStartMoney() + "元使用");
        tvCouponDetailsDescription.setText(bean.getRemark());
        // 2: already used
        boolean used = bean.getStatus() == 2;
        ivCouponDetailsState.setVisibility(used ? View.VISIBLE : View.GONE);
        btnUseCoupon.setEnabled(!used);
        btnUseCoupon.setText(used ? "已使用" : "确认使用");
    }

    @OnClick(R.id.btn_use_coupon)
    public void onViewClicked() {
        if (mCoupon != null) {
            presenter.useDiscountCoupon(couponRecordId, String.valueOf(mCoupon.getId()), userId);
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_use_coupon;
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
