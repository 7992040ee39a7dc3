/*
 * Quick-adapter that inflates item_message_center for each MessageListBean, and its convert step
 * leaves the row's views as inflated.
 */
package com.melbelia.adservice.activity.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.bean.MessageListBean;

public class EventNotifyAdapter extends BaseQuickAdapter<MessageListBean, BaseViewHolder> {

    public EventNotifyAdapter() {
        super(R.layout.item_message_center);
    }


    @Override
    protected void convert(BaseViewHolder helper, MessageListBean item) {

    }
}
