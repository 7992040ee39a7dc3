/*
 * Binds a user's coupons to item_mycoupon rows, showing shop, goods, code, discount, an optional
 * minimum-spend line and the usage period. The use status chooses between a grey scheme for status
 * 3 and the normal scheme. Tapping the row area passes the discount id and the coupon id, both as
 * strings, to the ClickCall set through setClickCall.
 */
package com.melbelia.adservice.activity.mine.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.fragment.adapter.bean.MyCouponBean;

public class MyCouponAdapter extends BaseQuickAdapter <MyCouponBean.ObjectBean,BaseViewHolder>{
    public MyCouponAdapter() {
        super(R.layout.item_mycoupon);
    }

    @Override
    protected void convert (BaseViewHolder holder, final MyCouponBean.ObjectBean item) {

        ImageView stateImage = holder.getView (R.id.iv_coupon_state);
        TextView typeView = holder.getView (R.id.tv_coupon_type);
        TextView startMoneyView = holder.getView (R.id.tv_coupon_start_money);

        holder.setText (R.id.tv_coupon_name, item.getShopName ());
        holder.setText (R.id.tv_coupon_type, item.getGoods ());
        holder.setText (R.id.tv_coupon_code, "优惠券码为：" + item.getDiscountCode ());
        holder.setText (R.id.tv_coupon_type, item.getGoods ());

        holder.setText (R.id.tv_coupon_money_discount, String.valueOf (item.getDiscountMoney ()));
        // The minimum-spend line is hidden only when the value's string form is exactly "0".
        // Otherwise a value of 100 reads "满100元使用".
        if (String.valueOf (item.getStartMoney ()).equals ("0")) {
            startMoneyView.setVisibility (View.GONE);
        } else {
            startMoneyView.setVisibility (View.VISIBLE);
            holder.setText (R.id.tv_coupon_start_money, "满" + String.valueOf (item.getStartMoney ()) + "元使用");
        }
        // Joins both dates with " ~ " as they come from the item, without formatting them.
        holder.setText (R.id.tv_coupon_use_time, "使用期限：" + item.getStartTime () + " ~ " + item.getEndTime ());

        // Status 3 greys the card; any other status restores the layout's icon and colours, as a
        // recycled view may have shown an expired coupon.
        switch (item.getUseStatus ()) {
            case 3://3.已过期
                stateImage.setBackgroundResource (R.mipmap.mycoupon_ic_expire);
                typeView.setBackgroundResource (R.drawable.shape_rectangle_gray);
                holder.setTextColor (R.id.tv_coupon_name, mContext.getResources ().getColor (R.color.text_999999));
                holder.setTextColor (R.id.tv_coupon_type, mContext.getResources ().getColor (R.color.text_999999));
                holder.setTextColor (R.id.tv_coupon_code, mContext.getResources ().getColor (R.color.text_999999));
                holder.setTextColor (R.id.tv_coupon_type, mContext.getResources ().getColor (R.color.text_999999));
                holder.setTextColor (R.id.tv_coupon_money_discount, mContext.getResources ().getColor (R.color.text_999999));
                holder.setTextColor (R.id.tv_coupon_start_money, mContext.getResources ().getColor (R.color.text_999999));
                holder.setTextColor (R.id.tv_coupon_use_time, mContext.getResources ().getColor (R.color.text_999999));
                break;
            default:
                // Resource id 0 removes any background, undoing the expired icon and grey shape a
                // recycled row may carry.
                stateImage.setBackgroundResource (0);
                typeView.setBackgroundResource (0);
                holder.setTextColor (R.id.tv_coupon_name, mContext.getResources ().getColor (R.color.text_333333));
                holder.setTextColor (R.id.tv_coupon_money_discount, mContext.getResources ().getColor (R.color.text_FA9325));
                holder.setTextColor (R.id.tv_coupon_start_money, mContext.getResources ().getColor (R.color.text_FA9325));
                break;
        }
        // Clicks are ignored until setClickCall supplies a callback. The arguments are the
        // discount id first and the coupon id second.
        holder.getView (R.id.rl_mymoupon_user).setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                if (clickCall != null) {
                    clickCall.click (String.valueOf (item.getDiscountId ()), String.valueOf (item.getId ()));
                }
            }
        });


    }

    /**
     * Stays null until setClickCall is called.
     */
    private ClickCall clickCall;

    public void setClickCall (ClickCall clickCall) {
        this.clickCall = clickCall;
    }

    public interface ClickCall {
        void click(String discountid, String id);
    }
}
