package com.melbelia.adservice.auth;

import static com.melbelia.adservice.auth.AuthScreens.DEMO_PASSWORD;
import static com.melbelia.adservice.auth.AuthScreens.DEMO_PHONE;
import static com.melbelia.adservice.auth.AuthScreens.click;
import static com.melbelia.adservice.auth.AuthScreens.clickAsking;
import static com.melbelia.adservice.auth.AuthScreens.launch;
import static com.melbelia.adservice.auth.AuthScreens.next;
import static com.melbelia.adservice.auth.AuthScreens.openLogin;
import static com.melbelia.adservice.auth.AuthScreens.sendCode;
import static com.melbelia.adservice.auth.AuthScreens.toast;
import static com.melbelia.adservice.auth.AuthScreens.type;
import static com.melbelia.adservice.auth.AuthScreens.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.auth.BindPhoneActivity;
import com.melbelia.adservice.activity.auth.LoginActivity;
import com.melbelia.adservice.bean.SociaBindPhoneBean;
import com.melbelia.adservice.support.TestSupport;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The checks the auth jobs rest on: the screens' own and the server's refusals */
@RunWith(RobolectricTestRunner.class)
public class AuthRulesTest {

    @After
    public void close() {
        AuthScreens.closeAll();
    }

    @Test
    public void registerRefusals() {
        LoginActivity login = openLogin();
        click(login, R.id.btn_register);
        Activity register = next(login);
        type(register, R.id.et_smsPhone, DEMO_PHONE);
        click(register, R.id.btn_resetpwd_code);
        waitToast("该手机号已注册");

        String phone = TestSupport.newPhone();
        type(register, R.id.et_smsPhone, phone);
        String code = sendCode(register, phone, R.id.btn_resetpwd_code, R.id.et_code);
        type(register, R.id.et_password, "abc");
        click(register, R.id.btn_register);
        assertEquals("请输入6~16位字母+数字的，密码", toast());
        type(register, R.id.et_password, "abc12345");
        click(register, R.id.btn_register);
        assertEquals("请阅读并同意用户协议", toast());
        click(register, R.id.tv_agree);
        type(register, R.id.et_code, wrong(code));
        click(register, R.id.btn_register);
        waitToast("验证码错误");
        assertNull(TestSupport.user(phone));
    }

    @Test
    public void loginRefusals() {
        LoginActivity login = openLogin();
        type(login, R.id.et_pwdPhone, DEMO_PHONE);
        type(login, R.id.et_passord, DEMO_PASSWORD + "x");
        clickAsking(login, R.id.btn_Login);
        waitToast("密码错误");

        click(login, R.id.llcb_smsLogin);
        click(login, R.id.btn_code);
        assertEquals("请输入手机号码", toast());
        String phone = TestSupport.newPhone();
        TestSupport.addUser(phone, "abc123");
        type(login, R.id.et_smsPhone, phone);
        String code = sendCode(login, phone, R.id.btn_code, R.id.et_code);
        type(login, R.id.et_code, wrong(code));
        click(login, R.id.btn_Login);
        waitToast("验证码错误");
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(Hawk.get("is_login", false));
    }

    /** a phone that has an account cannot be bound to a social login; the server says why */
    @Test
    public void bindPhoneRules() {
        TestSupport.startServer();
        Bundle extras = new Bundle();
        extras.putSerializable("SociaBindPhoneBean", new SociaBindPhoneBean());
        Activity bind = launch(new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class).putExtras(extras));
        type(bind, R.id.et_smsPhone, DEMO_PHONE);
        click(bind, R.id.btn_code);
        waitToast("该手机号已注册");
        // a 181 number is a mobile number; with the agreement unticked nothing is bound
        String phone = "181" + TestSupport.newPhone().substring(3);
        type(bind, R.id.et_smsPhone, phone);
        sendCode(bind, phone, R.id.btn_code, R.id.et_code);
        type(bind, R.id.et_pwd, "abc12345");
        click(bind, R.id.tv_agree);
        click(bind, R.id.btn_register);
        waitToast("请阅读并同意用户协议");
        assertFalse(bind.isFinishing());
    }

    private static String wrong(String code) {
        return code.equals("000000") ? "111111" : "000000";
    }
}
