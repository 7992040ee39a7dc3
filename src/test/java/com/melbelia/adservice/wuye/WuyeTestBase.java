package com.melbelia.adservice.wuye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melbelia.adservice.activity.main.MainActivity;
import com.melbelia.adservice.support.TestSupport;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the property tests share: a logged-in user of its own, its certifications as stored rows,
 * the main screen on a tab, the screens it opens and what a screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class WuyeTestBase {

    static final String MEMBERSHIPS = "wuyeMemberships";

    protected JsonObject user;
    private ActivityController<MainActivity> mainController;

    @Before
    public void logIn() {
        TestSupport.startServer();
        TestSupport.useStandInServer();
        String phone = TestSupport.newPhone();
        user = TestSupport.addUser(phone, "abc123");
        TestSupport.login(phone);
    }

    protected long userId() {
        return user.get("id").getAsLong();
    }

    /** a certification of the user for a door of 阳光花园 1幢 (doors 1001 to 1004) in a review state */
    protected long member(long doorId, String checkStatus, boolean isDefault) {
        return member(1, 101, doorId, checkStatus, isDefault);
    }

    protected long member(long communityId, long buildingId, long doorId, String checkStatus, boolean isDefault) {
        JsonObject m = new JsonObject();
        m.addProperty("userId", userId());
        m.addProperty("name", "李四");
        m.addProperty("type", "owner");
        m.addProperty("idNumber", "110101199003071234");
        m.addProperty("communityId", communityId);
        m.addProperty("buildingId", buildingId);
        m.addProperty("doorId", doorId);
        m.addProperty("checkStatus", checkStatus);
        m.addProperty("isDefault", isDefault);
        return TestSupport.insert(MEMBERSHIPS, m).get("id").getAsLong();
    }

    /** the stand-in's review step: the certification is approved */
    protected static void approve(long membershipId) {
        JsonObject fields = new JsonObject();
        fields.addProperty("checkStatus", "2");
        TestSupport.update(MEMBERSHIPS, membershipId, fields);
    }

    /** the main screen, as the app opens it after login, with one of its tabs chosen */
    protected MainActivity openTab(int tabId) {
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        tap(main.findViewById(tabId));
        TestSupport.waitUntil(() -> true, "the tab");
        return main;
    }

    /** the user leaves the main screen and comes back to it */
    protected void comeBack() {
        mainController.pause().stop().restart().start().resume();
    }

    /** the screen that from opened last, opened with the intent it was given */
    protected <A extends Activity> A next(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " opened no screen", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static void waitFor(BooleanSupplier what, String description) {
        TestSupport.waitUntil(what, description);
    }

    /** waits until the screen shows the text */
    protected static void waitForText(View root, String text) {
        waitFor(() -> texts(root).contains(text), "\"" + text + "\" on screen, which shows " + texts(root));
    }

    /** the texts a view tree shows (lists are laid out first, so that they make their rows) */
    protected static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RecyclerView) {
            layOut(view);
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    protected static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** the row of a list that shows the text */
    protected static View row(RecyclerView list, String text) {
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows \"" + text + "\": " + texts(list));
    }

    /** a user's tap: the click, then what it posted to the main looper (ButterKnife's debounce) */
    protected static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** taps the view of the latest dialog that shows the text */
    protected static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        View found = find(dialog.getWindow().getDecorView(), text);
        assertNotNull("the dialog shows no \"" + text + "\": " + texts(dialog.getWindow().getDecorView()), found);
        tap(found);
    }

    /** the view of the tree that shows the text, or null */
    protected static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** the first view of the tree of that type, or null */
    protected static View find(View view, Class<? extends View> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(toast()), "the toast \"" + text + "\" (last: " + toast() + ")");
    }

    protected static JsonObject stored(String table, long id) {
        return TestSupport.row(table, id);
    }
}
