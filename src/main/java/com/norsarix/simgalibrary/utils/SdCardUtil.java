package com.norsarix.simgalibrary.utils;

import android.content.Context;

import java.io.File;

public class SdCardUtil {
    public static String fileDir;

    /**
     * 建好应用的文件目录
     */
    public static void initFileDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        fileDir = dir.getAbsolutePath();
    }
}
