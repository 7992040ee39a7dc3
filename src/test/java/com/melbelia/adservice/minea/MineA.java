package com.melbelia.adservice.minea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melbelia.adservice.support.ScreenTest;
import com.melbelia.adservice.support.TestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * What the mine A tests share: a fresh logged-in user, screens opened the way the app opens them,
 * and short waits on what the screen shows or the server holds.
 */
final class MineA {

    static final String PASSWORD = "abc123";

    private MineA() {
    }

    /** a new stored user with a session, on the stand-in server; gives its phone */
    static String logIn() {
        TestSupport.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String phone = TestSupport.newPhone();
        TestSupport.addUser(phone, PASSWORD);
        TestSupport.login(phone);
        return phone;
    }

    static JsonObject fields(Object... namesAndValues) {
        JsonObject fields = new JsonObject();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            fields.add((String) namesAndValues[i], new Gson().toJsonTree(namesAndValues[i + 1]));
        }
        return fields;
    }

    /** sets fields of the stored user */
    static void update(String phone, Object... namesAndValues) {
        TestSupport.update("users", TestSupport.user(phone).get("id").getAsLong(), fields(namesAndValues));
    }

    static String stored(String phone, String field) {
        JsonObject user = TestSupport.user(phone);
        return user == null || user.get(field).isJsonNull() ? null : user.get(field).getAsString();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent());
    }

    /** opens the screen that from started last, checking that it is the expected one */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " opened no screen", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** taps a view and lets what it posts run (ButterKnife takes clicks again only after that) */
    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void waitText(Activity activity, int id, String text) {
        TestSupport.waitUntil(() -> text.equals(text(activity, id)), "\"" + text + "\" on the screen");
    }

    static void waitToast(String text) {
        TestSupport.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), "the toast " + text);
    }

    static void waitStored(String phone, String field, String value) {
        TestSupport.waitUntil(() -> value.equals(stored(phone, field)), field + " = " + value + " on the server");
    }

    static void waitStarted(Activity from, Class<? extends Activity> type) {
        TestSupport.waitUntil(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(type.getName());
        }, type.getSimpleName() + " opened");
    }

    /** the first view of this type in the screen */
    static <T extends View> T find(Activity activity, Class<T> type) {
        return ScreenTest.find(activity.getWindow().getDecorView(), type);
    }

    /** taps the text view showing this text inside root (a picker's 确定) */
    static void tapText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            click(root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                tapText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
