/*
 * Collects a new coupon's name, issue count, face value, minimum spend, applicable goods,
 * description, and show and use time ranges, then hands them to NewCouponPresenter on submit. Each
 * time range has a clickable tv_* view that calls presenter.showTime, passing a separate
 * new_coupon_* TextView as the target. Submit passes those target views, not the clickable ones,
 * to newCoupon. The activity itself checks none of the values; it passes the views, and the
 * presenter reads them.
 */
package com.melbelia.adservice.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.mvp.presenter.NewCouponPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.NewCouponViewInter;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.widget.BGButton;

public class NewCouponActivity extends MBaseActivity<NewCouponPresenter, NewCouponActivity> implements NewCouponViewInter {


    @BindView(R.id.et_new_coupon_name)//优惠券名称
            EditText etNewCouponName;
    @BindView(R.id.tv_new_coupon_show_start_time)//展示开始时间
            TextView tvNewCouponShowStartTime;
    @BindView(R.id.tv_new_coupon_show_end_time)//展示结束时间
            TextView tvNewCouponShowEndTime;
    @BindView(R.id.et_new_coupon_put_count)//发行量
            EditText etNewCouponPutCount;
    @BindView(R.id.et_new_coupon_money)//面值
            EditText etNewCouponMoney;
    @BindView(R.id.et_new_coupon_start_money)//起始限额
            EditText etNewCouponStartMoney;
    @BindView(R.id.tv_new_coupon_use_start_time)//使用开始时间
            TextView tvNewCouponUseStartTime;
    @BindView(R.id.tv_new_coupon_use_end_time)//使用结束时间
            TextView tvNewCouponUseEndTime;
    @BindView(R.id.et_new_coupon_put_good)//适用商品
            EditText etNewCouponPutGood;
    @BindView(R.id.et_new_coupon_put_use_description)//使用说明描述
            EditText etNewCouponPutUseDescription;
    @BindView(R.id.bth_new_coupon_submit)//提交
            BGButton bthNewCouponSubmit;
    /**
     * These are the target TextViews passed to showTime and newCoupon; the tv_* views above serve
     * only as tap targets.
     */
    @BindView(R.id.new_coupon_show_start_time)
    TextView newCouponShowStartTime;
    @BindView(R.id.new_coupon_show_end_time)
    TextView newCouponShowEndTime;
    @BindView(R.id.new_coupon_use_start_time)
    TextView newCouponUseStartTime;
    @BindView(R.id.new_coupon_use_end_time)
    TextView newCouponUseEndTime;


    @Override
    protected NewCouponPresenter getPresenter() {
        // The presenter gets this activity as its context.
        return new NewCouponPresenter(this);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("新增优惠券");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_newcoupon;
    }

    /**
     * Opens with no extras; the overload below forwards a bundle, which onGetBundle here leaves
     * unread.
     */
    public static void open(MBaseActivity activity) {
        activity.startActivity(null, NewCouponActivity.class);
    }

    public static void open(MBaseActivity activity, Bundle bundle) {
        activity.startActivity(bundle, NewCouponActivity.class);
    }

    @OnClick({R.id.tv_new_coupon_show_start_time, R.id.tv_new_coupon_show_end_time, R.id.tv_new_coupon_use_start_time, R.id.tv_new_coupon_use_end_time, R.id.bth_new_coupon_submit})
    public void onViewClicked(View view) {
        // Each time tap passes its own target view, so the four times are chosen independently of
        // one another.
        switch (view.getId()) {
            case R.id.tv_new_coupon_show_start_time:
                presenter.showTime(newCouponShowStartTime);
                break;
            case R.id.tv_new_coupon_show_end_time:
                presenter.showTime(newCouponShowEndTime);
                break;
            case R.id.tv_new_coupon_use_start_time:
                presenter.showTime(newCouponUseStartTime);
                break;
            case R.id.tv_new_coupon_use_end_time:
                presenter.showTime(newCouponUseEndTime);
                break;
            case R.id.bth_new_coupon_submit:
                // Argument order matters: the six EditTexts come first, then show start, show end,
                // use start and use end. Swapping two TextViews would swap the dates with no type
                // error to catch it.
                presenter.newCoupon(etNewCouponName,
                        etNewCouponPutCount,
                        etNewCouponMoney,
                        etNewCouponStartMoney,
                        etNewCouponPutGood,
                        etNewCouponPutUseDescription,
                        newCouponShowStartTime,
                        newCouponShowEndTime,
                        newCouponUseStartTime,
                        newCouponUseEndTime
                );
                break;
        }
    }
}
