package com.melbelia.adservice.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.JsonObject;
import com.melbelia.adservice.support.TestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * What the home tests share: a logged-in stored user, screens opened with their callers' extras,
 * views by id name.
 */
final class HomeTests {

    private HomeTests() {
    }

    /** a new stored user with a session in the app; fields (e.g. balance) set on the stored row */
    static JsonObject login(JsonObject fields) {
        debounceOff();
        TestSupport.startServer();
        String phone = TestSupport.newPhone();
        JsonObject user = TestSupport.addUser(phone, "abc123");
        if (fields != null) {
            TestSupport.update("users", user.get("id").getAsLong(), fields);
        }
        TestSupport.login(phone);
        return user;
    }

    /**
     * ButterKnife's click debounce is a static flag that the next main-looper turn clears; a test
     * that ends right after a click leaves it set for the next test in the same sandbox.
     */
    private static void debounceOff() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static <T extends Activity> T open(Class<T> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** opens the screen that from started last, as the app would */
    static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " opened no screen");
        }
        try {
            return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent.getExtras());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T view(Activity activity, String id) {
        View view = activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
        if (view == null) {
            throw new AssertionError("no view " + id + " on " + activity.getClass().getSimpleName());
        }
        return (T) view;
    }

    /** a tap; the looper then runs, so ButterKnife's debounce lets the next tap through */
    static void click(Activity activity, String id) {
        view(activity, id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static void waitForToast(String text) {
        TestSupport.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), "the toast " + text);
    }

    /** the text a row's view with this id name shows */
    static String text(View row, String id) {
        return ((TextView) row.findViewById(row.getResources().getIdentifier(id, "id", row.getContext().getPackageName())))
                .getText().toString();
    }

    /** the row at the position of a list, laid out */
    static View row(RecyclerView list, int position) {
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position
                && list.findViewHolderForAdapterPosition(position) != null, "row " + position);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** waits for the screen to start another, and opens it */
    static Activity waitNext(Activity from) {
        TestSupport.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null, "the next screen after "
                + from.getClass().getSimpleName());
        return next(from);
    }

    static Bundle extras(String... keysAndValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return bundle;
    }
}
