/*
 * Fills item_merchant rows with a nearby shop's name, score, comment count, address and distance,
 * then loads the shop's cover image as a thumbnail.
 */
package com.melbelia.adservice.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.bean.BoardAndShopListBean;
import com.melbelia.adservice.utils.ThumbUtils;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;

public class NearMerchantAdapter extends BaseQuickAdapter<BoardAndShopListBean.ShopListBean, BaseViewHolder> {


    public NearMerchantAdapter() {
        super(R.layout.item_merchant);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoardAndShopListBean.ShopListBean item) {
        helper.setText(R.id.tv_companyName, item.getShopName())
                .setText(R.id.tv_score, "评分：" + item.getGraded())
                .setText(R.id.tv_comment, item.getCommentNum())
                .setText(R.id.tv_coupon, item.getAddressStr())
                .setText(R.id.tv_distance, "距离您大约" + item.getJuli() + "Km");
        // The cover path is appended to HttpHelper.imageUrl and passed through ThumbUtils.thumb
        // with the s200 size, and GlideUtil then loads it into the row's image.
        GlideUtil.loadPicture(ThumbUtils.thumb(HttpHelper.imageUrl + item.getShopCoverImg(), ThumbUtils.s200), (ImageView) helper.getView(R.id.iv_near_merchan_pic));
    }
}
