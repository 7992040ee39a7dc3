package com.norsarix.simgalibrary.utils;

import android.app.Activity;
import android.os.Build;

public class StatusBarUtil {

    public static void justChangeBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(color);
        }
    }
}
