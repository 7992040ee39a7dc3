package com.melbelia.adservice.minec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.AdPutDetailsActivity;
import com.melbelia.adservice.activity.mine.AdPutRecordActivtiy;
import com.melbelia.adservice.support.TestSupport;

import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;

/**
 * The placement records by review state, cancelling one, calling customer service,
 * and a record's details with revoking.
 */
public class AdRecordTest extends MineCTestBase {

    @Test
    public void recordsAreListedByStateAndAPendingOneIsCancelled() {
        long order = paidOrder("1");
        JsonObject pending = ad("待审的广告", 1, order);
        ad("被拒的广告", 3, order);
        AdPutRecordActivtiy records = open(AdPutRecordActivtiy.class, null);
        View content = records.getWindow().getDecorView();
        waitForText(content, "广告标题: 被拒的广告");
        assertTrue(texts(content).contains("广告标题: 待审的广告"));

        TabLayout tabs = records.findViewById(R.id.tab_ad_put_record);
        assertEquals(5, tabs.getTabCount());
        assertEquals("待审核", tabs.getTabAt(1).getText().toString());
        View row = row((RecyclerView) find(content, RecyclerView.class), "广告标题: 待审的广告");
        assertTrue(texts(row).contains("待审核"));
        click(find(row, "撤销"));
        confirm();
        waitFor(() -> "4".equals(TestSupport.row("adPlacements", pending.get("id").getAsLong()).get("status").getAsString()),
                "the ad revoked, or a toast: " + toast());

        click(records.findViewById(R.id.iv_right));
        waitFor(() -> shownDialog("是否致电平台客服") != null, "the customer service dialog");
        AlertDialog call = (AlertDialog) shownDialog("是否致电平台客服");
        String number = shadowOf(call).getMessage().toString();
        assertTrue(number, number.startsWith("平台客服电话: "));
        click(call.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent dial = shadowOf(records).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + number.substring("平台客服电话: ".length()), dial.getDataString());
    }

    @Test
    public void detailsShowTheRecordAndRevokeIt() {
        long order = paidOrder("2");
        JsonObject passed = ad("已过的广告", 2, order);
        Bundle extras = new Bundle();
        extras.putString("0x0000019", passed.get("id").getAsString());
        extras.putString("mTargetId", passed.get("adCode").getAsString());
        AdPutDetailsActivity details = open(AdPutDetailsActivity.class, extras);
        View content = details.getWindow().getDecorView();
        waitForText(content, "广告标题: 已过的广告");
        assertTrue(texts(content).contains("已通过"));
        assertTrue(texts(content).contains(TestSupport.row("boards", 2).get("name").getAsString()));

        click(details.findViewById(R.id.btn_ad_details_revoke));
        confirm();
        waitFor(details::isFinishing, "the ad revoked, or a toast: " + toast());
        assertEquals("4", TestSupport.row("adPlacements", passed.get("id").getAsLong()).get("status").getAsString());
    }
}
