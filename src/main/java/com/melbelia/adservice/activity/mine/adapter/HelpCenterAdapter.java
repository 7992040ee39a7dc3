/*
 * Lists help topics by showing each bean's title in one text view per row.
 */
package com.melbelia.adservice.activity.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.bean.mine.helpCenterBean;

public class HelpCenterAdapter extends BaseQuickAdapter<helpCenterBean.ObjectBean, BaseViewHolder> {

    /**
     * The caller picks the row layout, which must contain the tv_helpenterTitle view, or convert
     * fails.
     */
    public HelpCenterAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, helpCenterBean.ObjectBean item) {
        helper.setText(R.id.tv_helpenterTitle,item.title);
    }
}
