/*
 * Fills item_search_shop rows with a searched shop's name, score to one decimal, comment count,
 * area and distance, then loads its cover thumbnail.
 */
package com.melbelia.adservice.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.bean.SearchShopBean;
import com.melbelia.adservice.utils.ThumbUtils;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class SearchShopAdapter extends BaseQuickAdapter<SearchShopBean, BaseViewHolder> {


    public SearchShopAdapter() {
        super(R.layout.item_search_shop);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchShopBean item) {
        helper.setText(R.id.tv_companyName, item.getShopName())
                .setText(R.id.tv_score, "评分：" + new BigDecimal(item.getGraded()).setScale(1, RoundingMode.UP).toString())
                .setText(R.id.tv_comment, String.valueOf(item.getCommentNum()))
                .setText(R.id.tv_coupon, item.getAreaStr())
                .setText(R.id.tv_distance, "距离您大约" + String.valueOf(item.getJuli()) + "Km");
        // The cover URL is built from HttpHelper.imageUrl plus the stored path, then reduced to
        // the s200 thumbnail size before loading.
        GlideUtil.loadPicture(ThumbUtils.thumb(HttpHelper.imageUrl + item.getShopCoverImg(), ThumbUtils.s200), (ImageView) helper.getView(R.id.iv_near_merchan_pic));
    }

}
