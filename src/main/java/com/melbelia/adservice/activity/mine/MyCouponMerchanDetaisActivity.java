/*
 * Shows one merchant coupon's details and lets the merchant switch it between its two sale states.
 * onGetBundle stores the coupon id, init asks the presenter to load it, and the presenter answers
 * through initSuc. initSuc fills the bound views, picks colours and background by audit status,
 * and sets canChangeStatus. Tapping the activity-state label opens OnOrOffDialog only when that
 * flag is true. Either choice posts the id with a status to MINE_API.onORoff and, on success,
 * reloads through presenter.init so initSuc redraws the screen.
 */
package com.melbelia.adservice.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.bean.MyCouponMerchanDetailsBean;
import com.melbelia.adservice.activity.mine.mvp.presenter.MyCouponMerchanDetaisPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.MyCouponMerchanDetaisViewInter;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.onORoffBean;
import com.melbelia.adservice.dialog.OnOrOffDialog;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.http.CallBack;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;

import org.json.JSONException;

public class MyCouponMerchanDetaisActivity extends MBaseActivity<MyCouponMerchanDetaisPresenter, MyCouponMerchanDetaisActivity> implements MyCouponMerchanDetaisViewInter {


    /**
     * Coupon id from the launching bundle. It is sent with the load request and as the "id"
     * parameter of every on/off request, so it must be set before init runs.
     */
    private String id;

    @Override
    protected MyCouponMerchanDetaisPresenter getPresenter() {
        return new MyCouponMerchanDetaisPresenter(this);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Read the id under its bundle key, then clear the bundle so its extras are not reused.
        id = bundle.getString("0x0000022");
        bundle.clear();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("优惠券详情");
        // Relies on onGetBundle having already filled id; a null id would be passed straight to
        // the presenter.
        presenter.init(id);
    }

    @Override
    protected void initListener() {

        mTvActivityState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag stays false until initSuc has seen audit status 2. Taps before the
                // first load, or on pending or rejected coupons, therefore do nothing.
                if (!canChangeStatus){
                    return;
                }
                OnOrOffDialog dialog = new OnOrOffDialog(MyCouponMerchanDetaisActivity.this);
                dialog.setOnClickItem(new OnOrOffDialog.onClickItem() {
                    @Override
                    public void on() {
                        showLoading();
                        HashMap<String, String> map = new HashMap<>();
                        map.put("id", id);
                        // Status "1" is the value initSuc later shows as listed (上架) when audit
                        // status is 2.
                        map.put("status", "1");
                        ApiHelper.MINE_API.onORoff(map).enqueue(new CallBack<onORoffBean>() {
                            @Override
                            public void success(onORoffBean onORoffBean) {
                                // Re-fetch instead of patching the views locally, so labels,
                                // colours and canChangeStatus all come from the server's new
                                // state; the spinner is hidden afterwards.
                                presenter.init(id);
                                dismissLoading();
                            }

                            @Override
                            public void fail(String code, String msg) throws JSONException {
                                // On failure only the spinner is hidden; the screen keeps its
                                // previous state and no message is shown.
                                dismissLoading();
                            }
                        });
                    }

                    @Override
                    public void off() {
                        showLoading();
                        HashMap<String, String> map = new HashMap<>();
                        map.put("id", id);
                        // Status "2" is sent for delisting; under audit status 2, initSuc renders
                        // any status other than 1 as delisted (下架).
                        map.put("status", "2");
                        ApiHelper.MINE_API.onORoff(map).enqueue(new CallBack<onORoffBean>() {
                            @Override
                            public void success(onORoffBean onORoffBean) {
                                presenter.init(id);
                                dismissLoading();
                            }

                            @Override
                            public void fail(String code, String msg) throws JSONException {
                                dismissLoading();
                            }
                        });
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_mycoupon_merchan_details;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }


    /**
     * Starts the screen with no bundle, which leaves onGetBundle no id to read; showing a coupon
     * needs the overload that takes a bundle.
     */
    public static void open(MBaseActivity activity) {
        activity.startActivity(null, MyCouponMerchanDetaisActivity.class);
    }

    public static void open(MBaseActivity activity, Bundle bundle) {
        activity.startActivity(bundle, MyCouponMerchanDetaisActivity.class);
    }

    @BindView(R.id.tv_mercon_details_name)
    TextView mTvMercahnDetailsName;
    @BindView(R.id.tv_mercou_details_count)
    TextView mTvCount;
    @BindView(R.id.tv_mercou_details_is_get)
    TextView mTvIsGet;
    @BindView(R.id.tv_mercou_details_is_use)
    TextView mTvIsUse;
    @BindView(R.id.tv_merchan_showtime_details)
    TextView mTvShowTime;
    @BindView(R.id.tv_merchan_usetime_details)
    TextView mTvUseTime;
    @BindView(R.id.tv_money_merchan_discount_details)
    TextView mTvDiscontMoney;
    @BindView(R.id.tv_merchan_strat_details)
    TextView mTvStartMoney;
    @BindView(R.id.tv_mycoupon_merchan_state)
    TextView mTvState;
    @BindView(R.id.tv_merchan_coupon_batch_number)
    TextView mTvBatchNumber;
    @BindView(R.id.tv_merchan_coupon_goods_type)
    TextView mTvGoodsTpe;
    @BindView(R.id.tv_merchan_coupon_activity_state)
    TextView mTvActivityState;
    @BindView(R.id.mycoupon_merchan_use_description)
    TextView mTvUseDescription;
    @BindView(R.id.reject)
    TextView reject;
    @BindView(R.id.rl_merchan_coupon_details)
    RelativeLayout mRlCoupon;
    /**
     * Gate for the on/off dialog. Every initSuc rewrites it for audit statuses 1, 2 and 3, and
     * leaves it as it was for any other value.
     */
    private boolean canChangeStatus = false;

    /**
     * Called by the presenter with the loaded data. It sets the plain text fields first, then runs
     * the state block, whose case decides colours, background and whether the coupon may be
     * toggled.
     */
    @Override
    public void initSuc(MyCouponMerchanDetailsBean.ObjectBean bean) {
        mTvMercahnDetailsName.setText(bean.getName());
        mTvCount.setText(String.valueOf(bean.getNumber()));
        mTvIsGet.setText(String.valueOf(bean.getGetDiscountCouponCount()));
        mTvIsUse.setText(String.valueOf(bean.getUsedCount()));
        mTvUseDescription.setText(bean.getRemark());
        // Each date string is parsed and re-formatted with the same day pattern. A value that
        // carries a time after the date, in the form yyyy-MM-dd HH:mm:ss, is shown as its date
        // part only, because parse ignores trailing text.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Both lines share one try. If any of the four dates fails to parse, that line and any
        // line after it in the block keep their previous text, and the error is only printed.
        try {
            mTvShowTime.setText("展示期限：" + simpleDateFormat.format(simpleDateFormat.parse(bean.getShowStartTime())) + " ~ " + simpleDateFormat.format(simpleDateFormat.parse(bean.getShowEndTime())));
            mTvUseTime.setText("使用期限：" + simpleDateFormat.format(simpleDateFormat.parse(bean.getStartTime())) + " ~ " + simpleDateFormat.format(simpleDateFormat.parse(bean.getEndTime())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mTvDiscontMoney.setText(String.valueOf(bean.getDiscountMoney()));
        // Threshold line built as 满X元使用 (usable from X yuan spent). A value of 100 reads 满100元使用
        // when it is an int and 满100.0元使用 when it is a double, as String.valueOf renders it.
        mTvStartMoney.setText("满" + String.valueOf(bean.getStartMoney()) + "元使用");
        mTvBatchNumber.setText(bean.getDiscountCode());
        mTvGoodsTpe.setText(bean.getGoods());
        // Audit status picks one palette for the state labels, the count fields and the card
        // background. Status 1 is pending, with a green background and the main colour; 2 is
        // approved and split by sale status; 3 is rejected, shown in gray with the reason. Any
        // other value changes none of these.
        switch (bean.getAuditStatus()) {
            case 1:
                canChangeStatus=false;
                mTvState.setText("待审核");
                mRlCoupon.setBackgroundResource(R.mipmap.coupon_manage_bg_green);
                mTvActivityState.setText("待审核");
                mTvState.setTextColor(getResources().getColor(R.color.main_color));
                mTvActivityState.setTextColor(getResources().getColor(R.color.main_color));
                mTvCount.setTextColor(getResources().getColor(R.color.main_color));
                mTvIsGet.setTextColor(getResources().getColor(R.color.main_color));
                mTvIsUse.setTextColor(getResources().getColor(R.color.main_color));
                break;
            case 2:
                // Among approved coupons, status 1 is listed (orange) and every other status is
                // delisted (blue); both allow toggling.
                if (bean.getStatus() == 1) {
                    canChangeStatus=true;
                    mTvState.setText("上架");
                    mRlCoupon.setBackgroundResource(R.mipmap.coupon_manage_bg_orange);
                    mTvActivityState.setText("上架");
                    mTvState.setTextColor(getResources().getColor(R.color.text_FA9325));
                    mTvActivityState.setTextColor(getResources().getColor(R.color.text_FA9325));
                    mTvCount.setTextColor(getResources().getColor(R.color.text_FA9325));
                    mTvIsGet.setTextColor(getResources().getColor(R.color.text_FA9325));
                    mTvIsUse.setTextColor(getResources().getColor(R.color.text_FA9325));
                } else {
                    canChangeStatus=true;
                    mTvState.setText("下架");
                    mRlCoupon.setBackgroundResource(R.mipmap.coupon_manage_bg_blue);
                    mTvActivityState.setText("下架");
                    mTvState.setTextColor(getResources().getColor(R.color.text_3AACFB));
                    mTvActivityState.setTextColor(getResources().getColor(R.color.text_3AACFB));
                    mTvCount.setTextColor(getResources().getColor(R.color.text_3AACFB));
                    mTvIsGet.setTextColor(getResources().getColor(R.color.text_3AACFB));
                    mTvIsUse.setTextColor(getResources().getColor(R.color.text_3AACFB));
                }
                break;
            case 3:
                canChangeStatus=false;
                mTvState.setText("已拒绝");
                mRlCoupon.setBackgroundResource(R.mipmap.coupon_manage_bg_gray);
                mTvActivityState.setText("已拒绝");
                mTvState.setTextColor(getResources().getColor(R.color.text_999999));
                mTvActivityState.setTextColor(getResources().getColor(R.color.text_999999));
                mTvCount.setTextColor(getResources().getColor(R.color.text_999999));
                mTvIsGet.setTextColor(getResources().getColor(R.color.text_999999));
                mTvIsUse.setTextColor(getResources().getColor(R.color.text_999999));
                // Only the rejected case makes the reason view visible, filling it with
                // getObjection after the 拒绝理由: prefix.
                reject.setVisibility(View.VISIBLE);
                reject.setText("拒绝理由:" + bean.getObjection());
                break;
        }
    }
}
