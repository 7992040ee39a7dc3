package com.melbelia.adservice.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melbelia.adservice.activity.home.InComePhotoActivity;
import com.melbelia.adservice.activity.home.MessageCenterActivity;
import com.melbelia.adservice.activity.home.MessageDetailActivity;
import com.melbelia.adservice.activity.mine.BigPictureActivity;
import com.melbelia.adservice.support.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The message centre and the screens its messages open. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    private static long message(JsonObject user, int type, String title, String createTime) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", user.get("id").getAsLong());
        row.addProperty("type", type);
        row.addProperty("title", title);
        row.addProperty("details", title + "的内容");
        row.addProperty("createTime", createTime);
        row.addProperty("status", 1);
        row.addProperty("userName", "访客");
        row.addProperty("equipmentCode", "SB0003");
        row.addProperty("name", "华强北广告屏播放机");
        row.addProperty("areaName", "深圳市福田区");
        row.addProperty("address", "华强北路1002号");
        row.addProperty("picPath", type == 3 ? "/photo/a.png,/photo/b.png" : "");
        return TestSupport.insert("messages", row).get("id").getAsLong();
    }

    private static ListView list(Activity center, int count) {
        ListView list = HomeTests.view(center, "rv_message_center");
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == count, count + " messages");
        return list;
    }

    /** The list; a notice opens its detail and is read; a photo transfer shows its photos, one opens big; all read. */
    @Test
    public void messagesOpenByType() {
        JsonObject user = HomeTests.login(null);
        long notice = message(user, 1, "活动通知", "2025-06-02 10:00:00");
        long photo = message(user, 3, "照片传输", "2025-06-01 10:00:00");
        MessageCenterActivity center = HomeTests.open(MessageCenterActivity.class, null);
        ListView list = list(center, 2);

        list.performItemClick(null, 0, 0);
        Activity detail = HomeTests.next(center);
        assertEquals(MessageDetailActivity.class, detail.getClass());
        assertEquals("活动通知的内容", HomeTests.<TextView>view(detail, "tv_content").getText().toString());
        TestSupport.waitUntil(() -> TestSupport.row("messages", notice).get("status").getAsInt() == 2, "the notice read");

        list.performItemClick(null, 1, 0);
        InComePhotoActivity photos = (InComePhotoActivity) HomeTests.next(center);
        TextView device = HomeTests.view(photos, "tv_device_no");
        TestSupport.waitUntil(() -> "设备序列号：SB0003".equals(device.getText().toString()), "the photo message");
        HomeTests.row(HomeTests.<RecyclerView>view(photos, "rv"), 1).performClick();
        Activity big = HomeTests.next(photos);
        assertEquals(BigPictureActivity.class, big.getClass());
        assertTrue(big.getIntent().getStringExtra("tobigpic").contains("/photo/b.png"));

        message(user, 2, "未接来电", "2025-06-03 10:00:00");
        center = HomeTests.open(MessageCenterActivity.class, null);
        list(center, 3);
        HomeTests.click(center, "tv_right");
        TestSupport.waitUntil(() -> TestSupport.rows("messages", "userId", user.get("id").getAsString()).stream()
                .allMatch(m -> m.get("status").getAsInt() == 2), "all messages read");
        assertEquals(2, TestSupport.row("messages", photo).get("status").getAsInt());
    }
}
