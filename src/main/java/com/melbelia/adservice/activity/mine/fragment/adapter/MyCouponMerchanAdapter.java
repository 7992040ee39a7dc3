/*
 * Binds a merchant's coupons to item_mycoupon_merchan rows. Each row shows the name, minimum-spend
 * text, discount, display and use periods, and the issued, received and used counts. The audit
 * status, and for approved coupons the shelf status, chooses the card background, the status label
 * and one accent colour shared by the label and the three counts. Tapping the card reports the
 * coupon id as a string to OnItemClick. The default colour of the name is cached once and
 * reapplied on every bind, because only rejected cards grey it.
 */
package com.melbelia.adservice.activity.mine.fragment.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.fragment.adapter.bean.MyCouponMerchanAllBean;

public class MyCouponMerchanAdapter extends BaseQuickAdapter<MyCouponMerchanAllBean.ObjectBean, BaseViewHolder> {
    @BindView(R.id.tv_money_merchan_strat)
    TextView mTvMoneyMerchanStrat;

    /**
     * Holds the layout's original name colours so that any row can undo the grey applied to
     * rejected coupons.
     */
    private ColorStateList mNameDefaultColors;

    public MyCouponMerchanAdapter() {
        super(R.layout.item_mycoupon_merchan);
    }

    @Override
    protected void convert(BaseViewHolder holder, final MyCouponMerchanAllBean.ObjectBean item) {
        LinearLayout layout = holder.getView(R.id.rl_mycoupon_merchan);

        holder.setText(R.id.tv_mycoupon_merchan_name, item.getName());
        TextView nameView = holder.getView(R.id.tv_mycoupon_merchan_name);
        // The first call caches the colours before this method greys the name, so the saved value
        // is the layout default.
        if (mNameDefaultColors == null) {
            mNameDefaultColors = nameView.getTextColors();
        }
        nameView.setTextColor(mNameDefaultColors);

        // The start money goes through its string form into parseInt. A value of 0 shows "任意金额可使用"
        // and 200 shows "满200元使用". A string form that is not an integer, such as a decimal, throws
        // NumberFormatException.
        if (Integer.parseInt(String.valueOf(item.getStartMoney())) == 0) {
            holder.setText(R.id.tv_money_merchan_strat, "任意金额可使用");
        } else {
            holder.setText(R.id.tv_money_merchan_strat, "满" + String.valueOf(item.getStartMoney()) + "元使用");
        }
        holder.setText(R.id.tv_money_merchan_discount, String.valueOf(item.getDiscountMoney()));

        holder.setText(R.id.tv_merchan_showtime, "展示期限：" + item.getShowStartTime() + " ~ " + item.getShowEndTime());
        holder.setText(R.id.tv_merchan_usetime, "使用期限：" + item.getStartTime() + " ~ " + item.getEndTime());
        // Shows three counts taken directly from the item: issued, received and used.
        holder.setText(R.id.tv_merchan_coupon_count, String.valueOf(item.getNumber()));
        holder.setText(R.id.tv_merchan_isGet_count, String.valueOf(item.getGetDiscountCouponCount()));
        holder.setText(R.id.tv_merchan_isUse_count, String.valueOf(item.getUsedCount()));

        // Audit status 1 is green, 3 is grey, and 2 is orange or blue depending on shelf status.
        // Any other audit value leaves the background, label and colours of the recycled row
        // unchanged.
        switch (item.getAuditStatus()) {
            //审核状态：1为待审核，2为已通过，3为未通过
            case 1:
                layout.setBackgroundResource(R.mipmap.coupon_manage_bg_green);
                holder.setText(R.id.tv_coupon_auditStatus, "待审核");
                holder.setTextColor(R.id.tv_coupon_auditStatus, Color.parseColor("#50CD5C"));
                holder.setTextColor(R.id.tv_merchan_coupon_count, Color.parseColor("#50CD5C"));
                holder.setTextColor(R.id.tv_merchan_isGet_count, Color.parseColor("#50CD5C"));
                holder.setTextColor(R.id.tv_merchan_isUse_count, Color.parseColor("#50CD5C"));
                break;
            case 2:
                //： 1为上架
                if (item.getStatus() == 1) {
                    layout.setBackgroundResource(R.mipmap.coupon_manage_bg_orange);
                    holder.setText(R.id.tv_coupon_auditStatus, "上架");
                    holder.setTextColor(R.id.tv_coupon_auditStatus, Color.parseColor("#FA9325"));
                    holder.setTextColor(R.id.tv_merchan_coupon_count, Color.parseColor("#FA9325"));
                    holder.setTextColor(R.id.tv_merchan_isGet_count, Color.parseColor("#FA9325"));
                    holder.setTextColor(R.id.tv_merchan_isUse_count, Color.parseColor("#FA9325"));

                    //  其余为下架
                } else {
                    layout.setBackgroundResource(R.mipmap.coupon_manage_bg_blue);
                    holder.setText(R.id.tv_coupon_auditStatus, "下架");
                    holder.setTextColor(R.id.tv_coupon_auditStatus, Color.parseColor("#3AACFB"));
                    holder.setTextColor(R.id.tv_merchan_coupon_count, Color.parseColor("#3AACFB"));
                    holder.setTextColor(R.id.tv_merchan_isGet_count, Color.parseColor("#3AACFB"));
                    holder.setTextColor(R.id.tv_merchan_isUse_count, Color.parseColor("#3AACFB"));
                }
                break;
            case 3:
                layout.setBackgroundResource(R.mipmap.coupon_manage_bg_gray);
                holder.setText(R.id.tv_coupon_auditStatus, "已拒绝");
                holder.setTextColor(R.id.tv_coupon_auditStatus, Color.parseColor("#999999"));
                holder.setTextColor(R.id.tv_merchan_coupon_count, Color.parseColor("#999999"));
                holder.setTextColor(R.id.tv_merchan_isGet_count, Color.parseColor("#999999"));
                holder.setTextColor(R.id.tv_merchan_isUse_count, Color.parseColor("#999999"));
                // Only the rejected state also greys the name; the name colour is reset to its
                // default before the switch.
                holder.setTextColor(R.id.tv_mycoupon_merchan_name, Color.parseColor("#999999"));
                break;
        }

        // The listener is attached to the whole card and captures this row's item, so the id
        // reported is the one bound here.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.Click(String.valueOf(item.getId()));
            }
        });

    }


    /**
     * Set through setOnItemClick and read on each card tap.
     */
    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void Click(String id);
    }
}
