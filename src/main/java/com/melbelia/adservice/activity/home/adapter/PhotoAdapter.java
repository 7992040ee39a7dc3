package com.melbelia.adservice.activity.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;

import java.util.List;

/**
 * The horizontal strip of transferred photos (picture urls); a tap reports the photo's position.
 */
public class PhotoAdapter extends RecyclerAdapter<String> {

    public PhotoAdapter(List<String> data) {
        super(data, R.layout.item_photo);
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseViewHolder<String> {
        ImageView mIvPhoto;

        ViewHolder(View view) {
            super(view);
            mIvPhoto = view.findViewById(R.id.iv_photo);
        }

        @Override
        public void build(String url, int position) {
            GlideUtil.loadPicture(url, mIvPhoto);
        }
    }
}
