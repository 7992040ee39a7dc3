/*
 * Lists provinces in the region picker and marks the selected row with a white background and the
 * main colour. Other rows get the background colour and grey text. A tap records the row's adapter
 * position. Position 0 is handled differently: tapping it calls the callback's clear instead of
 * select. Any other row reports its position, name and id. Every tap refreshes the whole list.
 * There is no setter for the highlight, so only taps move it.
 */
package com.melbelia.adservice.dialog.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.bean.cityBean.ShengBean;

public class ProvinceAdapter extends BaseQuickAdapter<ShengBean, BaseViewHolder> {
    /**
     * Starts at 0 rather than -1, so the first row appears selected before any tap.
     */
    private int lastPressIndex = 0;
    private selectedCallBack callBack;
    public ProvinceAdapter(){
        super(R.layout.item_choose_ssq_province);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShengBean item) {
        helper.setText(R.id.tv_choose_ssq_province,item.getName());

        if(lastPressIndex == helper.getAdapterPosition()){
            helper.getView(R.id.ll_province_choose).setBackgroundColor(mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_choose_ssq_province,mContext.getResources().getColor(R.color.main_color));
        }else {
            helper.getView(R.id.ll_province_choose).setBackgroundColor(mContext.getResources().getColor(R.color.bgColor));
            helper.setTextColor(R.id.tv_choose_ssq_province,mContext.getResources().getColor(R.color.text_999999));
        }

        helper.getView(R.id.ll_province_choose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lastPressIndex = helper.getAdapterPosition();
                // The first row stands for no specific province, so tapping it asks the listener
                // to clear instead of sending a selection.
                if (lastPressIndex == 0) {
                    if (callBack != null) {
                        callBack.clear();
                    }
                }else {
                    if (callBack != null){
                        callBack.select(helper.getAdapterPosition(),String.valueOf(item.getName()),String.valueOf(item.getId()));
                    }
                }

                // This runs after either branch, so the highlight moves to the tapped row,
                // including row 0.
                notifyDataSetChanged();
            }
        });
    }

    public interface selectedCallBack{
        void select(int position, String name, String id);

        /**
         * Called only when the row at position 0 is tapped.
         */
        public void clear();
    }

    public void setCallBack(selectedCallBack callBack) {
        this.callBack = callBack;
    }
}
