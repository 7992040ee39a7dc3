package com.melbelia.adservice.utils;

import android.util.Log;

public class LogUtils {

    public static void e(Object msg) {
        Log.e("adservice", String.valueOf(msg));
    }
}
