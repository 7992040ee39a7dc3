package com.melbelia.adservice.auth;

import static com.melbelia.adservice.auth.AuthScreens.DEMO_PHONE;
import static com.melbelia.adservice.auth.AuthScreens.launch;
import static com.melbelia.adservice.auth.AuthScreens.next;
import static com.melbelia.adservice.auth.AuthScreens.toast;
import static com.melbelia.adservice.support.ScreenTest.find;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.melbelia.adservice.activity.auth.LoginActivity;
import com.melbelia.adservice.activity.auth.SplashActivity;
import com.melbelia.adservice.activity.main.MainActivity;
import com.melbelia.adservice.activity.mine.constant.MessageEvent;
import com.melbelia.adservice.app.AppVersionValidateService;
import com.melbelia.adservice.support.TestSupport;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Main's session jobs: the forced logout (9) and the update check (10) */
@RunWith(RobolectricTestRunner.class)
public class MainSessionTest {

    @After
    public void close() {
        AuthScreens.closeAll();
    }

    /** the app started by a logged-in user: Splash (not a first run), then Main */
    private static MainActivity openMain() {
        TestSupport.startServer();
        TestSupport.login(DEMO_PHONE);
        Hawk.put("first_in", false);
        Activity splash = launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        return next(splash);
    }

    /** The IM service says the account was logged in elsewhere, or the call kit logs out */
    @Test
    public void forcedLogout() {
        MainActivity main = openMain();
        NIMClient.deliverOnlineStatus(StatusCode.KICKOUT);
        ShadowLooper.idleMainLooper();
        assertEquals("您的账号在其他设备登录，请及时修改密码", toast());
        assertLoggedOut(main);

        AuthScreens.closeAll();
        MainActivity again = openMain();
        EventBus.getDefault().post(new MessageEvent("0x00018"));
        ShadowLooper.idleMainLooper();
        assertLoggedOut(again);
    }

    private static void assertLoggedOut(MainActivity main) {
        assertNull(Hawk.get("authentication"));
        assertFalse(Hawk.get("is_login", false));
        assertNull(Hawk.get("token"));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /** Main checks the version; a newer one offers the update and FileDownloader fetches it */
    @Test
    public void updateCheck() throws Exception {
        TestSupport.startServer();
        byte[] apk = "a newer build".getBytes(StandardCharsets.UTF_8);
        JsonObject newer = new JsonObject();
        newer.addProperty("device", "1");
        newer.addProperty("version", "99.0.0");
        newer.addProperty("content", "修复了一些问题");
        newer.addProperty("url", "http://assets.service.example" + upload(apk));
        newer.addProperty("force", false);
        long id = TestSupport.insert("versions", newer).get("id").getAsLong();
        MainActivity main;
        try {
            main = openMain();
            TestSupport.waitUntil(() -> updateOffers().size() == 1, "the update dialog");
            View offer = updateOffers().get(0);
            assertNotNull(find(offer, "修复了一些问题"));
            Application app = RuntimeEnvironment.getApplication();
            Intent bind = new Intent(app, FileDownloadService.SeparateProcessService.class);
            IBinder downloader = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create().get().onBind(bind);
            shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(), downloader);
            find(offer, "确定").performClick();
            Intent download = shadowOf(app).getNextStartedService();
            assertEquals(AppVersionValidateService.class.getName(), download.getComponent().getClassName());
            Robolectric.buildService(AppVersionValidateService.class, download).create().startCommand(0, 1);
        } finally {
            JsonObject retired = new JsonObject();
            retired.addProperty("device", "retired");
            TestSupport.update("versions", id, retired);
        }
        // FileDownloader hands its news to the main thread a few milliseconds later: let time pass
        TestSupport.waitUntil(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return shadowOf(main).peekNextStartedActivity() != null;
        }, "the downloaded update to be installed");
        assertEquals("application/vnd.android.package-archive", shadowOf(main).getNextStartedActivity().getType());
        File file = new File(AppVersionValidateService.getFilePath(main, "99.0.0", false));
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));

        // the installed version is the newest: a new start offers nothing
        AuthScreens.closeAll();
        openMain();
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(1, updateOffers().size());
    }

    /** the update dialogs shown so far */
    private static List<View> updateOffers() {
        List<View> offers = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View shown = dialog.getWindow().getDecorView();
            if (find(shown, "APP有更新啦") != null) {
                offers.add(shown);
            }
        }
        return offers;
    }

    /** puts a file on the stand-in server (as an upload) and gives its path */
    private static String upload(byte[] content) throws Exception {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "adservice.apk", RequestBody.create(MediaType.parse("application/octet-stream"), content))
                .build();
        Request request = new Request.Builder().url("http://admin.service.example/api/common/upload.json?fileType=media").post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject().get("object").getAsString();
        }
    }
}
