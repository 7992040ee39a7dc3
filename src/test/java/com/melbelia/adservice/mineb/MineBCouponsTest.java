package com.melbelia.adservice.mineb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.MyCouponMerchanDetaisActivity;
import com.melbelia.adservice.activity.mine.MyCouponsActivity;
import com.melbelia.adservice.activity.mine.MyCouponsDetailActivity;
import com.melbelia.adservice.activity.mine.MyCouponsMerchantActivity;
import com.melbelia.adservice.activity.mine.NewCouponActivity;
import com.melbelia.adservice.support.TestSupport;

import org.junit.Test;

/** The user's coupons and a coupon's QR, the merchant's coupons, a new coupon. */
public class MineBCouponsTest extends MineBTest {

    private JsonObject coupon(long shopId, int auditStatus, int status) {
        return insert("discountCoupons", "{shopId: " + shopId + ", name: '满50减10', number: 100, discountMoney: 10, startMoney: 50,"
                + " goods: '全类', remark: '到店使用', startTime: '2020-01-01', endTime: '2099-12-31', showStartTime: '2020-01-01',"
                + " showEndTime: '2099-12-31', discountCode: 'DC9', getDiscountCouponCount: 0, usedCount: 0, auditStatus: " + auditStatus
                + ", status: " + status + ", objection: '', createTime: '2026-01-0" + auditStatus + " 08:00:00'}");
    }

    @Test
    public void aHeldCouponShowsItsQrCode() {
        login("{}");
        JsonObject coupon = coupon(id(insert("shops", "{shopName: '演示小店'}")), 2, 1);
        JsonObject record = insert("couponRecords", "{discountId: " + id(coupon) + ", status: 1, createTime: '2026-12-01 10:00:00'}");
        MyCouponsActivity coupons = open(MyCouponsActivity.class, new Intent());
        RecyclerView list = coupons.findViewById(R.id.rv_mycoupon_notuse);
        waitFor(() -> count(list) == 1 && list.getAdapter().getClass().getSimpleName().equals("MyCouponAdapter"), "the usable coupons");
        assertEquals("演示小店", ((TextView) row(list, 0).findViewById(R.id.tv_coupon_name)).getText().toString());
        tap(row(list, 0).findViewById(R.id.rl_mymoupon_user));
        MyCouponsDetailActivity detail = next(coupons, MyCouponsDetailActivity.class);
        waitFor(() -> text(detail, R.id.rl_coupon_details_name).equals("满50减10"), "the coupon's details");
        assertEquals("优惠券码为：DC9", text(detail, R.id.tv_coupon_details_code));
        ImageView qr = detail.findViewById(R.id.iv_coupon_details_code);
        assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());
        assertEquals(String.valueOf(id(record)), detail.getIntent().getStringExtra("qrId"));
    }

    @Test
    public void aMerchantTakesAPassedCouponOffTheShelf() {
        login("{isShop: 1}");
        long shop = id(insert("shops", "{shopName: '测试小店'}"));
        JsonObject passed = coupon(shop, 2, 1);
        coupon(shop, 1, 2);
        MyCouponsMerchantActivity mine = open(MyCouponsMerchantActivity.class, new Intent());
        RecyclerView list = mine.findViewById(R.id.rv_coupon_merchan);
        waitFor(() -> count(list) == 2 && list.getAdapter().getClass().getSimpleName().equals("MyCouponMerchanAdapter"), "the merchant's coupons");
        tap(row(list, 0).findViewById(R.id.rl_mycoupon_merchan));
        MyCouponMerchanDetaisActivity detail = next(mine, MyCouponMerchanDetaisActivity.class);
        waitFor(() -> text(detail, R.id.tv_mycoupon_merchan_state).equals("上架"), "the coupon's details");
        click(detail, R.id.tv_merchan_coupon_activity_state);
        tap(dialog().findViewById(R.id.off));
        waitFor(() -> text(detail, R.id.tv_mycoupon_merchan_state).equals("下架"), "the coupon off the shelf");
        assertEquals(2, stored("discountCoupons", passed).get("status").getAsInt());
    }

    private void type(NewCouponActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void aNewCouponWaitsForReview() {
        login("{isShop: 1}");
        NewCouponActivity form = open(NewCouponActivity.class, new Intent());
        click(form, R.id.bth_new_coupon_submit);
        assertEquals("优惠券名称不能为空", toast());
        type(form, R.id.et_new_coupon_name, "新店开业券");
        type(form, R.id.et_new_coupon_put_count, "50");
        type(form, R.id.et_new_coupon_money, "5");
        type(form, R.id.et_new_coupon_start_money, "30");
        pickDate(form, R.id.tv_new_coupon_show_start_time, R.id.new_coupon_show_start_time);
        pickDate(form, R.id.tv_new_coupon_show_end_time, R.id.new_coupon_show_end_time);
        pickDate(form, R.id.tv_new_coupon_use_start_time, R.id.new_coupon_use_start_time);
        pickDate(form, R.id.tv_new_coupon_use_end_time, R.id.new_coupon_use_end_time);
        click(form, R.id.bth_new_coupon_submit);
        waitFor(() -> "您还不是商户".equals(toast()), "the refusal of a user without a shop");
        long shop = id(insert("shops", "{shopName: '测试小店'}"));
        click(form, R.id.bth_new_coupon_submit);
        waitFor(form::isFinishing, "the coupon to be stored");
        assertEquals("添加成功", toast());
        JsonObject stored = TestSupport.rows("discountCoupons", "shopId", String.valueOf(shop)).get(0);
        assertEquals("新店开业券", stored.get("name").getAsString());
        assertEquals("全类", stored.get("goods").getAsString());
        assertEquals(1, stored.get("auditStatus").getAsInt());
        assertEquals(text(form, R.id.new_coupon_use_end_time), stored.get("endTime").getAsString());
    }

    /** taps a date row and takes the day the picker offers */
    private void pickDate(NewCouponActivity form, int row, int value) {
        click(form, row);
        tapText("确定");
        assertEquals(10, text(form, value).length());
    }
}
