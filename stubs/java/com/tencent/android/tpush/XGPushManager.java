// Stand-in for Tencent XG push's XGPushManager (com.tencent.android.tpush): there is no push
// service here, so registration fails (onFail) and tags and accounts reach no server.
package com.tencent.android.tpush;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class XGPushManager {

    private static final String TAG = "XGPushManager";
    /** The error code given to registerPush's onFail. */
    public static final int NO_PUSH_SERVICE = -1;

    public static void registerPush(Context context, final XGIOperateCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFail(null, NO_PUSH_SERVICE, "no push service");
            }
        });
    }

    public static void setTag(Context context, String tag) {
        Log.i(TAG, "stand-in: tag " + tag + " not sent (no push service)");
    }

    public static void bindAccount(Context context, String account) {
        Log.i(TAG, "stand-in: account " + account + " not bound (no push service)");
    }

    public static void delAccount(Context context, String account) {
        Log.i(TAG, "stand-in: account " + account + " not removed (no push service)");
    }
}
