/*
 * Lists districts in a region picker and highlights the row tapped last. lastPressIndex holds that
 * row's adapter position. convert colours each row by comparing its position against it. A tap
 * stores the new position, reports the position, name and id to the callback if one is set, and
 * then redraws every row. setLastPressIndex lets the caller preset or reset the highlight from
 * outside.
 */
package com.melbelia.adservice.dialog.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.bean.cityBean.ShengBean;

public class AreaAdapter extends BaseQuickAdapter<ShengBean.ChildBeanX.ChildBean, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no district starts highlighted.
     */
    private int lastPressIndex = -1;
    private selectedCallBack callBack;
    public AreaAdapter(){
        super(R.layout.item_choose_ssq_area);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShengBean.ChildBeanX.ChildBean item) {
        helper.setText(R.id.tv_choose_ssq_area,item.getName());

        if(lastPressIndex == helper.getAdapterPosition()){
            helper.setTextColor(R.id.tv_choose_ssq_area,mContext.getResources().getColor(R.color.main_color));
        }else {
            helper.setTextColor(R.id.tv_choose_ssq_area,mContext.getResources().getColor(R.color.text_999999));
        }

        helper.getView(R.id.tv_choose_ssq_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lastPressIndex = helper.getAdapterPosition();
                if (callBack != null){
                    // String.valueOf turns both values into text, so a null name arrives as
                    // "null".
                    callBack.select(helper.getAdapterPosition(),String.valueOf(item.getName()),String.valueOf(item.getId()));
                }
                // All rows are redrawn because the row highlighted before the tap must also return
                // to the grey colour.
                notifyDataSetChanged();
            }
        });
    }

    public interface selectedCallBack{
        void select(int position, String name, String id);
    }

    public void setCallBack(selectedCallBack callBack) {
        this.callBack = callBack;
    }

    public void setLastPressIndex(int i) {
        this.lastPressIndex = i;
        notifyDataSetChanged();
    }
}
