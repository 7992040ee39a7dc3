package com.melbelia.adservice.minea;

import static com.melbelia.adservice.minea.MineA.click;
import static com.melbelia.adservice.minea.MineA.next;
import static com.melbelia.adservice.minea.MineA.open;
import static com.melbelia.adservice.minea.MineA.type;
import static com.melbelia.adservice.minea.MineA.waitStarted;
import static com.melbelia.adservice.minea.MineA.waitStored;
import static com.melbelia.adservice.minea.MineA.waitText;
import static com.melbelia.adservice.minea.MineA.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.auth.LoginActivity;
import com.melbelia.adservice.activity.mine.ChangePayPwdActivity;
import com.melbelia.adservice.activity.mine.ChangePayPwdNextActivity;
import com.melbelia.adservice.activity.mine.ChangePayPwdpayActivity;
import com.melbelia.adservice.activity.mine.ChangePhoneActivity;
import com.melbelia.adservice.activity.mine.ChangePwdActivity;
import com.melbelia.adservice.activity.mine.SettingActivity;
import com.melbelia.adservice.support.TestSupport;
import com.tuo.customview.VerificationCodeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Login password, phone number, pay password (set, change, forgot). */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {

    private String phone;

    @Before
    public void setUp() {
        phone = MineA.logIn();
    }

    private ChangePwdActivity changePwdWithCode(boolean rightCode) {
        SettingActivity settings = open(SettingActivity.class);
        click(settings, R.id.tv_resetpwd);
        ChangePwdActivity screen = next(settings, ChangePwdActivity.class);
        type(screen, R.id.et_smsPhone, phone);
        click(screen, R.id.btn_getcode);
        TestSupport.waitUntil(() -> TestSupport.lastCode(phone) != null, "a code sent");
        String code = TestSupport.lastCode(phone);
        type(screen, R.id.et_Vcode, rightCode ? code : (code.equals("000000") ? "111111" : "000000"));
        type(screen, R.id.et_pwdPhone, "new456");
        click(screen, R.id.btn_resetpwd);
        return screen;
    }

    @Test
    public void changePasswordThenOnlyTheNewOneIsStored() {
        ChangePwdActivity screen = changePwdWithCode(true);
        waitStarted(screen, LoginActivity.class);
        assertEquals("new456", MineA.stored(phone, "password"));
    }

    @Test
    public void aRefusedCodeKeepsThePasswordAndTheSession() {
        ChangePwdActivity screen = changePwdWithCode(false);
        waitToast("验证码错误");
        assertEquals(MineA.PASSWORD, MineA.stored(phone, "password"));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void changePhoneInTwoSteps() {
        ChangePhoneActivity screen = open(ChangePhoneActivity.class);
        waitText(screen, R.id.phone, phone);
        click(screen, R.id.btn_getcode);
        TestSupport.waitUntil(() -> TestSupport.lastCode(phone) != null, "a code for the old phone");
        type(screen, R.id.ed_code, TestSupport.lastCode(phone));
        click(screen, R.id.btn_next);
        waitText(screen, R.id.btn_next, "完成");

        String newPhone = TestSupport.newPhone();
        type(screen, R.id.et_smsPhone, newPhone);
        click(screen, R.id.btn_getcode);
        TestSupport.waitUntil(() -> TestSupport.lastCode(newPhone) != null, "a code for the new phone");
        type(screen, R.id.ed_code, TestSupport.lastCode(newPhone));
        click(screen, R.id.btn_next);
        waitStarted(screen, LoginActivity.class);
        assertEquals(newPhone, MineA.stored(newPhone, "phone"));
    }

    private static void typeCode(Activity screen, int id, String digits) {
        ((VerificationCodeView) screen.findViewById(id)).getEditText().setText(digits);
    }

    /** the SMS step: the code sent to the user's phone opens the next step with "sms" */
    private ChangePayPwdNextActivity smsStep(ChangePayPwdActivity sms, String before) {
        TestSupport.waitUntil(() -> TestSupport.lastCode(phone) != null && !TestSupport.lastCode(phone).equals(before), "a code sent");
        typeCode(sms, R.id.icv_vCode, TestSupport.lastCode(phone));
        waitStarted(sms, ChangePayPwdNextActivity.class);
        return next(sms, ChangePayPwdNextActivity.class);
    }

    private void newPayPassword(ChangePayPwdNextActivity screen, String digits) {
        TestSupport.waitUntil(() -> screen.findViewById(R.id.btn_paypwd_submit).hasOnClickListeners(), "user info");
        typeCode(screen, R.id.icv_paypwd, digits);
        click(screen, R.id.btn_paypwd_submit);
        waitStored(phone, "payPassword", digits);
    }

    @Test
    public void payPasswordSetChangedAndForgotten() {
        SettingActivity settings = open(SettingActivity.class);
        waitText(settings, R.id.tv_resetpaypwd, "设置支付密码");
        click(settings, R.id.tv_resetpaypwd);
        newPayPassword(smsStep(next(settings, ChangePayPwdActivity.class), null), "135790");

        settings = open(SettingActivity.class);
        waitText(settings, R.id.tv_resetpaypwd, "修改支付密码");
        click(settings, R.id.tv_resetpaypwd);
        ChangePayPwdpayActivity old = next(settings, ChangePayPwdpayActivity.class);
        typeCode(old, R.id.icv_change_paypwd_pay, "135790");
        waitStarted(old, ChangePayPwdNextActivity.class);
        newPayPassword(next(old, ChangePayPwdNextActivity.class), "246802");

        String used = TestSupport.lastCode(phone);
        old = open(ChangePayPwdpayActivity.class);
        click(old, R.id.btn_use_sms_change);
        newPayPassword(smsStep(next(old, ChangePayPwdActivity.class), used), "112233");
    }

    @Test
    public void aWrongPayPasswordOrPhoneCodeIsRefused() {
        MineA.update(phone, "payPassword", "123456");
        ChangePayPwdpayActivity old = open(ChangePayPwdpayActivity.class);
        typeCode(old, R.id.icv_change_paypwd_pay, "000000");
        waitToast("支付密码错误");
        assertEquals("", ((VerificationCodeView) old.findViewById(R.id.icv_change_paypwd_pay)).getInputContent());
        assertNull(shadowOf(old).getNextStartedActivity());

        ChangePhoneActivity screen = open(ChangePhoneActivity.class);
        waitText(screen, R.id.phone, phone);
        type(screen, R.id.ed_code, "000000");
        click(screen, R.id.btn_next);
        waitToast("验证码错误");
        assertEquals("下一步", MineA.text(screen, R.id.btn_next));
    }
}
