package com.melbelia.adservice.wuye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.melbelia.adservice.activity.main.MainActivity;
import com.melbelia.adservice.support.ScreenTest;
import com.melbelia.adservice.support.TestSupport;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * What the property tests share: a logged-in user of its own (deposit paid), its certifications
 * as stored rows, the main screen on a tab, the screens it opens and what a screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class WuyeTestBase extends ScreenTest {

    static final String MEMBERSHIPS = "wuyeMemberships";

    protected JsonObject user;
    private ActivityController<MainActivity> mainController;

    @Before
    public void logIn() {
        if (uploads()) {
            TestSupport.pickStandInServer();
        }
        TestSupport.startServer();
        user = TestSupport.logInDepositPaidUser(TestSupport.newPhone());
    }

    /** whether the tests upload: the stand-in server is then picked on Login first, as a user does */
    protected boolean uploads() {
        return false;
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

    protected static JsonObject stored(String table, long id) {
        return TestSupport.row(table, id);
    }
}
