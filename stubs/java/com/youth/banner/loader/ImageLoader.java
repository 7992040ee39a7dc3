// Stand-in for youth Banner's ImageLoader (com.youth.banner.loader): puts one page's image (a path
// or URL as given to Banner.setImages) into its ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
