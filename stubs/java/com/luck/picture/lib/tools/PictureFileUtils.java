// Stand-in for PictureSelector's PictureFileUtils (com.luck.picture.lib.tools): the folder where
// the picker writes its compressed, cropped and camera files, and its clean-up.
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public class PictureFileUtils {

    /** The picker's own files: <external cache dir, or cache dir>/picture_selector. */
    public static File getCacheDir(Context context) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, "picture_selector");
        dir.mkdirs();
        return dir;
    }

    /** Deletes the files the picker wrote. */
    public static void deleteCacheDirFile(Context context) {
        File[] files = getCacheDir(context).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            file.delete();
        }
    }
}
