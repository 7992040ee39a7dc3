// Stand-in for the Weibo SDK's WbSdk (com.sina.weibo.sdk): there is no Weibo on this device, so
// there is nothing to install.
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

public class WbSdk {

    public static void install(Context context, AuthInfo info) {
    }
}
