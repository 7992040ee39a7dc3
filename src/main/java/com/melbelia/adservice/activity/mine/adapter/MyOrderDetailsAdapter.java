/*
 * Shows each ad board of an order in an item_myorder_details row: its name, daily price, screen
 * size with a unit suffix, area text, and tags for the ad kinds its type names.
 */
package com.melbelia.adservice.activity.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.bean.MyOrderDetailsBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MyOrderDetailsAdapter extends BaseQuickAdapter<MyOrderDetailsBean.ObjectBean.AdBoardListBean, BaseViewHolder> {
    public MyOrderDetailsAdapter() {
        super(R.layout.item_myorder_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderDetailsBean.ObjectBean.AdBoardListBean item) {
        helper.setText(R.id.tv_order_derails_company_name,item.getName());
        // Scale 2 with RoundingMode.UP rounds any extra digits away from zero, so 3.141 becomes
        // 3.15, and then a per-day suffix is appended.
        helper.setText(R.id.tv_order_derails_everyday_money,"￥"+ new BigDecimal(item.getAdMoney()).setScale(2, RoundingMode.UP).toString()+"元/天");
        helper.setText(R.id.tv_order_derails_dimension,item.getScreenSize()+"英寸");
        helper.setText(R.id.tv_order_derails_adress,item.getAreaStr());
        // Each of the three marker characters is tested against getAdType on its own, so a type
        // holding two markers shows two tags. Each else branch hides its tag, undoing what a
        // recycled row showed.
        if (item.getAdType().contains("字")){
            helper.getView(R.id.tv_billboard_manage_text).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_billboard_manage_text).setVisibility(View.GONE);
        }
        if (item.getAdType().contains("图")){
            helper.getView(R.id.tv_billboard_manage_pic).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_billboard_manage_pic).setVisibility(View.GONE);
        }
        if (item.getAdType().contains("视")){
            helper.getView(R.id.tv_billboard_manage_video).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_billboard_manage_video).setVisibility(View.GONE);
        }
    }
}
