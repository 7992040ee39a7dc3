// Stand-in for JPush's JPushInterface (cn.jpush.android.api): there is no push service here, so
// init registers nothing and alias calls reach no server.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    private static final String TAG = "JPushInterface";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        Log.i(TAG, "stand-in: no push service, nothing registered");
    }

    public static void setAlias(Context context, int sequence, String alias) {
        Log.i(TAG, "stand-in: alias " + alias + " not sent (no push service)");
    }

    public static void deleteAlias(Context context, int sequence) {
        Log.i(TAG, "stand-in: alias not deleted (no push service)");
    }
}
