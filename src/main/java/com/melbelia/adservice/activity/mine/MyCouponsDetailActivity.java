/*
 * Shows one coupon the user holds together with a QR code for redeeming it. onGetBundle saves the
 * ids, and init and onRetry ask the presenter to load the coupon by id. The presenter returns the
 * data through initFir, which fills the text views and draws the QR image.
 */
package com.melbelia.adservice.activity.mine;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.bean.MyCouponMerchanDetailsBean;
import com.melbelia.adservice.activity.mine.mvp.presenter.MyCouponsDetailPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.MyCouponsDetailViewInter;
import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 使用优惠券
 */
public class MyCouponsDetailActivity extends MBaseActivity<MyCouponsDetailPresenter, MyCouponsDetailActivity> implements MyCouponsDetailViewInter {


    private String qrId;
    /**
     * Coupon id used for every load, both the first one in init and any retry.
     */
    private String id;

    @Override
    protected void onRetry() {
        // Run the base retry handling first, then repeat the same load with the stored id.
        super.onRetry();
        presenter.initFir(id);
    }

    /**
     * Fills the screen from the loaded coupon. The date range is parsed and re-formatted to the
     * day; a parse failure leaves the use-time text unchanged while the other fields are still
     * set.
     */
    @Override
    public void initFir(MyCouponMerchanDetailsBean.ObjectBean bean) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        rlCouponDetailsName.setText(bean.getName());
        tvCouponDetailsType.setText(bean.getGoods());
        tvCouponDetailsCode.setText("优惠券码为："+bean.getDiscountCode());
        try {
            tvCouponDetailsUseTime.setText("使用期限："+simpleDateFormat.format(simpleDateFormat.parse(bean.getStartTime()))+"~"+simpleDateFormat.format(simpleDateFormat.parse(bean.getEndTime())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        tvCouponMoneyDiscount.setText(String.valueOf(bean.getDiscountMoney()));
        tvCouponDetailsStartMoney.setText("满"+String.valueOf(bean.getStartMoney())+"元使用");
        tvCouponDetailsDescription.setText(bean.getRemark());
        // QR content is the coupon record id and the stored user id joined by a comma, so record
        // 42 and user 7 give "42,7". With no user id stored, Hawk supplies the given default. The
        // image is 400 by 400 pixels with no logo.
        Bitmap bitmap = CodeUtils.createImage(bean.getCouponRecordId()+","+(String)Hawk.get("user_id",""), 400, 400, null);
        ivCouponDetailsCode.setImageBitmap(bitmap);
    }

    @Override
    protected MyCouponsDetailPresenter getPresenter() {
        return new MyCouponsDetailPresenter(this);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Both keys are read before the bundle is cleared, so any further extras must also be read
        // ahead of this clear.
        id = bundle.getString("0x0000023");
        qrId = bundle.getString("qrId");
        bundle.clear();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("使用优惠券");
        // Needs the id from onGetBundle; opening through the no-bundle open leaves it unset.
        presenter.initFir(id);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_mycoupons_detail;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }


    public static void open(MBaseActivity activity) {
        activity.startActivity(null, MyCouponsDetailActivity.class);
    }

    public static void open(MBaseActivity activity, Bundle bundle) {
        activity.startActivity(bundle, MyCouponsDetailActivity.class);
    }

    @BindView(R.id.rl_coupon_details)
    RelativeLayout rlCouponDetails;
    @BindView(R.id.tv_coupon_details_code)
    TextView tvCouponDetailsCode;
    @BindView(R.id.rl_coupon_details_use_state)
    RelativeLayout rlCouponDetailsUseState;
    @BindView(R.id.iv_coupon_details_state)
    ImageView ivCouponDetailsState;
    @BindView(R.id.tv_coupon_details_text)
    TextView tvCouponDetailsText;
    @BindView(R.id.iv_coupon_details_code)
    ImageView ivCouponDetailsCode;
    @BindView(R.id.rl_coupon_details_name)
    TextView rlCouponDetailsName;
    @BindView(R.id.tv_coupon_details_type)
    TextView tvCouponDetailsType;
    @BindView(R.id.tv_coupon_details_use_time)
    TextView tvCouponDetailsUseTime;
    @BindView(R.id.tv_coupon_money_discount)
    TextView tvCouponMoneyDiscount;
    @BindView(R.id.tv_coupon_details_money_y)
    TextView tvCouponDetailsMoneyY;
    @BindView(R.id.tv_coupon_details_start_money)
    TextView tvCouponDetailsStartMoney;
    @BindView(R.id.tv_coupon_details_description)
    TextView tvCouponDetailsDescription;
}
