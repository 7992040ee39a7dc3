/*
 * Fills item_search_ad rows with a searched ad board's type tags, name, distance, area, daily
 * price and screen size.
 */
package com.melbelia.adservice.activity.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.bean.searchBean;

public class SearchAdAdapter extends BaseQuickAdapter<searchBean, BaseViewHolder> {


    public SearchAdAdapter() {
        super(R.layout.item_search_ad);
    }

    @Override
    protected void convert(BaseViewHolder helper, searchBean item) {
        // Substring matches on adType can enable several tags at once; a recycled row hides the
        // tags of the board it showed before.
        helper.getView(R.id.tv_billboard_manage_text).setVisibility(item.getAdType().contains("字") ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_billboard_manage_video).setVisibility(item.getAdType().contains("视") ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_billboard_manage_pic).setVisibility(item.getAdType().contains("图") ? View.VISIBLE : View.GONE);
        // The price is concatenated as returned, without the two-decimal formatting
        // NearAdBoardAdapter applies.
        helper.setText(R.id.tv_near_ad_AdName, item.getName())
                .setText(R.id.tv_near_ad_address_location, "距离您大约" + item.getJuli() + "Km")
                .setText(R.id.tv_near_ad_daress, item.getAreaStr())
                .setText(R.id.tv_near_ad_AdPrice, "￥" + item.getAdMoney() + "元/天")
                .setText(R.id.tv_near_ad_everyDay_size, item.getScreenSize() + "英寸");
    }

}
