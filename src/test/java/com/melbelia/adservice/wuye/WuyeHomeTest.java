package com.melbelia.adservice.wuye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.main.MainActivity;
import com.melbelia.adservice.activity.wuye.ActivityHouseholdCert;
import com.melbelia.adservice.activity.wuye.ActivityWuyeCourtSwitch;
import com.melbelia.adservice.support.TestSupport;

import org.junit.Test;

/**
 * The property tab's two panels, and switching, leaving or adding a community.
 */
public class WuyeHomeTest extends WuyeTestBase {

    @Test
    public void propertyTabShowsTheJoinPanelThenTheMemberPanel() {
        long pending = member(1001, "1", false);
        MainActivity main = openTab(R.id.rb_wuye);
        waitFor(() -> main.findViewById(R.id.btn_join) != null, "the join panel");
        assertEquals(View.VISIBLE, main.findViewById(R.id.text_joining).getVisibility());

        // once approved, the tab shows the member panel: name, community and newest notice
        approve(pending);
        comeBack();
        View panel = main.findViewById(R.id.swipeContainer);
        waitForText(panel, "二次供水水箱清洗停水通知");
        assertTrue(texts(panel).contains("阳光花园"));
        assertTrue(texts(panel).contains("李四"));
    }

    @Test
    public void switchSetsTheDefaultLeavesAndAdds() {
        long first = member(1001, "2", true);
        long second = member(2, 104, 1013, "2", false);
        MainActivity main = openTab(R.id.rb_wuye);
        View panel = main.findViewById(R.id.swipeContainer);
        waitForText(panel, "阳光花园");

        tap(find(panel, "切换小区"));
        ActivityWuyeCourtSwitch sw = next(main, ActivityWuyeCourtSwitch.class);
        RecyclerView list = sw.findViewById(R.id.rv);
        waitForText(list, "翠苑一区 1幢101");
        tap(row(list, "翠苑一区 1幢101"));
        assertTrue(sw.isFinishing());
        waitForText(panel, "翠苑一区");
        assertTrue(stored(MEMBERSHIPS, second).get("isDefault").getAsBoolean());

        tap(find(panel, "切换小区"));
        sw = next(main, ActivityWuyeCourtSwitch.class);
        RecyclerView again = sw.findViewById(R.id.rv);
        waitForText(again, "阳光花园 1幢101");
        tap(row(again, "阳光花园 1幢101").findViewById(R.id.del));
        answerYes("确定要退出此社区？");
        waitFor(() -> stored(MEMBERSHIPS, first) == null, "the community left");
        waitFor(() -> !texts(again).contains("阳光花园 1幢101"), "the list without it");

        tap(sw.findViewById(R.id.btn_submit));
        next(sw, ActivityHouseholdCert.class);
        assertEquals(1, TestSupport.rows(MEMBERSHIPS, "userId", "" + userId()).size());
    }
}
