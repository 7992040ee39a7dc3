/*
 * Fills each row of an ad placement record list from an AdListBean: name, daily price, screen size
 * and area. It then shows or hides three type tags according to the characters found in the item's
 * adType string.
 */
package com.melbelia.adservice.activity.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.bean.AdPutRecordDetailBean;

public class AdPutRecordDetailsAdapter extends BaseQuickAdapter<AdPutRecordDetailBean.AdListBean, BaseViewHolder> {
    public AdPutRecordDetailsAdapter() {
        // The row layout must contain every id used in convert, including the three tag views.
        super(R.layout.item_ad_put_record_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdPutRecordDetailBean.AdListBean item) {
        helper.setText(R.id.tv_ad_put_derails_company_name, item.name);
        // The price is shown between a currency sign and a per-day suffix. For example, an adMoney
        // of 30 shows as ￥30元/天.
        helper.setText(R.id.tv_ad_put_derails_everyday_money, "￥" + item.adMoney + "元/天");
        helper.setText(R.id.tv_ad_put_derails_dimension, item.screenSize + "英寸");
        helper.setText(R.id.tv_ad_put_derails_adress, item.areaStr);

        // Each tag is checked on its own, so any mix can appear. For example, an adType containing
        // 字 and 图 shows the text and picture tags and hides the video tag. Both branches set
        // visibility because rows are recycled and would otherwise keep an earlier item's state.
        if (item.adType.contains("字")) {
            helper.getView(R.id.tv_billboard_manage_text).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_billboard_manage_text).setVisibility(View.GONE);
        }
        if (item.adType.contains("视")) {
            helper.getView(R.id.tv_billboard_manage_video).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_billboard_manage_video).setVisibility(View.GONE);
        }
        if (item.adType.contains("图")) {
            helper.getView(R.id.tv_billboard_manage_pic).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_billboard_manage_pic).setVisibility(View.GONE);
        }
    }
}
