/*
 * Shows a grid of shop pictures: tapping a picture opens it full-size in BigPictureActivity.
 * Tapping its delete icon reports the row position and bean to a callback registered with
 * setClick.
 */
package com.melbelia.adservice.activity.mine.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.BigPictureActivity;
import com.melbelia.adservice.bean.myShopBean;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;

public class BusinessInfoAdapter extends BaseQuickAdapter<myShopBean.ShopPicBean, BaseViewHolder> {
    public BusinessInfoAdapter() {
        super(R.layout.item_businessinfo);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final myShopBean.ShopPicBean item) {
        // An id of -1 marks a path that is used as it is, for example 9 and "a.jpg" gives
        // HttpHelper.imageUrl + "a.jpg", while -1 keeps picPath unchanged.
        String url = "";
        if (item.getId() != -1)
            url = HttpHelper.imageUrl + item.getPicPath();
        else
            url = item.getPicPath();
        GlideUtil.loadPicture(url, (ImageView) helper.getView(R.id.iv_businessPic));

        // The final copy is needed because url is reassigned above, so the anonymous listener
        // cannot capture it.
        final String uri = url;
        helper.getView(R.id.iv_businessPic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle b = new Bundle();
                // The picture URL is passed under the key tobigpic, which BigPictureActivity must
                // read under the same key.
                b.putString("tobigpic", uri);
                // This cast requires the adapter's context to be an MBaseActivity, or the tap
                // throws ClassCastException.
                BigPictureActivity.open((MBaseActivity) mContext, b);
            }
        });

        helper.getView(R.id.iv_pic_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete taps are ignored while no callback is registered. The position is read at
                // tap time and can be -1 if the row was removed.
                if (click != null)
                    click.click(helper.getAdapterPosition(), item);
            }
        });
    }

    /**
     * Optional listener for delete taps; it stays null until setClick is called.
     */
    private BusinessInfoAdapter.PicDeteleClick click;

    public void setClick(BusinessInfoAdapter.PicDeteleClick click) {
        this.click = click;
    }

    public interface PicDeteleClick {
        public void click(int position, myShopBean.ShopPicBean shopPicBean);
    }
}
