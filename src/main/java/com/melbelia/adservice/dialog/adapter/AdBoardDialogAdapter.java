/*
 * Shows billboard beans in a dialog list, one item_dialog_adboard row per bean. The base adapter
 * calls newView on a freshly created row, which builds a ViewHolder and stores it as the view's
 * tag. It then calls holderView for each bind, which reads that tag back, so newView must have run
 * on a view before holderView. holderView fills in the name, daily price, screen size, area and
 * distance. It shows each of the three media labels only when the ad type text contains the
 * matching character.
 */
package com.melbelia.adservice.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.adapter.bean.BillboardBean;
import com.norsarix.simgalibrary.adapter.MBaseAdapter;

import java.util.List;

public class AdBoardDialogAdapter extends MBaseAdapter<BillboardBean.BoardBean> {

    public AdBoardDialogAdapter(Context c, List<BillboardBean.BoardBean> gId) {
        super(c, gId, R.layout.item_dialog_adboard);
    }

    @Override
    protected void newView(View mView, int position) {
        ViewHolder mHolder = new ViewHolder(mView);
        mView.setTag(mHolder);
    }

    @Override
    protected void holderView(View mView, BillboardBean.BoardBean item, int position) {
        ViewHolder mHolder = (ViewHolder) mView.getTag();
        mHolder.mTvAdName.setText(item.getName());
        // For example, adMoney 50 is shown as "￥50元/天".
        mHolder.mTvPrice.setText("￥" + item.getAdMoney() + "元/天");
        mHolder.mTvSerWay.setText("(" + item.getScreenSize() + "英寸)");
        mHolder.mTvAddress.setText(item.getAreaStr());
        mHolder.mTvDistance.setText("距离您" + item.getJuli() + "Km");
        // The three checks are independent. A type containing both 字 and 图 shows the text and
        // photo labels and hides the video label. Every branch sets visibility explicitly, so a
        // recycled row does not keep the labels of its previous item.
        if (item.getAdType().contains("字")) {
            mHolder.mTvSerText.setVisibility(View.VISIBLE);
        } else {
            mHolder.mTvSerText.setVisibility(View.GONE);
        }
        if (item.getAdType().contains("图")) {
            mHolder.mTvSerPhoto.setVisibility(View.VISIBLE);
        } else {
            mHolder.mTvSerPhoto.setVisibility(View.GONE);
        }
        if (item.getAdType().contains("视")) {
            mHolder.mTvSerVideo.setVisibility(View.VISIBLE);
        } else {
            mHolder.mTvSerVideo.setVisibility(View.GONE);
        }
    }


    class ViewHolder {
        @BindView(R.id.tv_AdName)
        TextView mTvAdName;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.text)
        TextView mTvSerText;
        @BindView(R.id.video)
        TextView mTvSerVideo;
        @BindView(R.id.pic)
        TextView mTvSerPhoto;
        @BindView(R.id.tv_ser_way)
        TextView mTvSerWay;
        @BindView(R.id.tv_address)
        TextView mTvAddress;
        @BindView(R.id.tv_distance)
        TextView mTvDistance;

        ViewHolder(View view) {
            // Fills the fields through the generated AdBoardDialogAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }


}
