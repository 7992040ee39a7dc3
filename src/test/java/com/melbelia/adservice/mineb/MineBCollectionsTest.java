package com.melbelia.adservice.mineb;

import static com.melbelia.adservice.support.ScreenTest.confirm;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.MyCollectionActivity;
import com.melbelia.adservice.support.TestSupport;

import org.junit.Test;

/** Collected boards and merchants, counted in the tabs, uncollected in a batch. */
public class MineBCollectionsTest extends MineBTest {

    @Test
    public void collectedBoardsAreCountedAndUncollected() {
        login("{}");
        insert("collects", "{targetId: 1, targetType: 2, createTime: '2026-12-01 10:00:00'}");
        insert("collects", "{targetId: 2, targetType: 2, createTime: '2026-12-02 10:00:00'}");
        insert("collects", "{targetId: 1, targetType: 1, createTime: '2026-12-03 10:00:00'}");
        MyCollectionActivity collection = open(MyCollectionActivity.class, new Intent());
        View tabs = collection.findViewById(R.id.tab);
        waitFor(() -> ((ViewGroup) tabs).getChildCount() == 2, "the collections");
        assertEquals("广告牌(2)", tab(tabs, 0).getText().toString());
        assertEquals("商户(1)", tab(tabs, 1).getText().toString());
        RecyclerView list = collection.findViewById(R.id.rv);
        View newest = row(list, 0);
        assertEquals(TestSupport.row("boards", 1).get("name").getAsString(),
                ((TextView) row(list, 1).findViewById(R.id.tv_collect_ad_AdName)).getText().toString());
        tap(newest.findViewById(R.id.rl_swip_collect_ad));
        confirm();
        waitFor(() -> "取消成功".equals(toast()), "the board to be uncollected");
        String userId = user.get("id").getAsString();
        assertEquals("1", TestSupport.rows("collects", "userId", userId, "targetType", "2").get(0).get("targetId").getAsString());
        assertEquals(1, count(list));
    }
}
