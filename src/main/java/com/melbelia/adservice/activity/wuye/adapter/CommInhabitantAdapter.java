/*
 * Binds BuildingInfo items to item_txt rows showing only the name; unlike CommBuildAdapter it
 * keeps no selection, so every row is drawn the same way whatever its position.
 */
package com.melbelia.adservice.activity.wuye.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.wuye.bean.BuildingInfo;

import java.util.List;

public class CommInhabitantAdapter extends BaseQuickAdapter<BuildingInfo, BaseViewHolder> {
    public CommInhabitantAdapter(@Nullable List<BuildingInfo> data) {
        super(R.layout.item_txt, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildingInfo item) {
        helper.setText(R.id.name, item.getName());
    }
}
