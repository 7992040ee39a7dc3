package com.melbelia.adservice.home;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melbelia.adservice.activity.home.UseCouponActivity;
import com.melbelia.adservice.support.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    /** The merchant scans a customer's coupon QR ("recordId,userId"), sees it and uses it. */
    @Test
    public void redeemCustomerCoupon() {
        JsonObject customer = HomeTests.login(null);
        JsonObject record = new JsonObject();
        record.addProperty("discountId", 1);
        record.addProperty("userId", customer.get("id").getAsLong());
        record.addProperty("status", 1);
        long recordId = TestSupport.insert("couponRecords", record).get("id").getAsLong();
        HomeTests.login(null);

        UseCouponActivity screen = (UseCouponActivity) HomeTests.next(MapTest.scan(recordId + "," + customer.get("id").getAsString()));
        TextView name = HomeTests.view(screen, "rl_coupon_details_name");
        TestSupport.waitUntil(() -> "满100减20".equals(name.getText().toString()), "the coupon shown");
        HomeTests.click(screen, "btn_use_coupon");
        HomeTests.waitForToast("使用成功");
        TextView button = HomeTests.view(screen, "btn_use_coupon");
        TestSupport.waitUntil(() -> "已使用".equals(button.getText().toString()), "the coupon shown used");
        assertEquals(2, TestSupport.row("couponRecords", recordId).get("status").getAsInt());
    }

    /** A used coupon is refused by the server, which the screen shows. */
    @Test
    public void usedCouponRefused() {
        JsonObject customer = HomeTests.login(null);
        JsonObject record = new JsonObject();
        record.addProperty("discountId", 2);
        record.addProperty("userId", customer.get("id").getAsLong());
        record.addProperty("status", 2);
        long recordId = TestSupport.insert("couponRecords", record).get("id").getAsLong();
        UseCouponActivity screen = HomeTests.open(UseCouponActivity.class,
                HomeTests.extras("qr", recordId + "," + customer.get("id").getAsString()));
        TextView button = HomeTests.view(screen, "btn_use_coupon");
        TestSupport.waitUntil(() -> "已使用".equals(button.getText().toString()), "the coupon shown used");
        screen.onViewClicked();
        HomeTests.waitForToast("该优惠券已使用");
    }
}
