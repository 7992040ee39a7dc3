/*
 * Same envelope handling as CallBack, except that success also receives the server's message next
 * to the object, so callers can use text sent with a successful response. A null body, or a failed
 * result without a message, reports 500001; other failures forward the server's code and message.
 * Transport errors map to -10001 for JSON parse failures and to 500001 otherwise, and exceptions
 * from either callback are printed and swallowed.
 */
package com.norsarix.simgalibrary.http;

import com.norsarix.simgalibrary.utils.CheckUtil;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 自定义一个数据处理结果回调
 *
 * @param <T>
 */
public abstract class CallBack2<T> implements Callback<JsonResult<T>> {

    @Override
    public void onResponse(Call<JsonResult<T>> call, Response<JsonResult<T>> response) {
        try {
            JsonResult<T> jsonResult = response.body();
            if (jsonResult == null) {
                fail("500001", "网络错误");
            } else if (jsonResult.isOk()) {
                success(jsonResult.message, jsonResult.object);
            } else if (CheckUtil.isNull(jsonResult.message)) {
                fail("500001", "网络错误");
            } else {
                fail(jsonResult.code, jsonResult.message);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<JsonResult<T>> call, Throwable t) {
        try {
            if (t != null && t.toString().contains("JsonSyntaxException")) {
                fail("-10001", "数据错误");
            } else {
                fail("500001", "网络错误");
            }
            t.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract void fail(String code, String msg) throws JSONException;

    public abstract void success(String msg, T result);

}
