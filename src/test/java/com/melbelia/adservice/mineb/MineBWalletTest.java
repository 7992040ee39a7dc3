package com.melbelia.adservice.mineb;

import static com.melbelia.adservice.support.ScreenTest.confirm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.CashPledgeOutActivity;
import com.melbelia.adservice.activity.mine.MyWalletActivity;
import com.melbelia.adservice.activity.mine.RechargeActivity;
import com.melbelia.adservice.activity.mine.WithdrawActivity;
import com.melbelia.adservice.support.TestSupport;

import org.junit.Test;


/** The wallet: its overview, the deposit paid and withdrawn, recharge, withdrawal. */
public class MineBWalletTest extends MineBTest {

    private MyWalletActivity wallet() {
        MyWalletActivity wallet = open(MyWalletActivity.class, new Intent());
        waitFor(() -> !text(wallet, R.id.tv_IsDeposit).isEmpty(), "the user's wallet");
        return wallet;
    }

    @Test
    public void walletShowsBalanceEarningsAndDeposit() {
        login("{balance: 88.5, earnings: 12.3, cashPledgeStatus: 1, cashPledge: 500}");
        MyWalletActivity wallet = wallet();
        assertEquals("￥88.50", text(wallet, R.id.tv_AccountBalance));
        assertEquals("￥12.30", text(wallet, R.id.tv_EarningsMoney));
        assertEquals("已交", text(wallet, R.id.tv_IsDeposit));
        assertEquals("押金(500)", text(wallet, R.id.cashPledge));
    }

    @Test
    public void payingTheDepositEndsUnpaid() {
        login("{cashPledgeStatus: 2}");
        MyWalletActivity wallet = wallet();
        assertEquals("未交", text(wallet, R.id.tv_IsDeposit));
        click(wallet, R.id.rl_cash_pledge);
        tap(dialog().findViewById(R.id.btn_pay_type_ali));
        waitFor(() -> "支付失败".equals(toast()), "the payment's answer");
        assertEquals(2, storedUser().get("cashPledgeStatus").getAsInt());
    }

    @Test
    public void withdrawingTheDepositPutsItUnderReview() {
        login("{cashPledgeStatus: 1, cashPledge: 500, payPassword: '123456'}");
        MyWalletActivity wallet = wallet();
        click(wallet, R.id.rl_cash_pledge);
        confirm();
        CashPledgeOutActivity out = next(wallet, CashPledgeOutActivity.class);
        assertEquals("￥ 500", text(out, R.id.tv_price));
        click(out, R.id.ll_withdraw_type);
        tap(dialog().findViewById(R.id.btn_dialog_withdraw_finsh));
        ((EditText) out.findViewById(R.id.et_withdraw_wechat_real_name)).setText("张三");
        ((EditText) out.findViewById(R.id.et_withdraw_wechat_account)).setText("zhangsan01");
        click(out, R.id.btn_apply_withdraw);
        typePayPassword("123456");
        waitFor(out::isFinishing, "the withdrawal to be sent");
        assertEquals("提现成功", toast());
        assertEquals(3, storedUser().get("cashPledgeStatus").getAsInt());
        JsonObject refund = TestSupport.rows("cashPledgeRefunds", "userId", user.get("id").getAsString()).get(0);
        assertEquals("zhangsan01", refund.get("withdrawAccount").getAsString());
    }

    @Test
    public void rechargingEndsUnpaidAndCreditsNothing() {
        login("{balance: 10}");
        RechargeActivity recharge = open(RechargeActivity.class, new Intent());
        RecyclerView tiles = recharge.findViewById(R.id.rv_recharge);
        waitFor(() -> count(tiles) == 4 && text(recharge, R.id.tv_current_money).equals("当前余额：￥10"), "the recharge options");
        tap(row(tiles, 1).findViewById(R.id.ll_rechargeview));
        ((RadioButton) recharge.findViewById(R.id.rb_alipay)).setChecked(true);
        click(recharge, R.id.btn_submit);
        waitFor(() -> "支付失败".equals(toast()), "the payment's answer");
        JsonObject order = TestSupport.rows("payOrders", "userId", user.get("id").getAsString()).get(0);
        assertEquals("200", order.get("amount").getAsString());
        assertEquals("unpaid", order.get("status").getAsString());
        assertEquals(10, storedUser().get("balance").getAsInt());
    }

    private WithdrawActivity withdrawScreen() {
        MyWalletActivity wallet = wallet();
        click(wallet, R.id.tv_deposit);
        WithdrawActivity withdraw = next(wallet, WithdrawActivity.class);
        waitFor(() -> !withdraw.isFinishing() && text(withdraw, R.id.tv_withdraw_current_money).equals("当前可提现：￥100.00"), "the withdrawal form");
        return withdraw;
    }

    private void fill(WithdrawActivity withdraw, String amount) {
        ((EditText) withdraw.findViewById(R.id.et_withdraw_money_count)).setText(amount);
        ((EditText) withdraw.findViewById(R.id.et_withdraw_bank_real_name)).setText("张三");
        ((EditText) withdraw.findViewById(R.id.et_withdraw_bank_number)).setText("6222020000000000");
        click(withdraw, R.id.btn_withdraw_apply);
    }

    @Test
    public void withdrawingTakesTheAmountFromTheBalance() {
        login("{balance: 100, payPassword: '123456'}");
        WithdrawActivity withdraw = withdrawScreen();
        fill(withdraw, "30");
        typePayPassword("123456");
        waitFor(withdraw::isFinishing, "the withdrawal to be sent");
        assertEquals(70, storedUser().get("balance").getAsInt());
        JsonObject log = TestSupport.rows("balanceLogs", "userId", user.get("id").getAsString()).get(0);
        assertEquals(2, log.get("bizType").getAsInt());
        assertEquals("中国工商银行", TestSupport.rows("withdrawals", "userId", user.get("id").getAsString()).get(0).get("bankName").getAsString());
    }

    @Test
    public void aWrongPayPasswordOrTooLargeAnAmountTakesNothing() {
        login("{balance: 100, payPassword: '123456'}");
        WithdrawActivity withdraw = withdrawScreen();
        fill(withdraw, "30");
        typePayPassword("654321");
        waitFor(() -> "支付密码错误".equals(toast()), "the refusal");
        fill(withdraw, "150");
        typePayPassword("123456");
        waitFor(() -> "余额不足".equals(toast()), "the refusal");
        assertEquals(100, storedUser().get("balance").getAsInt());
        assertTrue(TestSupport.rows("withdrawals", "userId", user.get("id").getAsString()).isEmpty());
    }
}
