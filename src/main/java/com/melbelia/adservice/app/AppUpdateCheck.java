package com.melbelia.adservice.app;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.AppVersionDto;
import com.melbelia.adservice.utils.AppUtils;
import com.melbelia.adservice.utils.StringUtil;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.config.ConfigBean;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.utils.LogUtil;

import java.io.File;
import java.lang.ref.WeakReference;

import org.json.JSONException;

public class AppUpdateCheck {
    // APP更新检测
    public static final String APK_DOWNLOAD_FINISH = "apk.download.finished";
    public static final String URI = "uri";
    public LocalBroadcastManager localBroadcast;
    public Handler appCheckHandler = null;

    WeakReference<Activity> wrCnt = null;


    public AppUpdateCheck(Activity cnt) {
        wrCnt = new WeakReference<>(cnt);
    }

    private void buildUpdateDialog(AppVersionDto info, String isInstallPath) {
        Activity activity = getAty();
        if (activity == null) {
            return;
        }
        StyledDialog.init(activity);
        ConfigBean configBean = StyledDialog.buildIosAlert("APP有更新啦", info.getContent(), new MyDialogListener() {
            @Override
            public void onFirst() {
                LogUtil.i("LocalBroadcastReceiver", "resultDto:info.getForce():" + info.getForce());
                if (info.getForce()) {

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(info.getUrl()));
                    Activity activity = getAty();
                    LogUtil.i("LocalBroadcastReceiver", "resultDto:1111");
                    if (activity == null) {
                        return;
                    }
                    activity.startActivity(intent);
                    activity.finish();

                }
            }

            @Override
            public void onSecond() {
                LogUtil.i("LocalBroadcastReceiver", "resultDto:22info.getForce():" + info.getForce());
                if (!info.getForce()) {
                    if (StringUtil.isEmpty(isInstallPath)) {
                        //下载
                        launchDownload(info.getUrl(), info.getVersion());
                    } else {
                        //安装APP
                        InstallApp(isInstallPath);
                    }

                } else {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(info.getUrl()));
                    Activity activity = getAty();
                    if (activity == null) {
                        return;
                    }
                    activity.startActivity(intent);
                    activity.finish();
                }
            }
        });
        if (info.getForce()) {
            configBean.setBtnText("确定").setCancelable(false, false);
        } else {
            String str1 = !StringUtil.isEmpty(isInstallPath) ? "安装" : "确定";
            configBean.setBtnText("下次", str1).setCancelable(true, true);
        }
        configBean.show();
    }

    public void checkAppUpdate() {
        ApiHelper.MINE_API.getAppVersion("1", AppUtils.getVersionFromPackage(getAty())).enqueue(new CallBack<AppVersionDto>() {
            @Override
            public void success(final AppVersionDto resultDto) {
                Activity act = getAty();
                if (act != null) {
                    String apkFilePath = AppVersionValidateService.getFilePath(act, resultDto.getVersion(), false);
                    LogUtil.i("resultDto: filePath" + apkFilePath);
                    File file = new File(apkFilePath);

                    LogUtil.i("resultDto: filePath" + file.exists());
                    if (file.exists()) {
                        buildUpdateDialog(resultDto, apkFilePath);
                        return;
                    }
                }
                buildUpdateDialog(resultDto, null);
            }

            @Override
            public void fail(String errorMessage, String errorCode) throws JSONException {

            }

        });


    }


    private Activity getAty() {
        if (wrCnt != null && wrCnt.get() != null) {
            return wrCnt.get();
        } else {
            LogUtil.i("cnt is null");
            return null;
        }
    }


    private void launchDownload(String url, String version) {
        Activity activity = getAty();
        if (activity == null) {
            return;
        }

        localBroadcast = LocalBroadcastManager.getInstance(activity);
        localBroadcast.unregisterReceiver(LocalBroadcastReceiver);
        // 注册下载完成的广播
        localBroadcast.registerReceiver(LocalBroadcastReceiver, new IntentFilter(
                APK_DOWNLOAD_FINISH));

        FileDownloader.init(activity);
        AppVersionValidateService.launch(activity, url, version);

    }
    /**
     * 安装应用
     */
    public void InstallApp(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(path);
        Activity activity = getAty();
        Log.i("LocalBroadcastReceiver", "resultDto:1111");
        if (activity == null) {
            return;
        }
        Log.i("LocalBroadcastReceiver", "resultDto:11222");
        if (Build.VERSION.SDK_INT >= 24) {
            Log.i("LocalBroadcastReceiver", "resultDto:11233");
            Uri apkUri = FileProvider.getUriForFile(activity, "com.melbelia.adservice.provider", file);

            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            //"com.melbelia.adservice.provider" 与AndroidManifest.xml中<provider android:authorities="..."/>一致
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Grant temporary read permission to the content URI
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Log.i("LocalBroadcastReceiver", "resultDto:1124443");
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(new File(path)),
                    "application/vnd.android.package-archive");


        }
        activity.startActivity(intent);
    }


    public BroadcastReceiver LocalBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("LocalBroadcastReceiver", "uri rece:" + intent.getStringExtra("uri"));

            if (intent.getAction().equals(APK_DOWNLOAD_FINISH)) {
                // 收到下载完成的广播
                if (localBroadcast != null) {
                    localBroadcast.unregisterReceiver(this);
                }
                String uri = intent.getStringExtra(URI);
                if (uri != null) {
                    InstallApp(uri);
                }
            }

        }
    };
}
