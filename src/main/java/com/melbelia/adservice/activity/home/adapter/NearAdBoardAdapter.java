/*
 * Binds nearby ad boards to rows of item_near_adboard. Each row shows type tags derived from
 * adType, a selection image, the name, distance, area, daily price and screen size. The public
 * isEdit flag is shared by all rows and controls whether the selection image shows. setEdit
 * changes it and rebinds every row. A tap on the row container goes to the OnItemClick given
 * through setItemClick, with the position, the item and the container.
 */
package com.melbelia.adservice.activity.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.bean.BoardAndShopListBean;
import com.norsarix.simgalibrary.utils.StringUtil;

public class NearAdBoardAdapter extends BaseQuickAdapter<BoardAndShopListBean.AdBoardListBean, BaseViewHolder> {

    private OnItemClick itemClick;
    /**
     * Writing this field directly changes no row until the next rebind; setEdit also refreshes the
     * list.
     */
    public boolean isEdit = false;

    public NearAdBoardAdapter() {
        super(R.layout.item_near_adboard);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoardAndShopListBean.AdBoardListBean item) {
        // adType must not be null, since contains is called on it three times.
        String str = item.getAdType();
        // A recycled row hides the tags of the board it showed before.
        helper.getView(R.id.tv_billboard_manage_text).setVisibility(str.contains("字") ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_billboard_manage_video).setVisibility(str.contains("视") ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_billboard_manage_pic).setVisibility(str.contains("图") ? View.VISIBLE : View.GONE);

        ImageView iv = helper.getView(R.id.iv_near_choose);
        // Visibility follows the shared edit flag, while the image follows the item's own select
        // flag. An unselected item therefore shows the plain icon as soon as edit mode turns on.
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
        // Distance is concatenated as returned, e.g. juli 1.5 gives "距离您大约1.5Km"; the price goes
        // through StringUtil.to2Decimal before "元/天" is appended.
        helper.setText(R.id.tv_near_ad_AdName, item.getName())
                .setText(R.id.tv_near_ad_address_location, "距离您大约" + item.getjuli() + "Km")
                .setText(R.id.tv_near_ad_daress, item.getAreaStr())
                .setText(R.id.tv_near_ad_AdPrice, "￥" + StringUtil.to2Decimal(item.getAdMoney()) + "元/天")
                .setText(R.id.tv_near_ad_everyDay_size, item.getScreenSize() + "英寸");
        helper.getView(R.id.ll_near_ad_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // itemClick is not checked for null, so setItemClick must be called before any row
                // can be tapped. The position is read at tap time.
                itemClick.OnItemClick(helper.getAdapterPosition(), item, (LinearLayout) helper.getView(R.id.ll_near_ad_item));
            }
        });
    }

    public void setItemClick(OnItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface OnItemClick {
        void OnItemClick(int postiton, BoardAndShopListBean.AdBoardListBean item, LinearLayout view);
    }

    public void setEdit(boolean isEd) {
        isEdit = isEd;
        // notifyDataSetChanged rebinds every row so each selection image picks up the new
        // visibility.
        notifyDataSetChanged();
    }
}
