/*
 * Builds the shared OkHttp client and the Retrofit instance used to create API interfaces.
 * initHttp must run before the static http field is used. The constructor sets up logging and
 * header interceptors with 40-second timeouts. If a server entry is saved in Hawk under
 * current_server, its values replace the static base address, image address, server name and
 * upload type before Retrofit is built. resetBaseUrl rebuilds Retrofit for a new address and
 * createApi uses the current instance, while createDefaultApi always targets the built-in API
 * address.
 */
package com.norsarix.simgalibrary.http;

import android.content.Context;

import com.orhanobut.hawk.Hawk;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpHelper {
    private static final String BASE_API = "http://admin.service.example/api/";
    private static final String BASE_URL = "http://admin.service.example";

    /**
     * Static, so every instance shares it; it is overwritten by a saved server entry and by
     * resetBaseUrl.
     */
    public static String baseUrl = BASE_API;
    public static String currentServerName = "屏管家服务器";
    public static String imageUrl = "http://assets.service.example";
    public static String uploadType = "qiniu";  //上传到服务器的方式
    /**
     * In seconds, applied to connect, write and read alike.
     */
    public static final long DEFAULT_TIMEOUT = 40;
    public static HttpHelper http;
    public static String sessionid;
    private OkHttpClient mClient;
    private Retrofit mRetrofit;

    /**
     * 初始化这个类
     * @param mContext
     */
    public static void initHttp(Context mContext) {
        http = new HttpHelper(mContext);
    }

    public HttpHelper(Context mContext) {
        mClient = new OkHttpClient.Builder()
                .addInterceptor(new RequestLogInterceptor())
                .addInterceptor(new RequestHeaderInterceptor())
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        HashMap<String, String> stringHashMap = (HashMap<String, String>) Hawk.get("current_server");
        if (stringHashMap != null) {
            currentServerName = stringHashMap.get("name");
            // A slash is appended because Retrofit requires base URLs to end in "/"; a saved url
            // ending in /api becomes /api/.
            baseUrl = stringHashMap.get("url") + "/";
            imageUrl = stringHashMap.get("imgUrl");
            uploadType = stringHashMap.get("uploadType");
        }

        resetBaseUrl(baseUrl);
    }


    /**
     * 创建一个使用默认地址的Api
     *
     * @param service
     * @param <T>
     * @return
     */
    public <T> T createDefaultApi(Class<T> service) {
        // Builds a fresh Retrofit on every call, sharing the same client and interceptors.
        Retrofit r = new Retrofit.Builder()
                .client(mClient)
                .baseUrl(BASE_API)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return r.create(service);
    }


    /**
     * 根据对应的实体类创建对应实体类Api
     *
     * @param service
     * @param <T>
     * @return
     */
    public <T> T createApi(Class<T> service) {
        // Interfaces created before a resetBaseUrl keep the old address; create them again after
        // switching.
        return mRetrofit.create(service);
    }

    /**
     * 重新设置初始化url
     * @param baseUrl
     */
    public void resetBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        mRetrofit = new Retrofit.Builder()
                .client(mClient)
                .baseUrl(HttpHelper.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

}
