/*
 * Fills each row of an equipment list with name, code, area and address, each text but the name
 * with a fixed label. It hands delete taps to a callback that the owner registers through
 * setOnDeleteClick.
 */
package com.melbelia.adservice.activity.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.adapter.bean.EquipmentBean;

public class AuthEquipmentManageAdapter extends BaseQuickAdapter<EquipmentBean.ObjectBean, BaseViewHolder> {

    public AuthEquipmentManageAdapter() {
        super(R.layout.item_authequipment);
    }
    /**
     * Must be set before any delete tap: the click handler calls it without a null check.
     */
    private OnDeleteClick mDeleteClick;

    public void setOnDeleteClick(OnDeleteClick deleteClick){
        mDeleteClick = deleteClick;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final EquipmentBean.ObjectBean item) {
        helper.setText(R.id.tv_equipName, item.getName());
        helper.setText(R.id.tv_equipmentCode, "设备编号："+item.getEquipmentCode());
        helper.setText(R.id.tv_areaName, "所在地区："+item.getAreaName());
        helper.setText(R.id.tv_areAddress, "详细地址："+item.getAddress());

        // A new listener is attached on every bind, so it replaces the one left over from the item
        // the recycled row showed before.
        helper.getView(R.id.tv_equipdelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // The position is read at tap time, so it reflects inserts or removals since the row
             // was bound. It can be RecyclerView.NO_POSITION (-1) if the row is no longer in the
             // adapter.
             mDeleteClick.delete(item,helper.getAdapterPosition());
            }
        });
    }

    public interface OnDeleteClick{
        public void delete(EquipmentBean.ObjectBean item,int position);
    }
}
