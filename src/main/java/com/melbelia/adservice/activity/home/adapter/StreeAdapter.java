/*
 * Single-choice list of sub-area names in which lastPressIndex marks the highlighted row, and -1
 * marks none. A tap records the row's position, passes the item's name to the selectedCallBack and
 * rebinds every row so only that row shows the main colour. setLastPressIndex lets the caller set
 * or clear the highlight from outside.
 */
package com.melbelia.adservice.activity.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.bean.AreaBean;

public class StreeAdapter extends BaseQuickAdapter<AreaBean.SubAreaBeanXX.SubAreaBeanX.SubAreaBean, BaseViewHolder> {

    private selectedCallBack callBack;
    /**
     * Adapter position of the highlighted row; -1 matches no row.
     */
    private int lastPressIndex = -1;

    public StreeAdapter() {
        super(R.layout.item_stree_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaBean.SubAreaBeanXX.SubAreaBeanX.SubAreaBean item) {
        helper.setText(R.id.tv_choose_ssq_stree, item.name);
        // The row is compared by its adapter position at bind time, so an index that no longer
        // exists highlights nothing.
        if (lastPressIndex == helper.getAdapterPosition()) {
            helper.setTextColor(R.id.tv_choose_ssq_stree, mContext.getResources().getColor(R.color.main_color));
        } else {
            helper.setTextColor(R.id.tv_choose_ssq_stree, mContext.getResources().getColor(R.color.text_999999));
        }
        helper.getView(R.id.tv_choose_ssq_stree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is recorded before the callback, so a callback that calls
                // setLastPressIndex overrides this tap's choice.
                lastPressIndex = helper.getAdapterPosition();
                if (callBack != null) {
                    // The value passed as select's argument is the item's name.
                    callBack.select(String.valueOf(item.name));

                }
                // Rebinding every row turns the previous choice back to the grey text colour and
                // the new one to the main colour.
                notifyDataSetChanged();
            }
        });
    }

    public interface selectedCallBack {
        void select(String id);
    }

    public void setCallBack(selectedCallBack callBack) {
        this.callBack = callBack;
    }

    public void setLastPressIndex(int lastPressIndex) {
        this.lastPressIndex = lastPressIndex;
        // A full rebind is needed because both the old and the new highlighted rows change colour.
        notifyDataSetChanged();
    }
}
