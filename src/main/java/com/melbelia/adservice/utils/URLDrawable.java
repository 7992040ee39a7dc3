/*
 * Draws its own bitmap field at the canvas origin with the drawable's paint, and draws nothing
 * while that field is null.
 */
package com.melbelia.adservice.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

/**
 * 绘制bitmap的Drawable
 *
 */
public class URLDrawable extends BitmapDrawable {

    protected Bitmap bitmap;

    @Override
    public void draw(Canvas canvas){
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, getPaint());
        }
    }
}
