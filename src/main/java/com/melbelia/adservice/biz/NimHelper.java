/*
 * Starts the instant-messaging SDK and its audio/video kit for the app. init stores the
 * application context and builds the SDK options: notification style, storage root and thumbnail
 * size. It also builds an automatic login from credentials kept in Hawk, then hands the options
 * and login to NIMClient.init. The AV kit is set up only in the main process, and its logout hook
 * posts a MessageEvent on EventBus. The shared instance is created eagerly, and appContext stays
 * null until init runs, which options() depends on.
 */
package com.melbelia.adservice.biz;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.auth.SplashActivity;
import com.melbelia.adservice.activity.main.MainActivity;
import com.melbelia.adservice.activity.mine.constant.MessageEvent;
import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.avchatkit.common.util.ScreenUtil;
import com.netease.nim.avchatkit.config.AVChatOptions;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

public class NimHelper {
    public Context appContext;

    private NimHelper() {

    }
    /**
     * Eager singleton, so all callers share this one instance and its appContext.
     */
    public static NimHelper sInstener = new NimHelper();

    public static NimHelper getInstener() {
        return sInstener;
    }

    public void init(Application application) {
        // Must be set before options() runs, because the storage path reads the package name from
        // it.
        appContext = application.getApplicationContext();
        DemoCache.setContext(appContext);
        // Java evaluates arguments left to right, so getLoginInfo records the account in DemoCache
        // before options() is built; a null LoginInfo means no automatic login.
        NIMClient.init(appContext, getLoginInfo(), options());

        if (NIMUtil.isMainProcess(appContext)) {
            // 注意：以下操作必须在主进程中进行
            initAVChatKit();
        }
    }


    /**
     * 音视频模块初始化
     */
    private void initAVChatKit() {
        AVChatOptions avChatOptions = new AVChatOptions() {
            // Runs when the AV kit signals a logout; it only logs and posts an event, leaving the
            // handling to EventBus subscribers.
            @Override
            public void logout(Context context) {
                LogUtil.e("JIA","----- 你的账号被登录了 -----");
                EventBus.getDefault().post(new MessageEvent("0x00018"));
            }
        };
        avChatOptions.entranceActivity = MainActivity.class;
        avChatOptions.notificationIconRes = R.mipmap.icon_small_28;
        AVChatKit.init(avChatOptions);
    }


    private SDKOptions options() {
        SDKOptions options = new SDKOptions();

        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.notificationEntrance = SplashActivity.class; // 点击通知栏跳转到该Activity
        config.ledARGB = Color.GREEN;
        // The LED blinks green, 1000 ms on and 1500 ms off.
        config.ledOnMs = 1000;
        config.ledOffMs = 1500;
        config.notificationSound = "android.resource://com.melbelia.adservice/raw/msg";
        options.statusBarNotificationConfig = config;

        // 配置保存图片，文件，log等数据的目录
        String storagePath = Environment.getExternalStorageDirectory() + "/" + appContext.getPackageName() + "/service";
        // For example, package com.melbelia.adservice gives <external
        // storage>/com.melbelia.adservice/service.
        options.sdkStorageRootPath = storagePath;

        // 配置是否需要预下载附件缩略图
        options.preloadAttach = true;

        options.thumbnailSize = getImageMaxEdge();

        return options;
    }

    /**
     * Scales the thumbnail edge from the screen width and truncates it; a 1080-pixel screen gives
     * 556 (1080 × 0.515625 = 556.875).
     */
    static public int getImageMaxEdge() {

        return (int) (0.515625 * (double) ScreenUtil.screenWidth);
    }


    private LoginInfo getLoginInfo() {
        String account = Hawk.get("account");
        String token = Hawk.get("token");
        // Both values must be non-empty to build a login; the account is lowercased only for
        // DemoCache, while LoginInfo keeps the stored casing.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            DemoCache.setAccount(account.toLowerCase());
            return new LoginInfo(account, token);
        } else {
            return null;
        }
    }

}
