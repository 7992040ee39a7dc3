package com.melbelia.adservice.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melbelia.adservice.activity.home.AdBoardDetailsActivity;
import com.melbelia.adservice.activity.home.ChooseDateActivity;
import com.melbelia.adservice.activity.home.HomeFragment;
import com.melbelia.adservice.activity.home.NearAdBoardActivity;
import com.melbelia.adservice.dialog.ShareDialog;
import com.melbelia.adservice.support.ScreenTest;
import com.melbelia.adservice.support.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The boards near the user, several bought at once; one board's details. */
@RunWith(RobolectricTestRunner.class)
public class BoardTest extends ScreenTest {

    static JsonObject depositPaid() {
        JsonObject fields = new JsonObject();
        fields.addProperty("cashPledgeStatus", 1);
        return fields;
    }

    /** where the home map put the user (the stand-in location) */
    static void atDefaultLocation() {
        HomeFragment.latitude = 22.543096;
        HomeFragment.longitude = 114.057865;
    }

    /** The near list (nearest first), edit mode, two boards chosen, buy → dates for both. */
    @Test
    public void buySeveralNearBoards() {
        HomeTests.login(depositPaid());
        atDefaultLocation();
        NearAdBoardActivity list = HomeTests.open(NearAdBoardActivity.class, null);
        RecyclerView rows = HomeTests.view(list, "rv_near_ad_list");
        TextView first = HomeTests.row(rows, 0).findViewById(list.getResources().getIdentifier("tv_near_ad_AdName", "id", list.getPackageName()));
        assertEquals("福田中心区广告屏", first.getText().toString());
        assertEquals(5, rows.getAdapter().getItemCount());
        HomeTests.click(list, "iv_choose");
        HomeTests.row(rows, 0).performClick();
        HomeTests.row(rows, 1).performClick();
        assertTrue(HomeTests.view(list, "btn_near_ad_buy").isEnabled());
        HomeTests.click(list, "btn_near_ad_buy");
        Activity dates = HomeTests.waitNext(list);
        assertEquals(ChooseDateActivity.class, dates.getClass());
        assertEquals("1,2,", dates.getIntent().getStringExtra("ids"));
    }

    /** The near list's filter: 广东省 → 深圳市 → 南山区 lists that district's boards, each row with its own type tags. */
    @Test
    public void filterShowsEachBoardsOwnTags() {
        HomeTests.login(depositPaid());
        atDefaultLocation();
        NearAdBoardActivity list = HomeTests.open(NearAdBoardActivity.class, null);
        RecyclerView rows = HomeTests.view(list, "rv_near_ad_list");
        // the first row first shows 福田中心区广告屏 (字,图,视)
        assertEquals("字图视", tags(HomeTests.row(rows, 0)));
        HomeTests.click(list, "iv_screen");
        View popup = ((PopupWindow) ReflectionHelpers.getField(list, "mPop")).getContentView();
        // each level lists its boards (7, 5, then 2) before the next is tapped, as a user waits
        String[] places = {"广东省", "深圳市", "南山区"};
        int[] counts = {7, 5, 2};
        for (int i = 0; i < places.length; i++) {
            String place = places[i];
            int count = counts[i];
            TestSupport.waitUntil(() -> tapText(popup, place), place + " in the filter");
            TestSupport.waitUntil(() -> rows.getAdapter().getItemCount() == count, count + " boards of " + place);
        }
        assertEquals("科技园广告屏", HomeTests.text(HomeTests.row(rows, 0), "tv_near_ad_AdName"));
        assertEquals("字", tags(HomeTests.row(rows, 0)));
        assertEquals("字图视", tags(HomeTests.row(rows, 1)));
    }

    /** the type tags a board row shows */
    private static String tags(View row) {
        StringBuilder tags = new StringBuilder();
        for (String id : new String[]{"tv_billboard_manage_text", "tv_billboard_manage_pic", "tv_billboard_manage_video"}) {
            if (row.findViewById(row.getResources().getIdentifier(id, "id", row.getContext().getPackageName())).getVisibility() == View.VISIBLE) {
                tags.append(HomeTests.text(row, id));
            }
        }
        return tags.toString();
    }

    /** taps the view under root that shows the text (or the row holding it that takes taps) */
    private static boolean tapText(View root, String text) {
        layOut(root);
        View view = find(root, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view != null) {
            view.performClick();
            ShadowLooper.idleMainLooper();
        }
        return view != null;
    }

    /** A board's details; collect and add to the cart are stored; WeChat share says not installed. */
    @Test
    public void boardDetailsCollectCartShare() {
        JsonObject user = HomeTests.login(depositPaid());
        AdBoardDetailsActivity board = HomeTests.open(AdBoardDetailsActivity.class, HomeTests.extras(
                "0x0000028", "4", "0x0000030", "南山区", "0x0000032", "12.17", "0x0000031", "75"));
        TextView name = HomeTests.view(board, "tv_AdName");
        TestSupport.waitUntil(() -> "海岸城广告屏".equals(name.getText().toString()), "the board");
        assertEquals("距离您大约12.17Km", HomeTests.<TextView>view(board, "tv_distance").getText().toString());
        String userId = user.get("id").getAsString();

        HomeTests.click(board, "btn_collect");
        TextView collect = HomeTests.view(board, "btn_collect");
        TestSupport.waitUntil(() -> "取消收藏".equals(collect.getText().toString()), "collected");
        assertEquals(4, TestSupport.rows("collects", "userId", userId).get(0).get("targetId").getAsInt());

        HomeTests.click(board, "btn_add_cart");
        HomeTests.waitForToast("加入购物车成功");
        assertEquals(4, TestSupport.rows("cars", "userId", userId).get(0).get("adId").getAsInt());

        HomeTests.click(board, "btn_share");
        ShareDialog share = (ShareDialog) ShadowDialog.getLatestDialog();
        share.findViewById(board.getResources().getIdentifier("btn_share_wechat", "id", board.getPackageName())).performClick();
        HomeTests.waitForToast("没有安装微信");
    }
}
