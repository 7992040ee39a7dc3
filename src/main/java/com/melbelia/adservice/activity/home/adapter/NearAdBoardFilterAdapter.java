/*
 * Binds filtered ad board results to rows of item_near_adboard_filter. It has the same edit-mode
 * selection image as NearAdBoardAdapter, and also shows the address and daily rotation count. The
 * price is rounded up to two decimals. Row taps go to the OnItemClick given through setItemClick;
 * setEdit toggles the shared isEdit flag and rebinds all rows.
 */
package com.melbelia.adservice.activity.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.bean.adBoardListBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NearAdBoardFilterAdapter extends BaseQuickAdapter<adBoardListBean, BaseViewHolder> {

    private OnItemClick itemClick;
    public boolean isEdit = false;

    public NearAdBoardFilterAdapter() {
        super(R.layout.item_near_adboard_filter);
    }

    @Override
    protected void convert(BaseViewHolder helper, adBoardListBean item) {
        // The image shows only in edit mode, but its icon is set from the item's select flag in
        // both modes.
        ImageView iv = helper.getView(R.id.iv_near_choose_filter);
        if (isEdit) {
            iv.setVisibility(View.VISIBLE);
        } else {
            iv.setVisibility(View.GONE);
        }
        if (item.isSelect()) {
            iv.setImageResource(R.mipmap.list_bth_select_pre);
        } else {
            iv.setImageResource(R.mipmap.list_bth_select);
        }
        helper.setText(R.id.tv_near_ad_AdName_filter, item.getName())
                .setText(R.id.tv_near_ad_address_location_filter, item.getAddress() + "|" + "距离你" + item.getJuli() + "km")
                .setText(R.id.tv_near_ad_daress_filter, item.getAreaName())
                .setText(R.id.tv_near_ad_AdPrice_filter, "￥" + new BigDecimal(String.valueOf(item.getAdMoney())).setScale(2, RoundingMode.UP).toString() + "元/天")
                .setText(R.id.tv_near_ad_everyDay_size_filter, "（轮播" + String.valueOf(item.getDayViewNumber()) + "次/天）" + item.getScreenSize() + "英寸");
        helper.getView(R.id.ll_near_ad_item_filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // itemClick must have been set through setItemClick before a tap, since it is
                // called without a null check.
                itemClick.OnItemClick(helper.getAdapterPosition(), item, (LinearLayout) helper.getView(R.id.ll_near_ad_item_filter));
            }
        });
    }

    public void setItemClick(OnItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface OnItemClick {
        void OnItemClick(int postiton, adBoardListBean item, LinearLayout view);
    }

    public void setEdit(boolean isEd) {
        isEdit = isEd;
        // Rebinding all rows applies the new flag to every selection image.
        notifyDataSetChanged();
    }
}
