/*
 * Lists communities for sharing in item_share_community rows, each with a name and a selection
 * icon taken from its isSelect flag. This adapter attaches no click handling, so a changed flag
 * shows up only after a rebind.
 */
package com.melbelia.adservice.activity.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.wuye.bean.CommInfo;

public class ShareCommunityAdapter extends BaseQuickAdapter<CommInfo,BaseViewHolder>{
    public ShareCommunityAdapter() {
        super(R.layout.item_share_community);
    }

    @Override
    protected void convert( BaseViewHolder helper, CommInfo item) {
        ImageView  view = helper.getView(R.id.iv_community_choose);
        helper.setText(R.id.tv_community_name,item.getCommunityName());
        // The icon is set on both branches, so a recycled row never shows another community's
        // choice.
        if (item.isSelect) {
            view.setImageResource(R.mipmap.list_bth_select_pre);
        } else {
            view.setImageResource(R.mipmap.list_bth_select);
        }

    }
}
