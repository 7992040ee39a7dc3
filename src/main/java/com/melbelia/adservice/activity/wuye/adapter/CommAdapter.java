/*
 * Binds a list of CommChoseInfo items to rows inflated from item_community and shows only each
 * item's name; the list goes to the BaseQuickAdapter base, which calls convert once for each bound
 * row.
 */
package com.melbelia.adservice.activity.wuye.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.wuye.bean.CommChoseInfo;

import java.util.List;

public class CommAdapter extends BaseQuickAdapter<CommChoseInfo, BaseViewHolder> {
    public CommAdapter(@Nullable List<CommChoseInfo> data) {
        super(R.layout.item_community, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommChoseInfo item) {
        helper.setText(R.id.name,item.getName());
    }
}
