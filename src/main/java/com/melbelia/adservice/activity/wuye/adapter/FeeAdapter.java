/*
 * Renders HouseFee items as bill detail rows. Title and amount are grey for status 3 and dark for
 * any other status, the amount is shown in yuan with two decimals, and the detail line is hidden
 * when the content is empty.
 */
package com.melbelia.adservice.activity.wuye.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.wuye.bean.HouseFee;

import java.math.BigDecimal;
import java.util.List;

public class FeeAdapter extends BaseQuickAdapter<HouseFee, BaseViewHolder> {
    public FeeAdapter(@Nullable List<HouseFee> data) {
        super(R.layout.item_bill_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseFee item) {
        if (item.getStatus() == 3) {
            helper.setTextColor(R.id.name, Color.parseColor("#9B9B9B"));
            helper.setTextColor(R.id.money, Color.parseColor("#9B9B9B"));

        } else {
            helper.setTextColor(R.id.name, Color.parseColor("#333333"));
            helper.setTextColor(R.id.money, Color.parseColor("#333333"));
        }
        // The amount goes through its decimal text before scaling; ROUND_UP rounds away from zero,
        // so an amount of 12.341 shows as ￥12.35.
        helper.setText(R.id.money, "￥" + new BigDecimal(String.valueOf(item.getAmount())).setScale(2, BigDecimal.ROUND_UP).toString());

        helper.setText(R.id.name, item.getTitle());
        // The text is cleared as well as hidden, so a recycled row keeps no earlier detail.
        if (item.getContent().isEmpty()) {
            helper.setText(R.id.detail, "");
            helper.setVisible(R.id.detail, false);
        } else {
            helper.setVisible(R.id.detail, true);
            helper.setText(R.id.detail, item.getContent());
        }

    }
}
