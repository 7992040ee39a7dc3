package com.melbelia.adservice.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.maning.calendarlibrary.MNCalendarVertical;
import com.melbelia.adservice.activity.home.ChooseDateActivity;
import com.melbelia.adservice.activity.home.PayOrderSuccessActivity;
import com.melbelia.adservice.activity.home.SubmitOrderActivity;
import com.melbelia.adservice.dialog.CommonDialog;
import com.melbelia.adservice.dialog.VerPayPwdDialog;
import com.melbelia.adservice.support.TestSupport;
import com.tuo.customview.VerificationCodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The ordering chain: dates, submit, pay by wallet with the pay password, paid. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    private static JsonObject wallet(int balance) {
        JsonObject fields = new JsonObject();
        fields.addProperty("cashPledgeStatus", 1);
        fields.addProperty("balance", balance);
        fields.addProperty("payPassword", "123456");
        return fields;
    }

    private static void days(View view, List<View> cells) {
        if (view.getTag() instanceof Date && view.hasOnClickListeners()) {
            cells.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                days(((ViewGroup) view).getChildAt(i), cells);
            }
        }
    }

    /** two days in a row near the calendar's end (a year on, clear of other bookings) */
    private static List<View> lastDays(ChooseDateActivity choose) {
        List<View> cells = new ArrayList<>();
        days(HomeTests.<MNCalendarVertical>view(choose, "mnCalendarVertical"), cells);
        return cells.subList(cells.size() - 3, cells.size() - 1);
    }

    /** the board for two days on the calendar, priced from the server; gives the submit screen */
    private static SubmitOrderActivity chooseTwoDays(String boardId, String total) {
        ChooseDateActivity choose = HomeTests.open(ChooseDateActivity.class, HomeTests.extras("ids", boardId));
        List<View> cells = lastDays(choose);
        TextView amount = HomeTests.view(choose, "tv_mount");
        TestSupport.waitUntil(() -> {
            cells.get(0).performClick();
            cells.get(1).performClick();
            return amount.getText().toString().equals("合计:￥" + total + "元");
        }, "the total of the days");
        HomeTests.click(choose, "btn_next");
        TestSupport.waitUntil(() -> shadowOf(choose).peekNextStartedActivity() != null, "the submit screen");
        return (SubmitOrderActivity) HomeTests.next(choose);
    }

    private static Activity submitAndPayByWallet(SubmitOrderActivity submit, String password) {
        HomeTests.<EditText>view(submit, "et_remark").setText("周末投放");
        HomeTests.click(submit, "btn_submit_order");
        TestSupport.waitUntil(() -> shadowOf(submit).peekNextStartedActivity() != null, "the pay screen");
        Activity pay = HomeTests.next(submit);
        View wallet = HomeTests.view(pay, "rb_wallet");
        TestSupport.waitUntil(wallet::isEnabled, "the balance");
        wallet.performClick();
        HomeTests.click(pay, "btn_submit");
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof VerPayPwdDialog, "the pay password");
        Dialog dialog = ShadowDialog.getLatestDialog();
        VerificationCodeView code = dialog.findViewById(pay.getResources().getIdentifier("icv_ver_pay_pwd", "id", pay.getPackageName()));
        code.getEditText().setText(password);
        return pay;
    }

    /** 2 days × 50 = 100 is taken from the balance and the order is paid. */
    @Test
    public void orderAndPayByWallet() {
        JsonObject user = HomeTests.login(wallet(500));
        Activity pay = submitAndPayByWallet(chooseTwoDays("1,", "100.00"), "123456");
        TestSupport.waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null, "the paid screen");
        Activity paid = HomeTests.next(pay);
        assertEquals(PayOrderSuccessActivity.class, paid.getClass());
        assertEquals("￥100.00", HomeTests.<TextView>view(paid, "tv_mount").getText().toString());
        List<JsonObject> orders = TestSupport.rows("orders", "userId", user.get("id").getAsString());
        assertEquals(1, orders.size());
        assertEquals(2, orders.get(0).get("orderStatus").getAsInt());
        assertEquals("周末投放", orders.get(0).get("remark").getAsString());
        assertEquals(400, TestSupport.row("users", user.get("id").getAsLong()).get("balance").getAsInt());
    }

    /** A wrong pay password is refused by the server; nothing is taken. */
    @Test
    public void wrongPayPasswordRefused() {
        JsonObject user = HomeTests.login(wallet(500));
        submitAndPayByWallet(chooseTwoDays("2,", "60.00"), "000000");
        HomeTests.waitForToast("支付密码错误");
        assertEquals(500, TestSupport.row("users", user.get("id").getAsLong()).get("balance").getAsInt());
    }

    /** A price with cents: 2 days × 42.30 is 84.60 on the dates screen, as on the order submitted. */
    @Test
    public void totalKeepsTheCents() {
        HomeTests.login(wallet(500));
        // a board priced 42.30 by the back office, away from every list
        JsonObject board = TestSupport.row("boards", 2);
        board.remove("id");
        board.addProperty("name", "分价测试屏");
        board.addProperty("adMoney", "42.3");
        for (String field : new String[]{"lat", "lng", "provinceId", "cityId", "districtId"}) {
            board.addProperty(field, 0);
        }
        String id = TestSupport.insert("boards", board).get("id").getAsString();
        SubmitOrderActivity submit = chooseTwoDays(id + ",", "84.60");
        assertEquals("合计:￥84.60元", HomeTests.<TextView>view(submit, "tv_order_total").getText().toString());
    }

    /** A board already booked on a chosen day: the server refuses the check and the screen says why. */
    @Test
    public void bookedDayRefused() {
        HomeTests.login(wallet(500));
        ChooseDateActivity choose = HomeTests.open(ChooseDateActivity.class, HomeTests.extras("ids", "3,"));
        List<View> cells = lastDays(choose);
        JsonObject booked = new JsonObject();
        booked.addProperty("userId", 0);
        booked.addProperty("adId", "3");
        booked.addProperty("orderStatus", 2);
        booked.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd").format((Date) cells.get(1).getTag()));
        booked.addProperty("endTime", booked.get("startTime").getAsString());
        TestSupport.insert("orders", booked);
        cells.get(0).performClick();
        cells.get(1).performClick();
        HomeTests.click(choose, "btn_next");
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog, "the refusal");
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(choose.getResources().getIdentifier("title", "id", choose.getPackageName()));
        assertEquals("华强北广告屏 在 " + booked.get("startTime").getAsString() + " 已被预订", title.getText().toString());
    }
}
