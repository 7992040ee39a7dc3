/*
 * Binds each OpenDoorRecordInfo to an item_open_door row. The row shows the user name, door name
 * and unlock time exactly as given, with no date formatting, and the avatar URL and icon view are
 * handed to GlideImageLoader.displayImg to load the picture.
 */
package com.melbelia.adservice.activity.wuye.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.wuye.bean.OpenDoorRecordInfo;
import com.melbelia.adservice.utils.GlideImageLoader;

import java.util.List;

public class OpenDoorRecordAdapter extends BaseQuickAdapter<OpenDoorRecordInfo, BaseViewHolder> {
    public OpenDoorRecordAdapter(@Nullable List<OpenDoorRecordInfo> data) {
        super(R.layout.item_open_door, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenDoorRecordInfo item) {
        helper.setText(R.id.name, item.getUsername());
        helper.setText(R.id.address, item.getDoorName());
        helper.setText(R.id.time, item.getUnlockTime());
        GlideImageLoader.displayImg(mContext, item.getAvatar(), helper.getView(R.id.icon));
    }
}
