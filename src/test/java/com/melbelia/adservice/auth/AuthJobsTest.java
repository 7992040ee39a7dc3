package com.melbelia.adservice.auth;

import static com.melbelia.adservice.auth.AuthScreens.DEMO_PASSWORD;
import static com.melbelia.adservice.auth.AuthScreens.DEMO_PHONE;
import static com.melbelia.adservice.auth.AuthScreens.click;
import static com.melbelia.adservice.auth.AuthScreens.clickAsking;
import static com.melbelia.adservice.auth.AuthScreens.launch;
import static com.melbelia.adservice.auth.AuthScreens.logIn;
import static com.melbelia.adservice.auth.AuthScreens.next;
import static com.melbelia.adservice.auth.AuthScreens.openLogin;
import static com.melbelia.adservice.auth.AuthScreens.sendCode;
import static com.melbelia.adservice.auth.AuthScreens.tapRow;
import static com.melbelia.adservice.auth.AuthScreens.toast;
import static com.melbelia.adservice.auth.AuthScreens.type;
import static com.melbelia.adservice.auth.AuthScreens.waitStarted;
import static com.melbelia.adservice.auth.AuthScreens.waitToast;
import static com.melbelia.adservice.auth.AuthScreens.weChatAnswers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.auth.BindPhoneActivity;
import com.melbelia.adservice.activity.auth.LoginActivity;
import com.melbelia.adservice.activity.auth.SelectServerActivity;
import com.melbelia.adservice.activity.main.MainActivity;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.SociaBindPhoneBean;
import com.melbelia.adservice.support.ScreenTest;
import com.melbelia.adservice.support.TestSupport;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The jobs of the auth area (issue 3), each from the app's start against the stand-in server */
@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest {

    @After
    public void closeScreens() {
        AuthScreens.closeAll();
    }

    /** Login → Register (code, password, agreement) → back to Login, where the new account logs in */
    @Test
    public void register() {
        LoginActivity login = openLogin();
        click(login, R.id.btn_register);
        Activity register = next(login);
        String phone = TestSupport.newPhone();
        type(register, R.id.et_smsPhone, phone);
        sendCode(register, phone, R.id.btn_resetpwd_code, R.id.et_code);
        type(register, R.id.et_password, "abc12345");
        click(register, R.id.tv_agree);
        click(register, R.id.btn_register);
        TestSupport.waitUntil(register::isFinishing, "Register to close");
        assertEquals("注册成功,请登录使用", toast());
        JsonObject user = TestSupport.user(phone);
        assertEquals("abc12345", user.get("password").getAsString());

        Intent main = logIn(login, phone, "abc12345");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(user.get("id").getAsString(), Hawk.get("user_id"));
    }

    /** Phone + password → the session, IM account and user id stored, Main */
    @Test
    public void logInByPassword() {
        LoginActivity login = openLogin();
        Intent main = logIn(login, DEMO_PHONE, DEMO_PASSWORD);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        JsonObject user = TestSupport.user(DEMO_PHONE);
        assertTrue(Hawk.get("is_login", false));
        assertEquals(HttpHelper.sessionid, Hawk.get("authentication"));
        assertEquals(user.get("id").getAsString(), Hawk.get("user_id"));
        assertEquals(user.get("im").getAsString(), Hawk.get("account"));
        assertEquals(user.get("token").getAsString(), Hawk.get("token"));
        assertTrue("Login closes behind Main", login.isFinishing());
    }

    /** The SMS tab: the captcha (stand-in dialog, checked by the server), a code of type 1, Main */
    @Test
    public void logInByCode() {
        String phone = TestSupport.newPhone();
        TestSupport.addUser(phone, "abc123");
        LoginActivity login = openLogin();
        click(login, R.id.llcb_smsLogin);
        type(login, R.id.et_smsPhone, phone);
        sendCode(login, phone, R.id.btn_code, R.id.et_code);
        clickAsking(login, R.id.btn_Login);
        Intent main = waitStarted(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(TestSupport.user(phone).get("id").getAsString(), Hawk.get("user_id"));
    }

    /** QQ and WeChat answer as on a phone without them: nothing is logged in */
    @Test
    public void logInWithQqOrWeChat() {
        LoginActivity login = openLogin();
        clickAsking(login, R.id.iv_loginQQ);
        waitToast("登录失败");
        click(login, R.id.iv_loginWechat);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(Hawk.get("is_login", false));

        // WeChat's sign-in answer when the user refuses reaches WXEntryActivity
        SendAuth.Resp refused = new SendAuth.Resp();
        refused.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Activity entry = weChatAnswers(refused, "WXEntryActivity");
        assertEquals("取消登录", toast());
        assertTrue(entry.isFinishing());
        assertFalse(Hawk.get("is_login", false));
    }

    /** WeChat's payment answer reaches WXPayEntryActivity, which tells the paying screens */
    @Test
    public void weChatPayAnswer() {
        PayListener paying = new PayListener();
        EventBus.getDefault().register(paying);
        try {
            PayResp unpaid = new PayResp();
            unpaid.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            assertTrue(weChatAnswers(unpaid, "WXPayEntryActivity").isFinishing());
            assertEquals("pay_error", paying.got);
        } finally {
            EventBus.getDefault().unregister(paying);
        }
    }

    /** BindPhone as the social login opens it on code 10004 → code + password → Main */
    @Test
    public void bindPhone() {
        TestSupport.startServer();
        SociaBindPhoneBean social = new SociaBindPhoneBean();
        social.openId = "qq-" + System.nanoTime();
        Bundle extras = new Bundle();
        extras.putSerializable("SociaBindPhoneBean", social);
        Activity bind = launch(new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class).putExtras(extras));
        String phone = TestSupport.newPhone();
        type(bind, R.id.et_smsPhone, phone);
        sendCode(bind, phone, R.id.btn_code, R.id.et_code);
        type(bind, R.id.et_pwd, "abc12345");
        click(bind, R.id.btn_register);
        Intent main = waitStarted(bind);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        JsonObject user = TestSupport.user(phone);
        assertEquals(user.get("id").getAsString(),
                TestSupport.rows("socialBindings", "openid", social.openId).get(0).get("userId").getAsString());
        assertEquals(HttpHelper.sessionid, Hawk.get("authentication"));
        assertTrue(Hawk.get("is_login", false));
    }

    /** Login → ForgetPwd: code + new password; then the new password logs in, the old one not */
    @Test
    public void forgotPassword() {
        String phone = TestSupport.newPhone();
        TestSupport.addUser(phone, "old123");
        LoginActivity login = openLogin();
        click(login, R.id.btn_forget);
        Activity forget = next(login);
        type(forget, R.id.et_smsPhone, phone);
        sendCode(forget, phone, R.id.btn_code, R.id.et_code);
        type(forget, R.id.et_password, "new456");
        click(forget, R.id.btn_reset);
        TestSupport.waitUntil(forget::isFinishing, "ForgetPwd to close");
        assertEquals("修改密码成功，请使用新密码登录", toast());

        type(login, R.id.et_pwdPhone, phone);
        type(login, R.id.et_passord, "old123");
        clickAsking(login, R.id.btn_Login);
        waitToast("密码错误");
        Intent main = logIn(login, phone, "new456");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    /** Register → the agreement (from its asset) → "agree" ticks Register's box */
    @Test
    public void userAgreement() {
        LoginActivity login = openLogin();
        click(login, R.id.btn_register);
        Activity register = next(login);
        click(register, R.id.tv_xieyi);
        Activity agreement = next(register);
        assertTrue(((TextView) agreement.findViewById(R.id.agreement)).getText().toString().contains("用户协议"));
        click(agreement, R.id.sure);
        assertTrue(agreement.isFinishing());
        assertTrue(((CheckBox) register.findViewById(R.id.tv_agree)).isChecked());
    }

    /** Login's server row → the list → another server is stored and the apis go to it */
    @Test
    public void switchServer() {
        TestSupport.startServer();
        JsonObject other = new JsonObject();
        other.addProperty("name", "备用服务器" + System.nanoTime());
        other.addProperty("url", "http://assets.service.example/api");
        other.addProperty("imgUrl", "http://assets.service.example");
        other.addProperty("uploadType", "local");
        TestSupport.insert("servers", other);
        LoginActivity login = openLogin();
        click(login, R.id.current_server);
        Intent asked = shadowOf(login).getNextStartedActivity();
        SelectServerActivity select = launch(asked);
        RecyclerView list = select.findViewById(R.id.rv);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == TestSupport.rows("servers").size(), "the server list");
        tapRow(list, list.getAdapter().getItemCount() - 1);
        assertTrue(select.isFinishing());
        Map<String, String> stored = Hawk.get("current_server");
        assertEquals(other.get("url").getAsString(), stored.get("url"));
        assertEquals("assets.service.example", ApiHelper.AUTH_API.loginByPwd(DEMO_PHONE, DEMO_PASSWORD).request().url().host());
        shadowOf(login).receiveResult(asked, Activity.RESULT_OK, null);
        assertEquals(other.get("name").getAsString(), ((TextView) login.findViewById(R.id.current_server_name)).getText().toString());
        // the demo user logs in through it; Home's server button, switching back, asks, logs out, Login
        Activity main = launch(logIn(login, DEMO_PHONE, DEMO_PASSWORD));
        click(main, R.id.iv_change_server);
        SelectServerActivity again = next(main);
        RecyclerView rows = again.findViewById(R.id.rv);
        TestSupport.waitUntil(() -> rows.getAdapter().getItemCount() > 1, "the server list");
        tapRow(rows, 0);
        ScreenTest.answerYes("切换服务器需要退出当前登录用户");
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertFalse(Hawk.get("is_login", false));
        assertEquals("", HttpHelper.sessionid);
        assertEquals("local.service.example", ApiHelper.AUTH_API.loginByPwd(DEMO_PHONE, DEMO_PASSWORD).request().url().host());
    }

    public static class PayListener {
        String got;

        @Subscribe
        public void onPayAnswer(String answer) {
            got = answer;
        }
    }
}
