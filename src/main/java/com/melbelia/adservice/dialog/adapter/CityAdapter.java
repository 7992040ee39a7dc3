/*
 * Lists cities in the region picker with a single highlighted row. convert colours each row by
 * checking whether its position equals lastPressIndex. A tap records the tapped position, passes
 * the position, name and id to the callback when one is registered, and refreshes the whole list.
 * setLastPressIndex changes the highlight without a tap, for example to clear it by passing -1.
 */
package com.melbelia.adservice.dialog.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.bean.cityBean.ShengBean;

public class CityAdapter extends BaseQuickAdapter<ShengBean.ChildBeanX, BaseViewHolder> {
    /**
     * Starts at -1 so no city is highlighted until a tap or a setLastPressIndex call.
     */
    private int lastPressIndex = -1;
    private selectedCallBack callBack;
    public CityAdapter(){
        super(R.layout.item_choose_ssq_city);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShengBean.ChildBeanX item) {
        helper.setText(R.id.tv_choose_ssq_city,item.getName());

        if(lastPressIndex == helper.getAdapterPosition()){
            helper.setTextColor(R.id.tv_choose_ssq_city,mContext.getResources().getColor(R.color.main_color));
        }else {
            helper.setTextColor(R.id.tv_choose_ssq_city,mContext.getResources().getColor(R.color.text_999999));
        }

        helper.getView(R.id.tv_choose_ssq_city).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lastPressIndex = helper.getAdapterPosition();
                if (callBack != null){
                    // The name and id are converted with String.valueOf, so a missing value
                    // reaches the callback as the text "null".
                    callBack.select(helper.getAdapterPosition(),String.valueOf(item.getName()),String.valueOf(item.getId()));
                }
                // A full refresh recolours the previously highlighted city along with the new one.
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
