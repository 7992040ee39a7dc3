// Stand-in for Tencent Bugly's CrashReport (com.tencent.bugly.crashreport): no crash reporting
// service here, so nothing is collected or sent; the user id is only kept in memory.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {

    private static final String TAG = "CrashReport";
    private static String userId = "";

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i(TAG, "stand-in: no crash reporting service, nothing is sent");
    }

    public static void setUserId(String id) {
        userId = id;
    }
}
