/*
 * Appends an image-processing query to a media URL, either a thumbnail resize or a video
 * first-frame grab, only when HttpHelper.uploadType matches the checked value. In every other case
 * the URL comes back unchanged.
 */
package com.melbelia.adservice.utils;

import com.norsarix.simgalibrary.http.HttpHelper;

public class ThumbUtils {
    public static Integer s200 = 200;
    public static Integer s800 = 800;

    /**
     * 缩略图
     *
     * @param rawUrl
     * @return
     */
    public static String thumb(String rawUrl, Integer height) {
        if (HttpHelper.uploadType.equals("qiniu")) {
            // URLs that already carry a processing query pass through, so a suffix is never
            // appended twice.
            if (rawUrl.contains("?imageView2/") || rawUrl.contains("?vframe/")) {
                return rawUrl;
            } else {
                // The height fills both width and height. For "a.jpg" and 200 the result is
                // "a.jpg?imageView2/2/w/200/h/200".
                return String.format("%s?imageView2/2/w/%d/h/%d", rawUrl,height,height );
            }
        }else{
            return rawUrl;
        }
    }

    /**
     * 第一帧画面
     *
     * @param rawUrl
     * @return
     */
    public static String frame(String rawUrl,Integer width) {
        if (HttpHelper.uploadType.equals("qiniu")){
            if (rawUrl.contains("?vframe/")) {
                return rawUrl;
            } else {
                // For "v.mp4" and 800 the result is "v.mp4?vframe/jpg/offset/1/w/800".
                return String.format("%s?vframe/jpg/offset/1/w/%d", rawUrl,width);
            }
        }else{
            return rawUrl;
        }
    }
}
