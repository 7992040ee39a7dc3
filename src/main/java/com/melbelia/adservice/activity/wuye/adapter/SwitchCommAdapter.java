/*
 * Lists CommInfo communities in item_switch_community rows, each with a status badge, a
 * default-community mark and a delete button. The badge appears only for unchecked items whose
 * check status is "1" or "4". The delete tap is registered as a child click, so the adapter's
 * item-child click listener handles it, not this class.
 */
package com.melbelia.adservice.activity.wuye.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.wuye.bean.CommInfo;
import com.norsarix.simgalibrary.utils.LogUtil;

import java.util.List;

public class SwitchCommAdapter extends BaseQuickAdapter<CommInfo, BaseViewHolder> {
    public SwitchCommAdapter(@Nullable List<CommInfo> data) {
        super(R.layout.item_switch_community, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommInfo item) {
        helper.setText(R.id.name, item.getCommunityName());
        // Checked items never show the badge, whatever their check status.
        if (!item.isChecked()) {
            helper.setVisible(R.id.status, true);
            // Status "1" shows 审核中 (under review) on a text_yellow background with text_000000
            // text, and status "4" shows 已屏蔽 (blocked) on text_red with text_white.
            if (item.getCheckStatus().equals("1")) {
                helper.setText(R.id.status, "审核中");
                helper.setBackgroundColor(R.id.status, mContext.getResources().getColor(R.color.text_yellow));
                helper.setTextColor(R.id.status, mContext.getResources().getColor(R.color.text_000000));
            } else if (item.getCheckStatus().equals("4")) {
                helper.setText(R.id.status, "已屏蔽");
                helper.setBackgroundColor(R.id.status, mContext.getResources().getColor(R.color.text_red));
                helper.setTextColor(R.id.status, mContext.getResources().getColor(R.color.text_white));
            } else {
                helper.setVisible(R.id.status, false);
            }
        } else {
            helper.setVisible(R.id.status, false);
        }
        LogUtil.i(" item:id"+item.getId());
        // Default communities get the item_chose mipmap as background and others a transparent
        // one, so a recycled row does not keep an old mark.
        helper.getView(R.id.chose).setBackgroundResource(item.IsDefault() ? R.mipmap.item_chose : android.R.color.transparent);
        helper.addOnClickListener(R.id.del);

    }
}
