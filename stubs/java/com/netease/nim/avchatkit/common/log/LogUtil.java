// Stand-in for AVChatKit's LogUtil (com.netease.nim.avchatkit.common.log): writes to the Android log.
package com.netease.nim.avchatkit.common.log;

import android.util.Log;

public class LogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
