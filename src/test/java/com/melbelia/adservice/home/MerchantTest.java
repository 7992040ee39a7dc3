package com.melbelia.adservice.home;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melbelia.adservice.activity.home.MerchantDetailsActivity;
import com.melbelia.adservice.activity.home.NearMerchantActivity;
import com.melbelia.adservice.support.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The merchants near the user and a merchant's details. */
@RunWith(RobolectricTestRunner.class)
public class MerchantTest {

    /** The near list; a row opens details with coupons (one taken, stored), collect stored. */
    @Test
    public void merchantListDetailsCouponCollect() {
        JsonObject user = HomeTests.login(BoardTest.depositPaid());
        BoardTest.atDefaultLocation();
        NearMerchantActivity list = HomeTests.open(NearMerchantActivity.class, null);
        HomeTests.row(HomeTests.view(list, "rv_near_shop"), 0).performClick();
        MerchantDetailsActivity shop = (MerchantDetailsActivity) HomeTests.waitNext(list);
        TextView name = HomeTests.view(shop, "tv_merchant_name");
        TestSupport.waitUntil(() -> "福田客家菜馆".equals(name.getText().toString()), "the merchant");
        assertEquals("商户评价(2)", HomeTests.<TextView>view(shop, "tv_comment_num").getText().toString());
        String userId = user.get("id").getAsString();

        RecyclerView coupons = HomeTests.view(shop, "lv_coupon");
        TextView take = HomeTests.row(coupons, 0).findViewById(shop.getResources().getIdentifier(
                "tv_merchan_coupon_get", "id", shop.getPackageName()));
        assertEquals("领取", take.getText().toString());
        take.performClick();
        HomeTests.waitForToast("领取成功");
        assertEquals(1, TestSupport.rows("couponRecords", "userId", userId).get(0).get("discountId").getAsInt());

        HomeTests.click(shop, "iv_collect");
        TestSupport.waitUntil(() -> !TestSupport.rows("collects", "userId", userId).isEmpty(), "collected");
        assertEquals(1, TestSupport.rows("collects", "userId", userId).get(0).get("targetType").getAsInt());
    }

    /** A shop the server does not know: the details screen reports the error. */
    @Test
    public void unknownMerchant() {
        HomeTests.login(null);
        Bundle extras = new Bundle();
        extras.putStringArray("0x0000033", new String[]{"999", "0"});
        MerchantDetailsActivity shop = HomeTests.open(MerchantDetailsActivity.class, extras);
        HomeTests.click(shop, "btn_comment");
        HomeTests.waitForToast("商户不存在");
    }
}
