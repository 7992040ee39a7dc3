/*
 * Lists members for sharing in item_share_member rows, labelled by relation and marked with a
 * selection icon from isSelect. This adapter handles no clicks.
 */
package com.melbelia.adservice.activity.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.adapter.bean.MemberBean;

public class ShareMemberAdapter extends BaseQuickAdapter<MemberBean.ObjectBean,BaseViewHolder> {
    public ShareMemberAdapter() {
        super(R.layout.item_share_member);
    }

    @Override
    protected void convert( BaseViewHolder helper, MemberBean.ObjectBean item) {
        ImageView view = helper.getView(R.id.iv_member_choose);
        // The relation is preferred as the label; when it is null or "", the member's name is
        // shown instead.
        if (TextUtils.isEmpty(item.getRelation())) {
            helper.setText(R.id.tv_member_name,item.getName());
        } else {
            helper.setText(R.id.tv_member_name,item.getRelation());
        }

        // Both branches set the icon, so a recycled row never keeps another member's selection
        // state.
        if (item.isSelect) {
            view.setImageResource(R.mipmap.list_bth_select_pre);
        } else {
            view.setImageResource(R.mipmap.list_bth_select);
        }

    }
}
