// Stand-in for Qiniu's UploadManager (com.qiniu.android.storage): there is no cloud storage here,
// so every upload ends failed, on the main thread as Qiniu answers.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import java.io.File;

public final class UploadManager {

    public UploadManager() {
    }

    public void put(File file, final String key, String token, final UpCompletionHandler completionHandler,
                    UploadOptions options) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                completionHandler.complete(key, new ResponseInfo(ResponseInfo.NetworkError,
                        "no cloud storage here"), null);
            }
        });
    }
}
