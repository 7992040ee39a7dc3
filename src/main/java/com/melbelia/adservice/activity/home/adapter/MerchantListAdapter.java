/*
 * Adapter on the library's MBaseAdapter for a list of strings shown with the item_merchant layout.
 * newView creates a ViewHolder whose Butter Knife fields point at the row's TextViews and stores
 * it as the row's tag. holderView reads that holder back for the given row.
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

public class MerchantListAdapter extends MBaseAdapter<String> {
    public MerchantListAdapter(Context context, List<String> data) {
        super(context, data, R.layout.item_merchant);
    }

    @Override
    protected void newView(View convertView, int position) {
        // holderView casts the tag to ViewHolder, so it relies on this tag having been set on the
        // same view.
        convertView.setTag(new ViewHolder(convertView));
    }

    @Override
    protected void holderView(View convertView, String itemBean, int position) {

        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
    }


    class ViewHolder {
        @BindView(R.id.tv_companyName)
        TextView mTvCompanyName;
        @BindView(R.id.tv_score)
        TextView mTvScore;
        @BindView(R.id.tv_comment)
        TextView mTvComment;
        @BindView(R.id.tv_coupon)
        TextView mTvCoupon;
        @BindView(R.id.tv_distance)
        TextView mTvDistance;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
