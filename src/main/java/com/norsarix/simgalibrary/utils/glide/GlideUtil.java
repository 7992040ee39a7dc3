package com.norsarix.simgalibrary.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtil {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void loadPicture(String url, ImageView imageView) {
        Glide.with(appContext).load(url).into(imageView);
    }

    public static void loadPicture(String url, ImageView imageView, int placeholder) {
        Glide.with(appContext).load(url).apply(new RequestOptions().placeholder(placeholder).error(placeholder)).into(imageView);
    }
}
