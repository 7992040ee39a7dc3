package com.norsarix.simgalibrary.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 每个请求带上登录会话
 */
public class RequestHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        if (HttpHelper.sessionid != null) {
            builder.header("sessionid", HttpHelper.sessionid);
        }
        return chain.proceed(builder.build());
    }
}
