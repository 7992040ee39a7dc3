/*
 * Static JSON helpers built around one shared Gson, which a static block creates with HTML
 * escaping off and a deserializer that returns JsonObject targets as the parsed tree itself. The
 * fromJson overloads parse text into a class, TypeToken or Type, and return null for empty input,
 * a null type or a syntax error. fromObject and toMap convert objects by serializing them to a
 * tree and reading that back as another type. getMap, getLong and getLongList read loosely typed
 * values out of such maps, and findObject reads one top-level key with org.json.
 */
package com.norsarix.simgalibrary.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.norsarix.simgalibrary.utils.StringUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * json 处理工具类
 */
public class JsonUtil {
    private static Gson gson;

    static {
        GsonBuilder builder = new GsonBuilder();
        // Lets JsonObject be a fromJson target, returning the element unchanged; an element that
        // is not an object makes getAsJsonObject throw IllegalStateException.
        builder.registerTypeAdapter(JsonObject.class, new JsonDeserializer() {
            @Override
            public Object deserialize
                    (JsonElement json, Type typeOfT, JsonDeserializationContext context)
                    throws JsonParseException {
                return json.getAsJsonObject();
            }
        });
        gson = builder.disableHtmlEscaping()
                .create();
    }

    public static String toJson(Object value) {
        // Null gives null rather than Gson's "null" text.
        if (value == null) {
            return null;
        }
        return gson.toJson(value);
    }

    /**
     * 将json转型为指定类型
     *
     * @param json json串
     * @param type 转型的class
     * @param <T>  转型的类型，与type对应
     * @return
     */
    public static <T> T fromJson(String json, Class<T> type) {
        if (StringUtil.isEmpty(json) || type == null) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将json转型为指定类型
     *
     * @param json json串
     * @param type 转型对象
     * @param <T>  转型的类型，与type对应
     * @return
     */
    public static <T> T fromJson(String json, TypeToken<T> type) {
        if (StringUtil.isEmpty(json) || type == null) {
            return null;
        }
        try {
            return gson.fromJson(json, type.getType());
        } catch (JsonSyntaxException e) {
            // This overload returns null without printing the stack trace.
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        if (StringUtil.isEmpty(json) || type == null) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将obj转型为Map<String, Object>类型
     * <p>
     * obj如果是Json串，则需要先使用JsonUtil.fromJson()转为JsonObject，
     * 即Map<String,JsonElement>，再使用JsonUtil.toMap转为Map<String,Object>
     * <p>
     * 如: toMap(fromJson(json, JsonObject.class));
     *
     * @param obj
     * @return
     */
    public static Map<String, Object> toMap(Object obj) {
        // Gson reads an untyped map with numbers as Double, so an int field 3 comes back as 3.0; a
        // null obj gives null.
        JsonElement je = gson.toJsonTree(obj);
        return gson.fromJson(je, Map.class);
    }

    /**
     * 将obj转型为指定类型
     *
     * @param obj  Json对象
     * @param type 转型对象
     * @param <T>  转型的类型，与type对应
     * @return
     */
    public static <T> T fromObject(Object obj, Class<T> type) {
        // The round trip lets a LinkedTreeMap payload become an instance of type; a null obj gives
        // null.
        JsonElement je = gson.toJsonTree(obj);
        return gson.fromJson(je, type);
    }

    /**
     * 将obj转型为指定类型
     *
     * @param obj  Json对象
     * @param type 转型对象
     * @param <T>  转型的类型，与type对应
     * @return
     */
    public static <T> T fromObject(Object obj, TypeToken<T> type) {
        JsonElement je = gson.toJsonTree(obj);
        return gson.fromJson(je, type.getType());
    }

    /**
     * 从Map<String,Object>获取key对应值的Map<String, Object> 类型
     *
     * @param map
     * @param key
     * @return 获取Map<String, Object>，不存在key，或key对应值不为map时，返回null
     */
    public static Map<String, Object> getMap(Map<String, Object> map, String key) {
        if (map == null || key == null) {
            return null;
        }
        Object obj = map.get(key);
        if (obj instanceof Map) {
            // Unchecked cast: the map's keys and values are not checked against String and Object.
            return (Map<String, Object>) obj;
        }
        return null;
    }

    /**
     * 从Map<String,Object>获取key对应值的long类型
     *
     * @param map
     * @param key
     * @return 获取long，不存在key，或key对应值不是long类型时，返回null
     */
    public static Long getLong(Map<String, Object> map, String key) {
        if (map == null || key == null) {
            return null;
        }
        Object obj = map.get(key);
        if (obj == null) {
            return null;
        }
        // Numbers are truncated by longValue, so 3.7 gives 3. Other values are parsed from their
        // text, so "42" gives 42, but "3.0" fails to parse and yields null.
        if (obj instanceof Number) {
            return ((Number) obj).longValue();
        } else {
            try {
                return Long.parseLong(obj.toString());
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }

    /**
     * 从Map<String,Object>获取key对应值的List类型中转换为List<long>类型
     *
     * @param map
     * @param key
     * @return 获取long的list，不存在key，或key对应值不是List类型时，返回空的list
     */
    public static List<Long> getLongList(Map<String, Object> map, String key) {
        if (map == null || key == null) {
            // The empty results are immutable, while a filled result is a new ArrayList that
            // callers may change.
            return Collections.emptyList();
        }
        Object obj = map.get(key);
        if (obj == null) {
            return Collections.emptyList();
        }
        if (obj instanceof List) {
            List<Object> list = (List<Object>) obj;
            List<Long> listLong = new ArrayList<Long>();
            // Entries that are not numbers are dropped, so [1, "2", 3.0] gives [1, 3].
            for (Object item : list) {
                if (item instanceof Number) {
                    listLong.add(((Number) item).longValue());
                }
            }
            return listLong;
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * 查找json串的指定key对应的对象
     *
     * @param json
     * @param key  json的key属性名
     * @return
     */
    public static Object findObject(String json, String key) {
        if (StringUtil.isEmpty(json) || StringUtil.isEmpty(key)) {
            return null;
        }
        Object res = null;
        try {
            // org.json finds only top-level keys and returns values in its own types, such as
            // JSONObject for a nested object and JSONObject.NULL for a JSON null.
            JSONObject jObj = new JSONObject(json);
            if (!jObj.has(key)) {
                return null;
            }
            res = jObj.get(key);
        } catch (JSONException e) {
            // On malformed json the trace is printed and res is still null, so null is returned.
            e.printStackTrace();
        }
        return res;
    }
}
