/*
 * Renders selectable billboard rows from MyAdListBean: name, daily price, size, area and rentable
 * days. It also sets three type tags and a selection marker. Selection is read from the bean's
 * isSelect flag, so a change in selection needs the bean updated and the row rebound.
 */
package com.melbelia.adservice.activity.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.bean.MyAdListBean;

public class BillboardManageAdapter extends BaseQuickAdapter<MyAdListBean, BaseViewHolder> {
    public BillboardManageAdapter() {
        super(R.layout.item_rv_billborad);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAdListBean item) {
        helper.setText(R.id.tv_billboard_ad_company_name, item.name);
        helper.setText(R.id.tv_billboard_manage_everyday_money, "￥" + item.adMoney + "元/天");
        helper.setText(R.id.tv_billboard_manage_dimension, item.screenSize + "英寸");
        helper.setText(R.id.tv_billboard_manage_adress, item.areaStr);
        // The rentDays value is shown between a fixed prefix and a days suffix. For example, 7
        // becomes 可投放：7天.
        helper.setText(R.id.tv_billboard_manage_put_day, "可投放：" + item.rentDays + "天");
        // The type string is read from the nested sdSpecification, not from the item itself.
        String adType = item.sdSpecification.adType;

        // The branches run from three markers down to one, and the order matters. If a
        // single-marker test came first, an adType holding both 字 and 视 would match it and hide
        // the video tag.
        if (adType.contains("字") && adType.contains("图") && adType.contains("视")) {
            helper.getView(R.id.tv_billboard_manage_text).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_billboard_manage_video).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_billboard_manage_pic).setVisibility(View.VISIBLE);
        } else if (adType.contains("字") && adType.contains("视")) {
            helper.getView(R.id.tv_billboard_manage_text).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_billboard_manage_video).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_billboard_manage_pic).setVisibility(View.GONE);
        } else if (adType.contains("图") && adType.contains("视")) {
            helper.getView(R.id.tv_billboard_manage_text).setVisibility(View.GONE);
            helper.getView(R.id.tv_billboard_manage_video).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_billboard_manage_pic).setVisibility(View.VISIBLE);
        } else if (adType.contains("字") && adType.contains("图")) {
            helper.getView(R.id.tv_billboard_manage_text).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_billboard_manage_video).setVisibility(View.GONE);
            helper.getView(R.id.tv_billboard_manage_pic).setVisibility(View.VISIBLE);
        } else if (adType.contains("字")) {
            helper.getView(R.id.tv_billboard_manage_text).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_billboard_manage_video).setVisibility(View.GONE);
            helper.getView(R.id.tv_billboard_manage_pic).setVisibility(View.GONE);
        } else if (adType.contains("视")) {
            helper.getView(R.id.tv_billboard_manage_text).setVisibility(View.GONE);
            helper.getView(R.id.tv_billboard_manage_video).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_billboard_manage_pic).setVisibility(View.GONE);
        } else if (adType.contains("图")) {
            helper.getView(R.id.tv_billboard_manage_text).setVisibility(View.GONE);
            helper.getView(R.id.tv_billboard_manage_video).setVisibility(View.GONE);
            helper.getView(R.id.tv_billboard_manage_pic).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_billboard_manage_text).setVisibility(View.GONE);
            helper.getView(R.id.tv_billboard_manage_video).setVisibility(View.GONE);
            helper.getView(R.id.tv_billboard_manage_pic).setVisibility(View.GONE);
        }

        // Set on every bind, so a recycled row never keeps the marker hidden.
        helper.getView(R.id.iv_billbroad_choose).setVisibility(View.VISIBLE);

        // The two drawables are the selected and unselected states of the marker.
        if (item.isSelect)
            helper.getView(R.id.iv_billbroad_choose).setBackgroundResource(R.mipmap.list_bth_select_pre);
        else
            helper.getView(R.id.iv_billbroad_choose).setBackgroundResource(R.mipmap.list_bth_select);


    }
}
