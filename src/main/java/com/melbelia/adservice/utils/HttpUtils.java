/*
 * Sends blocking HTTP GET and POST requests through one shared OkHttp client and returns each
 * response body as a string, or null when the call throws IOException. A GET stores the response's
 * Set-Cookie header in a static field, and a later POST sends that value back as its Cookie
 * header, so the GET is expected to run first. The POST turns three fields of a JSON string into a
 * form-encoded body. Both methods block the calling thread until the response is read.
 */
package com.melbelia.adservice.utils;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义请求工具类
 */
public class HttpUtils {
    // 网络请求框架
    private static OkHttpClient okHttpClient = new OkHttpClient();
    // cookie存储
    private static String cookie = "";
    // 验证码参数
    private static final String GEETEST_VALIDATE = "geetest_validate";
    private static final String GEETEST_SECCODE = "geetest_seccode";
    private static final String GEETEST_CHALLENGE = "geetest_challenge";

    /**
     * get方式进行请求
     * @param url 请求地址
     * @return 返回请求到的数据
     */
    public static String requestGet(String url) {
        okHttpClient.followRedirects();
        okHttpClient.followSslRedirects();
        Request request = new Request.Builder()
                .url(url)
                .build();

        Response response = null;
        try {
            response = okHttpClient.newCall(request).execute();
            String cookieHeader = response.header("Set-Cookie");
            // The stored cookie is replaced on every GET, even with null when the response has no
            // Set-Cookie header; requestPost then sends an empty Cookie header.
            cookie = cookieHeader;
            // The body is returned whatever the status code, so error pages come back as ordinary
            // strings.
            return response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * post方式进行请求
     * @param url 请求地址
     * @param data 传递数据
     * @return 返回请求到的数据
     */
    public static String requestPost(String url, String data) {
        okHttpClient.followRedirects();
        okHttpClient.followSslRedirects();

        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
        String params = null;
        try {
            JSONObject json = new JSONObject(data);
            String validate = json.getString(GEETEST_VALIDATE);
            String seccode = json.getString(GEETEST_SECCODE);
            String challenge = json.getString(GEETEST_CHALLENGE);
            // For data {"geetest_validate":"v","geetest_seccode":"s","geetest_challenge":"c"} this
            // builds "geetest_validate=v&geetest_seccode=s&geetest_challenge=c"; values go in
            // unencoded, and a missing key throws JSONException, leaving params null.
            params = GEETEST_VALIDATE + "=" + validate + "&" + GEETEST_SECCODE + "=" + seccode
                    + "&" + GEETEST_CHALLENGE + "=" + challenge;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(mediaType, params);
        Request request = new Request.Builder()
                .post(body)
                .header("Cookie", TextUtils.isEmpty(cookie)?"":cookie)
                .url(url)
                .build();
        Response response = null;
        try {
            response = okHttpClient.newCall(request).execute();
            return response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

}
