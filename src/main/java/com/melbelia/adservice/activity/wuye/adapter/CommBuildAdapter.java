/*
 * Shows BuildingInfo names in item_txt rows and tracks a single selected row by adapter position.
 * setSelected moves that selection and refreshes only the old and the new row.
 */
package com.melbelia.adservice.activity.wuye.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.wuye.bean.BuildingInfo;

import java.util.List;

public class CommBuildAdapter extends BaseQuickAdapter<BuildingInfo, BaseViewHolder> {
    public CommBuildAdapter(@Nullable List<BuildingInfo> data) {
        super(R.layout.item_txt, data);
    }

    /**
     * Adapter position of the selected row; it starts at 0, so the first row counts as selected
     * until setSelected is called.
     */
    public int ischecked = 0;

    @Override
    protected void convert(BaseViewHolder helper, BuildingInfo item) {
        helper.setText(R.id.name, item.getName());
        // The selected row's name view is disabled and every other row's is enabled.
        helper.getView(R.id.name).setEnabled(!(helper.getAdapterPosition() == ischecked));
    }

    public void setSelected(int position) {
        if (ischecked == position)
            return;
        int old = ischecked;
        ischecked = position;
        notifyItemChanged(old);
        notifyItemChanged(ischecked);

    }
}
