/*
 * Binds NoticeInfo items to item_notice rows that show either a text summary or a picture.
 * Pictures are loaded with Glide into a SimpleTarget, which converts the drawable to a Bitmap and
 * sets the ImageView's height so the image keeps its aspect ratio at the row's width. The target
 * is stored as a view tag, so when a recycled row is rebound the earlier load is cleared before a
 * new one starts.
 */
package com.melbelia.adservice.activity.wuye.adapter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.wuye.bean.NoticeInfo;
import com.melbelia.adservice.utils.DateUtils;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.utils.Dp2PxUtil;
import com.norsarix.simgalibrary.utils.LogUtil;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<NoticeInfo, BaseViewHolder> {
    public NoticeAdapter(@Nullable List<NoticeInfo> data) {
        super(R.layout.item_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, NoticeInfo item) {


        viewHolder.setText(R.id.title, item.getTitle());
        // getCreateTime is parsed as a long millisecond-style stamp before formatting, and
        // Long.valueOf throws NumberFormatException if the value is not numeric.
        viewHolder.setText(R.id.time, DateUtils.stampToDateTime(Long.valueOf(item.getCreateTime())));
        if (item.isText()) {
            viewHolder.getView(R.id.img).setVisibility(View.GONE);
            viewHolder.setText(R.id.cnt, item.getSummary());
            viewHolder.getView(R.id.cnt).setVisibility(View.VISIBLE);
        } else {
            viewHolder.getView(R.id.img).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.cnt).setVisibility(View.GONE);
            final ImageView img = viewHolder.getView(R.id.img);
            SimpleTarget<Drawable> viewTarget = new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    Bitmap bitmap = drawableToBitmap(resource);
                    // This is the height-to-width ratio: a 600x300 image gives 0.5, so a row 1000
                    // px wide gets an image 500 px tall.
                    float rate = bitmap.getHeight() * 1.0f / bitmap.getWidth();
                    int width = viewHolder.itemView.getWidth();
                    LogUtil.i(" height: 11" + width + " index " + viewHolder.getAdapterPosition());

                    // Before the row has been laid out its width is 0, so the width is estimated
                    // as the screen width minus twice height_15 and once height_10.
                    if (width == 0) {
                        int innerWidth = (int) (Dp2PxUtil.getScreenWidth(mContext) - 2 * mContext.getResources().getDimension(R.dimen.height_15) - mContext.getResources().getDimension(R.dimen.height_10));
                        width = innerWidth;
                    }
                    int height = (int) (width * rate);
                    img.getLayoutParams().height = height;

                    img.setImageBitmap(bitmap);
                }
            };


            String uri;
            // Paths starting with http are used as they are; any other path is appended to
            // HttpHelper.imageUrl.
            if (item.getPic().startsWith("http")) {
                uri = item.getPic();
            } else {
                uri = HttpHelper.imageUrl + item.getPic();
            }
            LogUtil.i("rate:uri " + uri + " index " + viewHolder.getAdapterPosition());
            // Clearing the target left by an earlier bind stops a slower, older load from landing
            // in this recycled ImageView with the wrong picture.
            Object oldTarget = img.getTag(R.id.img);
            if (oldTarget instanceof SimpleTarget) {
                Glide.with(mContext).clear((SimpleTarget<?>) oldTarget);
            }
            img.setTag(R.id.img, viewTarget);
            Glide.with(mContext)
                    .load(uri)
                    .into(viewTarget);
        }

    }

    /**
     * Draws the drawable into a new bitmap of its intrinsic size, using ARGB_8888 unless the
     * drawable reports itself opaque, in which case RGB_565 halves the memory per pixel.
     */
    public static final Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), // 取drawable的长宽
                drawable.getIntrinsicHeight(), drawable.getOpacity() != PixelFormat.OPAQUE
                        ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565); // 取drawable的颜色格式
        Canvas canvas = new Canvas(bitmap); // 建立对应bitmap的画布
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas); // 把drawable内容画到画布中
        return bitmap;
    }
}
