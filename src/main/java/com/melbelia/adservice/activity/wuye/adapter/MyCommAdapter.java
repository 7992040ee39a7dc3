/*
 * Shows UnDoorInfo community names in item_my_community rows and gives each row one of four
 * background shapes, cycling by adapter position. Each shape is loaded once, on first use, and
 * cached in a field. Rows with the same position modulo 4 therefore share the same Drawable
 * instance.
 */
package com.melbelia.adservice.activity.wuye.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.wuye.bean.UnDoorInfo;

import java.util.List;

public class MyCommAdapter extends BaseQuickAdapter<UnDoorInfo, BaseViewHolder> {
    public MyCommAdapter(@Nullable List<UnDoorInfo> data) {
        super(R.layout.item_my_community, data);
    }

    /**
     * d holds the drawable picked for the row being bound, and d1 to d4 cache the four shapes.
     */
    Drawable d,d1,d2,d3,d4;

    @Override
    protected void convert(BaseViewHolder holder, UnDoorInfo item) {
        // Positions 0, 4 and 8 get the first shape, positions 1, 5 and 9 the second, and so on.
        switch (holder.getAdapterPosition()%4){
            case 0:
                if (d1==null){
                    d1 = holder.itemView.getContext().getResources().getDrawable(R.drawable.shape_rectangle_comm1);
                }
                d=d1;
                break;
            case 1:
                if (d2==null){
                    d2 = holder.itemView.getContext().getResources().getDrawable(R.drawable.shape_rectangle_comm2);
                }
                d=d2;
                break;
            case 2:
                if (d3==null){
                    d3 = holder.itemView.getContext().getResources().getDrawable(R.drawable.shape_rectangle_comm3);
                }
                d=d3;
                break;
            case 3:
                if (d4==null){
                    d4= holder.itemView.getContext().getResources().getDrawable(R.drawable.shape_rectangle_comm4);
                }
                d=d4;
                break;
        }
        holder.setText(R.id.name,item.getCommunityName());
// Every row sets its background here, so a recycled view never keeps the shape from its earlier
// position.
holder.itemView.setBackground(d);
    }

}
