package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * One answer of the stand-in server: a JsonResult envelope {"code","message","object"} (code "1"
 * is success), or a raw JSON body for the few calls the app parses without an envelope.
 */
public final class Reply {

    public static final String OK = "1";
    /** code of a plain refusal; the app shows the message */
    public static final String REFUSED = "0";

    final JsonElement body;
    final int status;
    /** an html page sent instead of the JSON body, when set */
    final String html;

    private Reply(JsonElement body, int status) {
        this(body, status, null);
    }

    private Reply(JsonElement body, int status, String html) {
        this.body = body;
        this.status = status;
        this.html = html;
    }

    public static Reply ok(Object object) {
        return ok("成功", object);
    }

    public static Reply ok(String message, Object object) {
        return envelope(OK, message, object);
    }

    public static Reply fail(String message) {
        return fail(REFUSED, message);
    }

    public static Reply fail(String code, String message) {
        return envelope(code, message, null);
    }

    /** a body sent as it is, with no envelope */
    public static Reply raw(Object body) {
        return new Reply(Store.GSON.toJsonTree(body), 200);
    }

    /** an html page, for the pages the app shows in a WebView */
    public static Reply page(String html) {
        return new Reply(new JsonPrimitive(html), 200, html);
    }

    public static Reply notFound(String path) {
        return new Reply(envelopeJson("404", "no such path: " + path, null), 404);
    }

    private static Reply envelope(String code, String message, Object object) {
        return new Reply(envelopeJson(code, message, object), 200);
    }

    private static JsonObject envelopeJson(String code, String message, Object object) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("message", message);
        if (object != null) {
            json.add("object", Store.GSON.toJsonTree(object));
        }
        return json;
    }

    /**
     * A refusal thrown from anywhere in a handler (a missing session, a short balance, a wrong
     * pay password); the frame answers it as an envelope with this code and message.
     */
    public static class Fail extends RuntimeException {
        public final String code;

        public Fail(String message) {
            this(REFUSED, message);
        }

        public Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }
}
