/*
 * Binds each income record into an item_rv_income row, filling in its title, its time and a
 * currency-prefixed amount.
 */
package com.melbelia.adservice.activity.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.adapter.bean.IncomeBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class IncomeAdapter extends BaseQuickAdapter<IncomeBean.ObjectBean, BaseViewHolder> {

    public IncomeAdapter() {
        super(R.layout.item_rv_income);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeBean.ObjectBean item) {
        // The amount is turned into a string first so BigDecimal parses decimal text. Scale 2 with
        // RoundingMode.UP then rounds away from zero, so 12.341 becomes 12.35 and 12.3 becomes
        // 12.30. Text that is not a decimal number makes the constructor throw
        // NumberFormatException.
        helper.setText(R.id.tv_income_title,item.getName())
                .setText(R.id.tv_income_time,item.getCreateTime())
                .setText(R.id.tv_income_money,"￥"+new BigDecimal(item.getMoney()+"").setScale(2, RoundingMode.UP).toString());
    }


}
