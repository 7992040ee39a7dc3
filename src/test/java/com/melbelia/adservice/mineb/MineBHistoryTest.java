package com.melbelia.adservice.mineb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.BalanceDetailsActivity;
import com.melbelia.adservice.activity.mine.IncomeActivity;
import com.melbelia.adservice.activity.mine.IncomeDetailsActivity;
import com.melbelia.adservice.activity.mine.IncomeFilterActivity;
import com.melbelia.adservice.activity.mine.PayDetailsInfoActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The wallet's balance history with one change's details, the earnings. */
public class MineBHistoryTest extends MineBTest {

    @Test
    public void balanceHistoryOpensOneChange() {
        login("{balance: 70}");
        insert("balanceLogs", "{createDate: '2026-12-01 10:00:00', bizType: 3, amount: 100, memo: '余额充值', balance: 100}");
        JsonObject taken = insert("balanceLogs", "{createDate: '2026-12-02 10:00:00', bizType: 2, amount: 30, memo: '提现', balance: 70}");
        BalanceDetailsActivity history = open(BalanceDetailsActivity.class, new Intent());
        RecyclerView list = history.findViewById(R.id.rv_balancedeteils);
        waitFor(() -> count(list) == 2, "the balance history");
        View first = row(list, 0);
        assertEquals("提现", ((TextView) first.findViewById(R.id.tv_balancedetailstype)).getText().toString());
        assertEquals("-30.00", ((TextView) first.findViewById(R.id.tv_balancedetailsmoney)).getText().toString());
        tap(first);
        PayDetailsInfoActivity detail = next(history, PayDetailsInfoActivity.class);
        waitFor(() -> text(detail, R.id.tv_pay_details_money).equals("￥30.00"), "the change's details");
        assertEquals("￥70.00", text(detail, R.id.tv_pay_details_balance));
        assertEquals(String.valueOf(id(taken)), detail.getIntent().getStringExtra("0x0000048"));
    }

    @Test
    public void earningsFilterByMonthAndOpenOne() {
        login("{}");
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        insert("earnings", "{name: '广告牌收益', money: 36.5, createTime: '" + month + "-01 10:00:00', paymentCode: 'E1', payType: '余额支付',"
                + " paymentType: '广告投放', adBoard: {name: '东侧屏', boardCode: 'AB1', areaStr: '黄浦区', address: '人民大道1号'}}");
        insert("earnings", "{name: '广告牌收益', money: 5, createTime: '2020-01-01 10:00:00'}");
        IncomeActivity income = open(IncomeActivity.class, new Intent());
        RecyclerView list = income.findViewById(R.id.rv_income);
        waitFor(() -> count(list) == 2, "all earnings");
        click(income, R.id.iv_right);
        Intent filter = shadowOf(income).getNextStartedActivityForResult().intent;
        IncomeFilterActivity screen = open(IncomeFilterActivity.class, filter);
        click(screen, R.id.btn_income_filter_month);
        click(screen, R.id.btn_income_filter_sure);
        shadowOf(income).receiveResult(filter, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        waitFor(() -> count(list) == 1, "this month's earnings");
        tap(row(list, 0));
        IncomeDetailsActivity detail = next(income, IncomeDetailsActivity.class);
        waitFor(() -> text(detail, R.id.tv_balancedetailsmoney).equals("￥36.50"), "the earning's details");
        assertEquals("东侧屏", text(detail, R.id.tv_incometitle));
    }
}
