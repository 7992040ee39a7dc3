/*
 * Uploads a file either straight to Qiniu storage or to the app's own API, and reports the result
 * through a CallBack<String>. A caller gets a fresh instance from getInstance(usage), attaches the
 * file with upload(File), then calls enqueue. The static HttpHelper.uploadType decides the route.
 * The Qiniu route first fetches an upload token for the usage, puts the file, and reports "/" plus
 * the stored key; the other route posts the file body and forwards the server reply. mediaUpload
 * is a separate multipart path for video.
 */
package com.melbelia.adservice.biz;

import android.util.Log;

import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.QiniuToken;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.http.HttpHelper;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadHelper {
    private UploadManager manager = new UploadManager();
    private File imageFile;
    private RequestBody imageData;
    private QiniuToken token;
    private String usage;


    public UploadHelper upload(RequestBody imageData) {
        this.imageData = imageData;
        return this;
    }

    public UploadHelper upload(File imageFile) {
        this.imageFile = imageFile;
        return this;
    }

    /**
     * Each call makes a new instance, so the usage and file of one upload are not shared with
     * another call's instance.
     */
    public static UploadHelper getInstance(String usage) {
        UploadHelper uploadHelper = new UploadHelper();
        uploadHelper.usage = usage;
        return uploadHelper;
    }

    /**
     * upload(File) must be called first, because both routes read imageFile.
     */
    public void enqueue(CallBack<String> callBack) {
        if (HttpHelper.uploadType.equals("qiniu")) {
            ApiHelper.AUTH_API.getQiniuToken(usage)
                    .enqueue(new CallBack<QiniuToken>() {
                        @Override
                        public void success(QiniuToken response) {
                            token = response;
                            // The key argument is not forwarded, because qiniuUpload passes a null
                            // key to the manager; the success result then uses the key the service
                            // returns.
                            qiniuUpload(response.getToken(), imageFile, "", callBack);
                        }

                        @Override
                        public void fail(String code, String message) throws JSONException {
                            // When the token fetch fails, the failure goes to the caller unchanged
                            // and no upload is attempted.
                            callBack.fail(code, message);
                        }
                    });
        } else {
            commonUpload(imageFile, callBack);
        }
    }

    public void mediaUpload(final CallBack<String> callBack) {
        // Sends the file as one form part named "file" that carries the file's own name, unlike
        // commonUpload, which sends the raw body without a part.
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", imageFile.getName(), imageBody);
        ApiHelper.AUTH_API.uploadVideo(part).enqueue(new CallBack<String>() {
            @Override
            public void success(String response) {
                callBack.success(response);
            }

            @Override
            public void fail(String code, String message) throws JSONException {
                callBack.fail(code, message);
            }
        });

    }


    private void qiniuUpload(String token, File file, String key, final CallBack<String> callBack) {
        // A null last argument makes the manager use its default upload options.
        manager.put(file, null, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                String netUrl = "";
                // On success the reply JSON must contain "key"; for example, key "a/b.jpg" yields
                // "/a/b.jpg".
                if (info.isOK()) {
                    try {
                        netUrl = "/" + response.getString("key");
                        callBack.success(netUrl);
                    } catch (JSONException e) {
                        // fail itself may throw JSONException, so each report is wrapped; a reply
                        // without a key is reported with code "0" and the parse message.
                        try {
                            callBack.fail("0", e.getMessage());
                        } catch (JSONException e1) {
                            e.printStackTrace();
                        }
                    }

                    Log.i("Upload", netUrl);
                } else {
                    Log.e("Upload", info.error);
                    // Service errors report the HTTP status code as text together with the error
                    // string.
                    try {
                        callBack.fail(String.valueOf(info.statusCode), info.error);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
            }

        }, null);

    }

    private void commonUpload(File file, final CallBack<String> callBack) {
        // The whole file becomes a single body with a multipart media type, and the server reply
        // string is passed to the caller as is.
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        ApiHelper.AUTH_API.upload(fileBody).enqueue(new CallBack<String>() {
            @Override
            public void success(String response) {
                callBack.success(response);
            }

            @Override
            public void fail(String code, String message) throws JSONException {
                callBack.fail(code, message);
            }
        });

    }

    /**
     * Usage names for getInstance; the Qiniu route sends the chosen one when it requests a token.
     */
    public class Usage {
        static public final String avatar = "avatar";
        static public final String shop = "shop";
        static public final String ads = "ads";
        static public final String Private = "private";
        static public final String message = "message";
        static public final String article = "article";
    }
}
