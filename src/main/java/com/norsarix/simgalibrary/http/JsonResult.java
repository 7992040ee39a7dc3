/*
 * Response envelope with a string code, a message and an untyped payload, as Gson fills it from
 * the server; isOk treats only code "1" as success. The get methods convert the payload by
 * serializing it back to a JSON tree and reading that as the requested type, which turns the maps
 * Gson makes for an untyped field into typed objects. getDecrypt does the same but returns null
 * when there is no payload.
 */
package com.norsarix.simgalibrary.http;

import com.google.gson.reflect.TypeToken;

public class JsonResult<T> {
    public String code;
    public String message;
    public T object;

    public JsonResult() {

    }

    public JsonResult(String code, String message, T object) {
        this.code = code;
        this.message = message;
        this.object = object;
    }

    /**
     * The method's own T hides the class parameter, so any target type can be requested whatever
     * the envelope was declared with.
     */
    public <T> T get(Class<T> type) {
        return JsonUtil.fromObject(object, type);
    }

    public <T> T get(TypeToken<T> type) {
        return JsonUtil.fromObject(object, type);
    }

    public <T> T getDecrypt(Class<T> type) {
        if (object == null) {
            return null;
        }
            return get(type);
    }

    public <T> T getDecrypt(TypeToken<T> type) {
        if (object == null) {
            return null;
        }
            return get(type);
    }

    public boolean isOk() {
        return "1".equals(code);
    }

    public String getData() {
        // A null payload gives the text "null".
        return String.valueOf(object);
    }

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    /**
     * Returns null for null input, and through JsonUtil.fromJson also for empty or malformed text.
     */
    public static JsonResult fromString(String json) {
        if (json == null) return null;
        return JsonUtil.fromJson(json, JsonResult.class);
    }

    public static JsonResult fail() {
        return new JsonResult("-1", "网络连接不可用，请稍后重试", null);
    }
}
