package com.melbelia.adservice.mineb;

import static com.melbelia.adservice.support.ScreenTest.confirm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.MyOrderActivity;
import com.melbelia.adservice.activity.mine.MyOrderDetailsActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The order list with its tabs and row buttons, and a pending order's details. */
public class MineBOrdersTest extends MineBTest {

    private JsonObject order(int status, long minutesAgo) {
        String placed = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - minutesAgo * 60000));
        return insert("orders", "{orderCode: 'O" + status + minutesAgo + "', orderMoney: 40, adId: 1, adName: '王府井大街广告屏',"
                + " startTime: '2026-12-20', endTime: '2026-12-21', remark: '', orderStatus: " + status + ", orderTime: '" + placed + "',"
                + " payTime: '', payType: 0}");
    }

    @Test
    public void pendingOrdersCancelAndPayFromTheList() {
        login("{}");
        JsonObject first = order(1, 30);
        JsonObject second = order(1, 20);
        order(2, 60);
        MyOrderActivity orders = open(MyOrderActivity.class, new Intent());
        RecyclerView list = orders.findViewById(R.id.rv);
        waitFor(() -> count(list) == 3, "all orders");
        tap(tab(orders.findViewById(R.id.tab), 1));
        waitFor(() -> count(list) == 2, "the pending orders");
        View newest = row(list, 0);
        assertEquals("待付款", ((TextView) newest.findViewById(R.id.tv_order_state)).getText().toString());
        tap(newest.findViewById(R.id.btn_left_type));
        confirm();
        waitFor(() -> count(list) == 1, "the list without the cancelled order");
        assertEquals(3, stored("orders", second).get("orderStatus").getAsInt());
        tap(row(list, 0).findViewById(R.id.btn_right_type));
        Intent pay = shadowOf(orders).getNextStartedActivity();
        assertEquals("com.melbelia.adservice.activity.home.PayOrderActivity", pay.getComponent().getClassName());
        assertEquals(String.valueOf(id(first)), pay.getStringExtra("orderIds"));
        assertEquals("40.0", pay.getStringExtra("0x0000045"));
    }

    @Test
    public void aPendingOrderCountsDownAndCancels() {
        login("{}");
        JsonObject order = order(1, 10);
        Intent intent = new Intent().putExtra("0x0000012", String.valueOf(id(order)));
        MyOrderDetailsActivity details = open(MyOrderDetailsActivity.class, intent);
        waitFor(() -> text(details, R.id.tv_order_state).equals("待付款"), "the order's details");
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_is_order_over_time_show).getVisibility());
        assertTrue(text(details, R.id.tv_my_order_count_down).matches("01:[45]\\d:\\d\\d"));
        assertEquals("¥40.00", text(details, R.id.tv_order_money_sum));
        click(details, R.id.btn_order_state_left);
        confirm();
        waitFor(details::isFinishing, "the cancelled order's screen to close");
        assertEquals(3, stored("orders", order).get("orderStatus").getAsInt());
    }
}
