package com.melbelia.adservice.support;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.auth.LoginActivity;
import com.melbelia.adservice.activity.auth.SelectServerActivity;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.orhanobut.hawk.Hawk;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What app tests share: the stand-in server (stubs/server), a bounded wait that runs the main
 * looper, stored users with a logged-in session, and the server's store for assertions (read and
 * changed through the server's /standin/ paths, so it is the one store whatever class loader runs).
 */
public final class TestSupport {

    private static final String ADMIN = "http://admin.service.example/standin/";
    private static final Gson GSON = new Gson();
    private static int phones;

    private TestSupport() {
    }

    /** starts the server once per JVM: in the system class loader, outside Robolectric's sandboxes */
    public static synchronized void startServer() {
        try {
            Class.forName("standin.server.StandInServer", true, ClassLoader.getSystemClassLoader())
                    .getMethod("start").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError("the stand-in server did not start", e);
        }
        // A ButterKnife button tapped at the end of an earlier test blocks every such button until
        // its re-enable runs on the looper, and the looper's reset between tests drops it.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** runs the main looper until what holds; fails after 10 s */
    public static void waitUntil(BooleanSupplier what, String description) {
        long end = System.currentTimeMillis() + 10_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!what.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("waited 10 s for: " + description);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** a phone number no stored user has */
    public static synchronized String newPhone() {
        String phone;
        do {
            phone = String.format("1390%07d", ++phones);
        } while (user(phone) != null);
        return phone;
    }

    /** stores a user as registration does (pay password, balance... set later with update) */
    public static JsonObject addUser(String phone, String password) {
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("password", password);
        return call("POST", "users", body).getAsJsonObject();
    }

    /**
     * stores a new user with the deposit paid (else Main's home tab asks for it at some moment,
     * over the dialog a test answers) and gives the app its session
     */
    public static JsonObject logInDepositPaidUser(String phone) {
        JsonObject user = addUser(phone, "abc123");
        JsonObject paid = new JsonObject();
        paid.addProperty("cashPledgeStatus", 1);
        update("users", user.get("id").getAsLong(), paid);
        login(phone);
        return user;
    }

    /** gives the app a session of the stored user, the way LoginActivity.onLoginSuccess keeps it */
    public static JsonObject login(String phone) {
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        JsonObject dto = call("POST", "login", body).getAsJsonObject();
        HttpHelper.sessionid = dto.get("sessionId").getAsString();
        Hawk.put("account", dto.get("im").getAsString());
        Hawk.put("token", dto.get("token").getAsString());
        Hawk.put("authentication", HttpHelper.sessionid);
        Hawk.put("is_login", true);
        Hawk.put("user_id", dto.get("userId").getAsString());
        return dto;
    }

    /**
     * picks 本机服务器 as a user does before logging in: Login's 当前服务器 row → the server list →
     * its row; SelectServerActivity then stores it and points the apis and uploads at it
     */
    public static void pickStandInServer() {
        startServer();
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = screen.get();
        login.findViewById(R.id.current_server).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent asked = shadowOf(login).getNextStartedActivity();
        SelectServerActivity select = Robolectric.buildActivity(SelectServerActivity.class, asked).setup().get();
        RecyclerView list = select.findViewById(R.id.rv);
        waitUntil(() -> ScreenTest.texts(list).contains("本机服务器"), "本机服务器 in the server list");
        ScreenTest.row(list, "本机服务器").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // a second pick in the same sandbox taps the current server: the screen closes unchanged
        ShadowActivity closed = shadowOf(select);
        if (closed.getResultCode() == Activity.RESULT_OK) {
            shadowOf(login).receiveResult(asked, Activity.RESULT_OK, null);
        }
        TextView current = login.findViewById(R.id.current_server_name);
        if (!select.isFinishing() || !"本机服务器".contentEquals(current.getText())) {
            fail("picking 本机服务器 left Login showing " + current.getText());
        }
        screen.pause().stop().destroy();
    }

    /** the stored user with this phone, or null */
    public static JsonObject user(String phone) {
        List<JsonObject> users = rows("users", "phone", phone);
        return users.isEmpty() ? null : users.get(0);
    }

    /** the last verification code sent to the phone, or null */
    public static String lastCode(String phone) {
        JsonElement code = call("GET", "code?phone=" + phone, null).getAsJsonObject().get("code");
        return code == null || code.isJsonNull() ? null : code.getAsString();
    }

    /** the rows of a table, those whose fields have the given values (field, value, field, value...) */
    public static List<JsonObject> rows(String table, String... fieldsAndValues) {
        StringBuilder query = new StringBuilder();
        for (int i = 0; i + 1 < fieldsAndValues.length; i += 2) {
            query.append(i == 0 ? "?" : "&").append(fieldsAndValues[i]).append('=')
                    .append(URLEncoder.encode(fieldsAndValues[i + 1], StandardCharsets.UTF_8));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : call("GET", "rows/" + table + query, null).getAsJsonArray()) {
            rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    public static JsonObject row(String table, long id) {
        JsonElement row = call("GET", "rows/" + table + "/" + id, null);
        return row.isJsonNull() ? null : row.getAsJsonObject();
    }

    public static JsonObject insert(String table, JsonObject row) {
        return call("POST", "rows/" + table, row).getAsJsonObject();
    }

    /** sets fields of a stored row, e.g. a review: update("users", id, {"isShop":1}) */
    public static JsonObject update(String table, long id, JsonObject fields) {
        return call("POST", "rows/" + table + "/" + id, fields).getAsJsonObject();
    }

    private static JsonElement call(String method, String path, JsonObject body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(ADMIN + path).openConnection();
            connection.setRequestMethod(method);
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                JsonElement answer = GSON.fromJson(bytes.toString(StandardCharsets.UTF_8), JsonElement.class);
                if (answer == null || (answer.isJsonNull() && body != null)) {
                    throw new AssertionError("the stand-in server has nothing for " + method + " " + path);
                }
                return answer;
            }
        } catch (IOException e) {
            throw new AssertionError("the stand-in server did not answer " + path + " (startServer() first)", e);
        }
    }
}
