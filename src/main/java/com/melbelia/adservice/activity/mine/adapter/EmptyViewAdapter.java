/*
 * Shows each string item as the message text in an empty-state layout.
 */
package com.melbelia.adservice.activity.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;

public class EmptyViewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public EmptyViewAdapter() {
        super(R.layout.layout_empty_date);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_empty_view_date,item);
    }
}
