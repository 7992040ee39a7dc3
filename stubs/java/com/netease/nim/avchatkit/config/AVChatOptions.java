// Stand-in for NetEase AVChatKit's AVChatOptions (com.netease.nim.avchatkit.config): the call
// module's settings, and what to do when it logs the user out.
package com.netease.nim.avchatkit.config;

import android.app.Activity;
import android.content.Context;

public class AVChatOptions {

    public Class<? extends Activity> entranceActivity;
    public int notificationIconRes;

    public void logout(Context context) {
    }
}
