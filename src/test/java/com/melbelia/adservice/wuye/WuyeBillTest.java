package com.melbelia.adservice.wuye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.home.PayOrderActivity;
import com.melbelia.adservice.activity.main.MainActivity;
import com.melbelia.adservice.activity.wuye.ActivityWuyeHouseBill;
import com.melbelia.adservice.activity.wuye.ActivityWuyeHouseBillList;
import com.melbelia.adservice.support.TestSupport;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The current house bill paid from the wallet, and the bill history.
 */
public class WuyeBillTest extends WuyeTestBase {

    /** the bill of 2025-02 of door 1003 (1幢201), unpaid in the data file */
    static final long BILL_1003_FEB = 12;

    @Test
    public void currentBillIsPaidFromTheWalletAndShowsPaid() {
        JsonObject wallet = new JsonObject();
        wallet.addProperty("payPassword", "123456");
        wallet.addProperty("balance", 500);
        TestSupport.update("users", userId(), wallet);
        member(1003, "2", true);
        MainActivity main = openTab(R.id.rb_wuye);
        waitForText(main.findViewById(R.id.swipeContainer), "阳光花园");
        tap(main.findViewById(R.id.btn_jiaofei_rl));
        ActivityWuyeHouseBill bill = next(main, ActivityWuyeHouseBill.class);
        View screen = bill.getWindow().getDecorView();
        waitForText(screen, "2025年2月物业账单");
        assertTrue(texts(screen).containsAll(List.of("阳光花园 1幢201", "￥179.00", "物业服务费", "1.80元/㎡ × 88㎡")));

        tap(bill.findViewById(R.id.btn_submit));
        waitFor(() -> shadowOf(bill).peekNextStartedActivity() != null, "the pay screen");
        PayOrderActivity pay = next(bill, PayOrderActivity.class);
        // the buttons show before the bill's methods come; the pay screen's loading dialog stays until they do
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> ((ContextWrapper) d.getContext()).getBaseContext() == pay && d.isShowing()),
                "the bill's pay methods");
        assertEquals(View.VISIBLE, pay.findViewById(R.id.rb_wallet).getVisibility());
        tap(pay.findViewById(R.id.rb_wallet));
        tap(pay.findViewById(R.id.btn_submit));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && find(decor(), EditText.class) != null, "the pay password");
        ((EditText) find(decor(), EditText.class)).setText("123456");
        waitFor(() -> stored("wuyeBills", BILL_1003_FEB).get("status").getAsInt() == 3, "the bill paid");
        assertEquals(321, stored("users", userId()).get("balance").getAsInt());

        ActivityController<ActivityWuyeHouseBill> reopened = Robolectric.buildActivity(ActivityWuyeHouseBill.class, bill.getIntent()).create();
        // a tap before the bill has come does nothing
        reopened.get().findViewById(R.id.btn_submit).performClick();
        ActivityWuyeHouseBill again = reopened.start().resume().visible().get();
        waitForText(again.getWindow().getDecorView(), "本月已缴清");
        assertFalse(again.findViewById(R.id.btn_submit).isEnabled());
    }

    @Test
    public void billHistoryGroupsByYearAndOpensABill() {
        long m = member(1004, "2", true);
        Bundle extras = new Bundle();
        extras.putInt("user_community_id", (int) m);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityWuyeHouseBill.class).putExtras(extras);
        ActivityWuyeHouseBill current = Robolectric.buildActivity(ActivityWuyeHouseBill.class, intent).setup().get();
        tap(current.findViewById(R.id.iv_right));
        ActivityWuyeHouseBillList history = next(current, ActivityWuyeHouseBillList.class);
        RecyclerView list = history.findViewById(R.id.rv);
        waitForText(list, "2024年11月物业账单");
        List<String> shown = texts(list);
        // a year header over the first bill of each year, newest first; only February unpaid
        assertEquals(List.of("2025年", "2025年2月物业账单", "待缴", "179.0", "2025年1月物业账单", "179.0", "2024年"),
                shown.subList(0, 7));
        assertEquals(1, shown.stream().filter("待缴"::equals).count());

        tap(row(list, "2024年11月物业账单"));
        ActivityWuyeHouseBill old = next(history, ActivityWuyeHouseBill.class);
        waitForText(old.getWindow().getDecorView(), "本月已缴清");
        assertTrue(texts(old.getWindow().getDecorView()).contains("2024-11-01~2024-11-30"));
    }

    private static View decor() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }
}
