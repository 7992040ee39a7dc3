/*
 * List adapter over plain strings whose rows inflate item_ad_board. newView builds a
 * ButterKnife-bound holder and stores it as the row view's tag. holderView reads that tag back for
 * the row being shown, so a view must go through newView before holderView can use it.
 */
package com.melbelia.adservice.activity.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.adapter.MBaseAdapter;

import java.util.List;

public class AdBoardListAdapter extends MBaseAdapter<String> {

    public AdBoardListAdapter(Context context, List<String> data) {
        super(context, data, R.layout.item_ad_board);
    }

    @Override
    protected void newView(View view, int position) {
        // The tag keeps the holder with its view, so a recycled row reuses its bound TextViews
        // without new id lookups.
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, String item, int position) {
        ViewHolder viewHolder = (ViewHolder) view.getTag();

    }

    class ViewHolder {
        @BindView(R.id.tv_AdName)
        TextView mTvAdName;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_oder_billboard_name)
        TextView mTvSerText;
        @BindView(R.id.tv_order_billboard_show_time)
        TextView mTvSerVideo;
        @BindView(R.id.tv_ser_photo)
        TextView mTvSerPhoto;
        @BindView(R.id.tv_ser_way)
        TextView mTvSerWay;
        @BindView(R.id.tv_distance)
        TextView mTvDistance;
        @BindView(R.id.tv_address)
        TextView mTvAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
