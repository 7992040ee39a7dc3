package com.norsarix.simgalibrary.utils;

import android.content.Context;

public class Dp2PxUtil {

    public static float px2dip(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
