package com.melbelia.adservice.app;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import com.melbelia.adservice.R;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.norsarix.simgalibrary.utils.LogUtil;

import java.io.File;

/**
 * 下载新版本APK的服务
 */
public class AppVersionValidateService extends IntentService {

    private static final String ACTION_APP_C = "com.melbelia.adservice.app.checked";
    private static final String I_K_1 = "I_K_1";
    private static final String I_K_2 = "I_K_2";
    private static final String TEMP = "_temp";
    public int singleTaskId = 0;
    public String mSinglePath = "";
    BaseDownloadTask singleTask;

    public AppVersionValidateService() {
        super("AppInitService");
    }

    public static void launch(Context cnt, String url, String version) {
        Intent i = new Intent(cnt, AppVersionValidateService.class);
        i.setAction(ACTION_APP_C);
        i.putExtra(I_K_1, url);
        i.putExtra(I_K_2, version);
        cnt.startService(i);
    }


    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_APP_C.equals(action)) {
                String url = intent.getStringExtra(I_K_1);
                String version = intent.getStringExtra(I_K_2);

                LogUtil.i("AppVersionValidateService","warn url:" + url + " version:" + version);
                download(url, version);
            }
        }
    }

    private void download(String url, String version) {

        mSinglePath = getFilePath(AppVersionValidateService.this, version, true);

        LogUtil.i("AppVersionValidateService","warn url:" + url+ " mSinglePath:" + mSinglePath);

        File file = new File(mSinglePath);
        if (file.exists()) {
            file.delete();
        }

        singleTask = FileDownloader.getImpl().create(url)
                .setPath(mSinglePath, false)
                .setCallbackProgressTimes(3000)
                .setMinIntervalUpdateSpeed(400)
                .setListener(new FileDownloadSampleListener() {

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        LogUtil.i("AppVersionValidateService",
                                "progress taskId:" + task.getId() +
                                        ",soFarBytes:" + soFarBytes +
                                        ",totalBytes:" + totalBytes +
                                        ",percent:" + soFarBytes * 1.0 / totalBytes +
                                        ",speed:" + task.getSpeed());

                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {
                        LogUtil.i("AppVersionValidateService", "blockComplete taskId:" + task.getId() +
                                ",filePath:" + task.getPath() +
                                ",fileName:" + task.getFilename() +
                                ",speed:" + task.getSpeed() +
                                ",isReuse:" + task.reuse());

                        // 去掉临时后缀，完成后通知安装
                        File file = new File(mSinglePath);
                        String ap= mSinglePath.replace(TEMP,"").trim();
                        File fn = new File(ap);
                        LogUtil.i("resultDto: filePath" + fn.getPath() + "ap:" + ap);

                        if (file.renameTo(fn)) {
                            Intent intent = new Intent(AppUpdateCheck.APK_DOWNLOAD_FINISH);

                            intent.putExtra(AppUpdateCheck.URI, ap);
                            LocalBroadcastManager.getInstance(AppVersionValidateService.this).sendBroadcast(intent);
                        } else {
                            LogUtil.i("AppVersionValidateService",
                                    "rename fail:" + file.getPath() + ",fileN:" + fn.getPath());

                            // 重命名失败
                        }
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        LogUtil.i("AppVersionValidateService", "completed taskId:" + task.getId() +
                                ",isReuse:" + task.reuse());

                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        LogUtil.i("AppVersionValidateService", "paused taskId:" + task.getId() +
                                ",soFarBytes:" + soFarBytes +
                                ",totalBytes:" + totalBytes +
                                ",percent:" + soFarBytes * 1.0 / totalBytes);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        LogUtil.i("AppVersionValidateService", "error taskId:" + task.getId() +
                                ",e:" + e.getLocalizedMessage());
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        LogUtil.i("AppVersionValidateService", "warn taskId:" + task.getId());
                    }
                });
        singleTaskId = singleTask.start();
        LogUtil.i("AppVersionValidateService", "warn singleTaskId:" + singleTaskId);
    }



    public void pause_single() {
        LogUtil.i("AppVersionValidateService", "pause_single task:" + singleTaskId);
        FileDownloader.getImpl().pause(singleTaskId);
    }


    public static String getFilePath(Context cnt, String version, boolean isTemp) {
        String fileName1 = cnt.getString(R.string.app_name);
        String fileName = fileName1.concat(version.replace(".", "").trim() + (isTemp ? TEMP : "").trim() + ".apk");
        String path = wantFilesPath(cnt, true);

        return path + fileName;
    }


    public static String wantFilesPath(Context cnt, boolean isTemp) {
        String path;
        if (isTemp && checkSDcard()) {
            File fpath = cnt.getExternalCacheDir();
            if (fpath != null) {
                path = fpath.getAbsolutePath();
            } else {
                path = cnt.getFilesDir().getAbsolutePath();
            }
        } else {
            path = cnt.getFilesDir().getAbsolutePath();
        }
        return path.concat(File.separator);
    }

    public static boolean checkSDcard() {
        String flag = Environment.getExternalStorageState();
        return (Environment.MEDIA_MOUNTED.equals(flag));
    }
}
