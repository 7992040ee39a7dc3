/*
 * Binds each article summary from the list response into an item_information row: a header image
 * fetched by Glide from the shared image base URL plus the item's picPath, the title, and the HTML
 * content shown as styled text. Both text views are capped in line count. The adapter keeps no
 * state of its own; the row layout and the item list come from BaseQuickAdapter.
 */
package com.melbelia.adservice.activity.information.adapter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.information.bean.InformationListBean;
import com.melbelia.adservice.widget.EllipsizingTextView;
import com.norsarix.simgalibrary.http.HttpHelper;

public class InformationAdapter extends BaseQuickAdapter<InformationListBean.ObjectBean, BaseViewHolder> {
    public InformationAdapter() {
        super(R.layout.item_information);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void convert(BaseViewHolder helper, InformationListBean.ObjectBean item) {
        ImageView pic=helper.getView(R.id.iv_information_pic);
        // Loads into a target bound to the ImageView as a bitmap, so the image is set only after decoding finishes.
        // picPath is appended to the shared image base URL.
        Glide.with(mContext).asBitmap().load(HttpHelper.imageUrl+item.picPath).into(new BitmapImageViewTarget(pic) {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                pic.setImageBitmap(bitmap);
            }
        });
        helper.setText(R.id.tv_information_title,item.getTitle());
        // Html.fromHtml turns the content's markup into styled text, so tags show as formatting
        // rather than as raw text.
        helper.setText(R.id.tv_information_content, Html.fromHtml(item.getContent()));
        EllipsizingTextView mEllipsizingTextView=helper.getView(R.id.tv_information_title);
        // Title is held to 2 lines and content to 4, and the caps are set again on every bind of a
        // row.
        mEllipsizingTextView.setMaxLines(2);
        EllipsizingTextView mEllipsizingTextView2=helper.getView(R.id.tv_information_content);
        mEllipsizingTextView2.setMaxLines(4);
    }
}
