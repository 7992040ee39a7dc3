/*
 * Binds discount coupons to rows of item_merchant_coupon, choosing the action button's label and
 * click behaviour from each coupon's isGet state. It also fills in the spending threshold,
 * discount amount, validity range and claim count. Clicks go to the couponClickListener given
 * through setListener, along with the coupon id, the row's current adapter position and a flag:
 * true to claim, false to use. While no listener is set, the claim and use buttons do nothing.
 */
package com.melbelia.adservice.activity.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.bean.ListShopDetailsBean;

public class MerchantCouponAdapter extends BaseQuickAdapter<ListShopDetailsBean.ObjectBean.DiscountCouponBean, BaseViewHolder> {

    private couponClickListener listener;

    public MerchantCouponAdapter() {
        super(R.layout.item_merchant_coupon);
    }

    public void setListener(couponClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ListShopDetailsBean.ObjectBean.DiscountCouponBean item) {
        // isGet 0 shows "领取" (claim) and reports true; 1 shows "使用" (use) and reports false; 2
        // shows "已使用" (used). Any other value leaves the button's text and listener as a recycled
        // row last had them.
        switch (item.getIsGet()) {
            case 0:
                helper.setText(R.id.tv_merchan_coupon_get, "领取");
                helper.getView(R.id.tv_merchan_coupon_get).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // The position is read when the click happens, not at bind time, so it
                            // follows inserts and removals made after this row was bound.
                            listener.click(item.getId(), helper.getAdapterPosition(), true);
                        }
                    }
                });
                break;
            case 1:
                helper.setText(R.id.tv_merchan_coupon_get, "使用");
                helper.getView(R.id.tv_merchan_coupon_get).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.click(item.getId(), helper.getAdapterPosition(), false);
                        }
                    }
                });
                break;
            case 2:
                helper.setText(R.id.tv_merchan_coupon_get, "已使用");
                // The empty listener overwrites one left by a claimable or usable coupon this
                // recycled view showed before, so a used coupon's button does nothing.
                helper.getView(R.id.tv_merchan_coupon_get).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                break;
        }


        // The money values become text through string concatenation, e.g. startMoney 100 gives
        // "订单满100元使用" and discountMoney 20 gives "20".
        helper.setText(R.id.tv_near_shop_coupon_title, "订单满" + item.getStartMoney() + "元使用")
                .setText(R.id.tv_coupon_price, item.getDiscountMoney() + "")
                .setText(R.id.tv_over_time, item.getStartTime() + " ~ " + item.getEndTime())
                .setText(R.id.tv_getnum, item.getDiscountCouponCount + "人已领");


    }

    /**
     * isOrNo is true when the coupon is being claimed and false when it is being used.
     */
    public interface couponClickListener {
        void click(int id, int position, boolean isOrNo);
    }
}
