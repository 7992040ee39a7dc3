// Stand-in for NetEase NIM's SDKOptions (com.netease.nimlib.sdk): the options given to NIMClient.init.
package com.netease.nimlib.sdk;

public class SDKOptions {

    public StatusBarNotificationConfig statusBarNotificationConfig;
    public String sdkStorageRootPath;
    public boolean preloadAttach = true;
    public int thumbnailSize;
}
