// Stand-in for the Weibo SDK's WbShareHandler (com.sina.weibo.sdk.share): there is no Weibo on
// this device, so registerApp answers false and a share is not sent.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.util.Log;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {

    public WbShareHandler(Activity activity) {
    }

    public boolean registerApp() {
        return false;
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        Log.i("WbShareHandler", "stand-in: Weibo is not installed, nothing shared");
    }
}
