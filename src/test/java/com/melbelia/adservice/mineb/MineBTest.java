package com.melbelia.adservice.mineb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melbelia.adservice.R;
import com.melbelia.adservice.support.TestSupport;
import com.tuo.customview.VerificationCodeView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * What the mine B tests share: a logged-in user of their own, stored rows of that user, the
 * screens opened as the app opens them, and the dialogs and toasts they show.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class MineBTest {

    protected JsonObject user;
    protected String phone;

    @Before
    public void startServer() throws ReflectiveOperationException {
        TestSupport.startServer();
        // ButterKnife's click guard is static: a test that stopped right after a click must not block the next
        Field guard = DebouncingOnClickListener.class.getDeclaredField("enabled");
        guard.setAccessible(true);
        guard.setBoolean(null, true);
    }

    /** a new user, logged in, with these fields (JSON) set on the server */
    protected JsonObject login(String fields) {
        phone = TestSupport.newPhone();
        user = TestSupport.addUser(phone, "abc123");
        TestSupport.update("users", id(user), json(fields));
        TestSupport.login(phone);
        return user;
    }

    /** a row of the user's own in a server table */
    protected JsonObject insert(String table, String fields) {
        JsonObject row = json(fields);
        row.addProperty("userId", id(user));
        return TestSupport.insert(table, row);
    }

    protected JsonObject stored(String table, JsonObject row) {
        return TestSupport.row(table, id(row));
    }

    protected JsonObject storedUser() {
        return TestSupport.user(phone);
    }

    protected static JsonObject json(String text) {
        return new Gson().fromJson(text, JsonObject.class);
    }

    protected static long id(JsonObject row) {
        return row.get("id").getAsLong();
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** the screen that the given one started last, opened with that intent */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + " to be started, got " + intent);
        }
        return open(screen, intent);
    }

    protected static void waitFor(BooleanSupplier what, String description) {
        TestSupport.waitUntil(what, description);
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static void click(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /** clicks a view and lets the main looper run what the click posted (ButterKnife's click guard) */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** the dialog shown last (the app's own dialogs) */
    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** the item view of a list row, laid out */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** the rows a list's adapter holds (its empty view not counted) */
    protected static int count(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        return adapter instanceof BaseQuickAdapter ? ((BaseQuickAdapter) adapter).getData().size()
                : adapter == null ? 0 : adapter.getItemCount();
    }

    /** types the pay password into the pay password dialog shown last */
    protected static void typePayPassword(String password) {
        waitFor(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.icv_ver_pay_pwd) != null,
                "the pay password dialog");
        ((VerificationCodeView) dialog().findViewById(R.id.icv_ver_pay_pwd)).getEditText().setText(password);
    }

    /** taps the view that shows this text in the dialog shown last */
    protected static void tapText(String text) {
        tapText(dialog().getWindow().getDecorView(), text);
    }

    private static boolean tapText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            tap(view);
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** the title of a tab of a tab layout (one TextView a tab) */
    protected static TextView tab(View tabs, int position) {
        return (TextView) ((ViewGroup) tabs).getChildAt(position);
    }
}
