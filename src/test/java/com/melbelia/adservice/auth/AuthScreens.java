package com.melbelia.adservice.auth;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.auth.LoginActivity;
import com.melbelia.adservice.activity.auth.SplashActivity;
import com.melbelia.adservice.support.TestSupport;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** What the auth tests do as a user (and as the system that starts the screens) */
final class AuthScreens {

    static final String DEMO_PHONE = "13800138000";
    static final String DEMO_PASSWORD = "abc123";

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private AuthScreens() {
    }

    /** destroys the screens a test opened (Main's observers and subscriptions go with them) */
    static void closeAll() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        opened.clear();
    }

    /** the app's first start: Splash, the guide (its last page tapped), then Login */
    static LoginActivity openLogin() {
        TestSupport.startServer();
        Activity splash = launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        Activity guide = next(splash);
        ViewPager pages = guide.findViewById(R.id.view_pager);
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        ShadowLooper.idleMainLooper();
        pages.getChildAt(pages.getChildCount() - 1).performClick();
        return next(guide);
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
            opened.add(screen);
            ShadowLooper.idleMainLooper();
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** opens the screen that this one started */
    static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " opened no screen", intent);
        return launch(intent);
    }

    /** waits for the server's answer to open the next screen, and gives that screen's intent */
    static Intent waitStarted(Activity from) {
        TestSupport.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null,
                from.getClass().getSimpleName() + " to open a screen");
        return shadowOf(from).getNextStartedActivity();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** a tap (the bindings ignore a second tap before the main looper runs again) */
    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** taps a login button; the first time the user grants the permissions it asks for */
    static void clickAsking(Activity screen, int id) {
        boolean asks = ContextCompat.checkSelfPermission(screen, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED;
        click(screen, id);
        if (asks) {
            grantAsked(screen);
        }
    }

    /** logs in by password on Login and gives the screen it opens */
    static Intent logIn(LoginActivity login, String phone, String password) {
        type(login, R.id.et_pwdPhone, phone);
        type(login, R.id.et_passord, password);
        clickAsking(login, R.id.btn_Login);
        return waitStarted(login);
    }

    /** the user grants the permissions the screen asked for (Login asks before each login) */
    static void grantAsked(Activity screen) {
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertNotNull("no permissions were asked for", asked);
        shadowOf(screen).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[asked.requestedPermissions.length]);
        ShadowLooper.idleMainLooper();
    }

    /** asks the stand-in server for a code, waits for it and types it */
    static String sendCode(Activity screen, String phone, int codeButton, int codeField) {
        String before = TestSupport.lastCode(phone);
        click(screen, codeButton);
        TestSupport.waitUntil(() -> !Objects.equals(before, TestSupport.lastCode(phone)), "a code sent to " + phone);
        TestSupport.waitUntil(() -> "验证码已发送，请注意查收".equals(toast()), "the code toast");
        String code = TestSupport.lastCode(phone);
        type(screen, codeField, code);
        return code;
    }

    /** hands WeChat's answer to the app's entry screen as WeChat does (the OpenSDK's channel, checked by it on arrival) */
    static Activity weChatAnswers(BaseResp answer, String entry) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        answer.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi." + entry;
        args.bundle = bundle;
        args.content = "weixin://sendresp";
        assertTrue(MMessageActV2.send(app, args));
        return launch(shadowOf(app).getNextStartedActivity());
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void waitToast(String text) {
        TestSupport.waitUntil(() -> text.equals(toast()), "the toast " + text + " (last: " + toast() + ")");
    }

    /** lays out a list that got its data and taps its row */
    static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }
}
