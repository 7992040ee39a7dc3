package com.melbelia.adservice.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melbelia.adservice.R;
import com.youth.banner.loader.ImageLoader;

/**
 * 用 Glide 加载图片：轮播图的图片加载器，以及列表和详情里的图片
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).apply(new RequestOptions().placeholder(R.drawable.default_image)).into(imageView);
    }

    public static void displayImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(R.drawable.default_image)).into(imageView);
    }

    /**
     * 按给定宽高加载（uri 或地址）
     */
    public static void loadImageWH(Context context, Object path, ImageView imageView, int width, int height) {
        Glide.with(context).load(path).apply(new RequestOptions().override(width, height).centerCrop()).into(imageView);
    }
}
