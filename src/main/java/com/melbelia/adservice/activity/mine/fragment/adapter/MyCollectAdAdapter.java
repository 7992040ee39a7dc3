/*
 * Binds collected ad boards to swipeable rows of item_my_collect_ad. convert shows the text,
 * picture and video tags by checking the ad type string for one mark character each. It fills in
 * the name, daily price, area, distance and screen size. The selection icon is visible only in
 * edit mode, and its image follows the item's select flag. Row taps go to OnItemClick and taps on
 * the swipe menu area go to OnSwipClick, both with the holder's current adapter position.
 */
package com.melbelia.adservice.activity.mine.fragment.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.adapter.bean.CollectionBean;
import com.melbelia.adservice.widget.recycleview.swipemenu.SwipeItemLayout;

public class MyCollectAdAdapter extends BaseQuickAdapter<CollectionBean.ObjectBean.CollectAdBean, BaseViewHolder> {

    private boolean isEditMode = false;

    public MyCollectAdAdapter() {
        super(R.layout.item_my_collect_ad);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CollectionBean.ObjectBean.CollectAdBean item) {

        // The three checks are independent, so a type string holding several marks shows several
        // tags. Each one sets both branches, which keeps recycled rows from keeping stale tags.
        if (item.getAdType().contains("字")) {
            helper.getView(R.id.tv_billboard_manage_text).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_billboard_manage_text).setVisibility(View.GONE);
        }
        if (item.getAdType().contains("图")) {
            helper.getView(R.id.tv_billboard_manage_pic).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_billboard_manage_pic).setVisibility(View.GONE);
        }
        if (item.getAdType().contains("视")) {
            helper.getView(R.id.tv_billboard_manage_video).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_billboard_manage_video).setVisibility(View.GONE);
        }

        final SwipeItemLayout swipLayout = helper.getView(R.id.ll_collect_ad_item);
        swipLayout.setSwipeEnable(true);
        ImageView chooseImage = helper.getView(R.id.iv_collect_ad_choose);

        helper.setText(R.id.tv_collect_ad_AdName, item.getAdName());

        // Formats the daily price, so an adMoney of 50 shows as "￥50元/天".
        helper.setText(R.id.tv_collect_ad_AdPrice, "￥" + item.getAdMoney() + "元/天");
        helper.setText(R.id.tv_collect_ad_daress, item.getAreaName());
        helper.setText(R.id.tv_ji_li, "距离您大约" + item.getJuli() + "km");
        helper.setText(R.id.tv_size, item.getScreenSize() + "英寸");
        // The edit flag is shared by all rows, so visibility only changes for every row after a
        // rebind.
        if (isEditMode) {
            helper.getView(R.id.iv_collect_ad_choose).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_collect_ad_choose).setVisibility(View.GONE);
        }

        // Both icons are set explicitly so that a recycled row never keeps the previous item's
        // selection state.
        if (item.isSelect()) {
            chooseImage.setImageResource(R.mipmap.list_bth_select_pre);
        } else {
            chooseImage.setImageResource(R.mipmap.list_bth_select);
        }


        // A tap on the whole row is ignored when no item callback has been set.
        helper.getView(R.id.ll_collect_ad_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick == null) {
                    return;
                }
                // The position is read at click time rather than bind time, so it reflects any
                // moves since binding. It may be RecyclerView.NO_POSITION while the row is being
                // removed.
                onItemClick.Click(helper.getAdapterPosition(), item);
            }
        });
        helper.getView(R.id.rl_swip_collect_ad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSwipClick.Click(helper.getAdapterPosition(), item);
                // The swipe menu is closed after the callback, so the row returns to its resting
                // state.
                swipLayout.close();
            }
        });

    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
        // Rebinds every row so that the selection icons appear or disappear right away.
        notifyDataSetChanged();
    }

    private OnItemClick onItemClick;
    private OnSwipClick onSwipClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setOnSwipClick(OnSwipClick onSwipClick) {
        this.onSwipClick = onSwipClick;
    }

    public interface OnItemClick {
        void Click(int position, CollectionBean.ObjectBean.CollectAdBean item);
    }

    public interface OnSwipClick {
        void Click(int position, CollectionBean.ObjectBean.CollectAdBean item);
    }
}
