package com.melbelia.adservice.wuye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.main.MainActivity;
import com.melbelia.adservice.activity.wuye.ActivityComeOutRecord;
import com.melbelia.adservice.support.TestSupport;
import com.melbelia.adservice.utils.WebViewActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry records, opening a door by phone, and the property ads.
 */
public class WuyeDoorTest extends WuyeTestBase {

    @Test
    public void entryRecordsShowTheCommunitysDoorOpeningsNewestFirst() {
        long m = member(1001, "2", true);
        record(m, 1, "阳光花园 东门", "2025-02-01 08:00:00");
        record(m, 1, "阳光花园 西门", "2025-02-02 18:30:00");
        record(member(2, 104, 1013, "2", false), 2, "翠苑一区 东门", "2025-02-03 09:00:00");
        MainActivity main = openTab(R.id.rb_wuye);
        waitForText(main.findViewById(R.id.swipeContainer), "阳光花园");
        tap(main.findViewById(R.id.btn_churu_rl));
        ActivityComeOutRecord records = next(main, ActivityComeOutRecord.class);
        RecyclerView list = records.findViewById(R.id.rv);
        waitForText(list, "阳光花园 东门");
        List<String> shown = texts(list);
        assertTrue(shown.indexOf("2025-02-02 18:30:00") < shown.indexOf("2025-02-01 08:00:00"));
        assertTrue(shown.contains("李四"));
        assertFalse(shown.contains("翠苑一区 东门"));
    }

    @Test
    public void doorOpensByPhoneAndTheOpeningIsStored() {
        long m = member(1001, "2", true);
        MainActivity main = openTab(R.id.rb_open);
        RecyclerView doors = main.findViewById(R.id.rv);
        waitForText(doors, "阳光花园 西门");
        assertEquals("阳光花园", ((TextView) main.findViewById(R.id.cur_address)).getText().toString());

        tap(row(doors, "阳光花园 西门"));
        waitForToast("门已开");
        List<JsonObject> stored = TestSupport.rows("wuyeUnlockRecords", "userId", "" + userId());
        assertEquals(1, stored.size());
        assertEquals("102", stored.get(0).get("adBoardId").getAsString());
        assertEquals(m, stored.get(0).get("userCommunityId").getAsLong());
    }

    @Test
    public void propertyAdOpensItsPageAndCountsTheClick() {
        int clicks = clicks();
        MainActivity main = openTab(R.id.rb_open);
        waitFor(() -> main.findViewById(R.id.wuye_ad_banner) != null, "the ad banner");
        List<View> ads = new ArrayList<>();
        waitFor(() -> clickable(main.findViewById(R.id.wuye_ad_banner), ads), "the ads in the banner");
        tap(ads.get(0));

        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getExtras().toString().contains("http://admin.service.example/api/notice/detail/"));
        waitFor(() -> clicks() == clicks + 1, "the click counted");
    }

    private static int clicks() {
        return stored("wuyeAds", 1).get("clicks").getAsInt() + stored("wuyeAds", 2).get("clicks").getAsInt();
    }

    private void record(long membership, long community, String door, String time) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId());
        row.addProperty("userCommunityId", membership);
        row.addProperty("communityId", community);
        row.addProperty("username", "李四");
        row.addProperty("doorName", door);
        row.addProperty("unlockTime", time);
        row.addProperty("avatar", "");
        TestSupport.insert("wuyeUnlockRecords", row);
    }

    /** the clickable pictures of the banner, first one first; whether there are any */
    private static boolean clickable(View view, List<View> found) {
        if (view instanceof ImageView && view.hasOnClickListeners() && !found.contains(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickable(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return !found.isEmpty();
    }
}
