/*
 * Binds each shop comment to an item_merchant_comment row: avatar, nickname, text, time, a
 * read-only star rating, a picture grid and, when present, the shop's first reply. Each picture
 * path is prefixed with HttpHelper.imageUrl and sized twice: small for the grid and large for the
 * full-screen viewer. Tapping a grid cell opens the viewer at the tapped index.
 */
package com.melbelia.adservice.activity.home.adapter;

import android.annotation.SuppressLint;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.bean.ListShopDetailsBean;
import com.melbelia.adservice.utils.ThumbUtils;
import com.melbelia.adservice.widget.RatingBar;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.utils.CircleImageView;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.norsarix.simgalibrary.widget.NGridView;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<ListShopDetailsBean.ObjectBean.ShopCommentBean, BaseViewHolder> {


    public CommentAdapter() {
        super(R.layout.item_merchant_comment);
    }

    /**
     * Both are rebuilt on every convert call, so they hold only the last bound row's data; each
     * row's grid keeps its own adapter reference.
     */
    private List<String> imagelist;
    private CommentImageAdapter adapter;

    @SuppressLint("CheckResult")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void convert(BaseViewHolder helper, ListShopDetailsBean.ObjectBean.ShopCommentBean item) {
        CircleImageView iv_near_shop_avatar = helper.getView(R.id.iv_near_shop_avatar);
        GlideUtil.loadPicture(item.avatar, iv_near_shop_avatar);
        imagelist = new ArrayList<>();
        // Local to each row, so a grid's click listener opens that row's own large images, not
        // those of the last row bound.
        List<String> bigImagelist = new ArrayList<>();
        for (ListShopDetailsBean.ObjectBean.ShopCommentBean.PicBean bean : item.getPic()) {
            // The same path is fetched at two sizes: s200 thumbnails fill the grid and s800 images
            // feed the viewer, and both lists stay index-aligned with the pictures.
            imagelist.add(ThumbUtils.thumb(HttpHelper.imageUrl + bean.getPicPath(), ThumbUtils.s200));
            bigImagelist.add(ThumbUtils.thumb(HttpHelper.imageUrl + bean.getPicPath(), ThumbUtils.s800));
        }
        adapter = new CommentImageAdapter(mContext, imagelist);

        NGridView gvShop = helper.getView(R.id.gv_near_shop_picture);
        RatingBar mRatingBar = helper.getView(R.id.rb_near_shop_comment_score);
        gvShop.setAdapter(adapter);
        gvShop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PictureConfig pictureConfig = new PictureConfig.Builder()
                        .setListData((ArrayList<String>) bigImagelist)
                        .setPosition(position)
                        .setDownloadPath("pictureviewer")
                        .needDownload(true)
                        .setPlacrHolder(R.drawable.default_image)
                        .build();
                ImagePagerActivity.startActivity(mContext, pictureConfig);
            }
        });
        // Not clickable, so the stars only display the stored score and cannot be changed from a
        // list row.
        mRatingBar.setmClickable(false);
        mRatingBar.setStar(item.getCommentStars());
        mRatingBar.setStarCount(5);
        helper.setText(R.id.tv_near_shop_userName, item.getNickName())
                .setText(R.id.tv_near_shop_content, item.getContent())
                .setText(R.id.tv_near_shop_commentTime, item.getCreateTime());
        LinearLayout llReplyContent = helper.getView(R.id.ll_reply);
        TextView tvReplyContent = helper.getView(R.id.tv_reply_content);
        TextView tvReplyTime = helper.getView(R.id.tv_reply_time);
        // Only the first sub-comment is shown, prefixed with "商家回复:" ("Merchant reply:"). A null
        // or empty list hides the reply block, which also clears an old reply from a recycled row.
        if (item.getSubShopComment() != null && item.getSubShopComment().size() > 0) {
            llReplyContent.setVisibility(View.VISIBLE);
            tvReplyContent.setText("商家回复:" + item.getSubShopComment().get(0).getContent());
            tvReplyTime.setText(item.getSubShopComment().get(0).getCreateTime());
        } else {
            llReplyContent.setVisibility(View.GONE);
        }

    }
}
