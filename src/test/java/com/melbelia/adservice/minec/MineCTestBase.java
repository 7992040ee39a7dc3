package com.melbelia.adservice.minec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.melbelia.adservice.support.ScreenTest;
import com.melbelia.adservice.support.TestSupport;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * What the mine C tests share: a logged-in user of its own (deposit paid), the screens the app
 * opens with the extras their callers pass, the photo picker stand-in, and what a screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class MineCTestBase extends ScreenTest {

    protected JsonObject user;
    protected String phone;

    @Before
    public void logIn() {
        if (uploads()) {
            TestSupport.pickStandInServer();
        }
        TestSupport.startServer();
        phone = TestSupport.newPhone();
        user = TestSupport.logInDepositPaidUser(phone);
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** whether the tests upload: the stand-in server is then picked on Login first, as a user does */
    protected boolean uploads() {
        return false;
    }

    protected long userId() {
        return user.get("id").getAsLong();
    }

    /** a paid order of the user for boards of the home data (e.g. "1,2") */
    protected long paidOrder(String boardIds) {
        JsonObject order = new JsonObject();
        order.addProperty("userId", userId());
        order.addProperty("adId", boardIds);
        order.addProperty("days", 10);
        order.addProperty("startTime", "2027-01-01");
        order.addProperty("endTime", "2027-01-10");
        order.addProperty("orderStatus", 2);
        return TestSupport.insert("orders", order).get("id").getAsLong();
    }

    /** a stored ad of the user in a review state (1 pending, 2 passed, 3 refused, 4 revoked) */
    protected JsonObject ad(String title, int status, long orderId) {
        JsonObject ad = new JsonObject();
        ad.addProperty("userId", userId());
        ad.addProperty("adCode", "T" + System.nanoTime());
        ad.addProperty("adTitle", title);
        ad.addProperty("adContent", "正文");
        ad.addProperty("type", 1);
        ad.addProperty("adType", "文字广告");
        ad.addProperty("orderIds", "" + orderId);
        ad.addProperty("status", status);
        ad.addProperty("reason", status == 3 ? "内容不合规" : "");
        ad.addProperty("createTime", "2027-01-01 10:00:00");
        return TestSupport.insert("adPlacements", ad);
    }

    /** a tap, then what it posted to the main looper (ButterKnife takes the next tap only then) */
    protected static void click(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    protected static <A extends Activity> A open(Class<A> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** the screen that from opened last, opened with the intent it was given */
    protected static <A extends Activity> A next(Activity from, Class<A> type) {
        return Robolectric.buildActivity(type, nextIntent(from, type)).setup().get();
    }

    protected static Intent nextIntent(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " opened no screen", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** opens the screen from started for a result, and hands its result back to from */
    protected static <A extends Activity> A forResult(Activity from, Class<A> type, int requestCode) {
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull(from.getClass().getSimpleName() + " asked for no result", asked);
        assertEquals(type.getName(), asked.intent.getComponent().getClassName());
        assertEquals(requestCode, asked.requestCode);
        return Robolectric.buildActivity(type, asked.intent).setup().get();
    }

    /** picks the file of standin.pictures in the picker stand-in that from opened, and hands it back */
    protected static void pickFile(Activity from, File file, String done) {
        System.setProperty("standin.pictures", file.getPath());
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("no picker", asked);
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, asked.intent).setup().get();
        View content = picker.getWindow().getDecorView();
        ((GridView) find(content, GridView.class)).performItemClick(null, 0, 0);
        if (done != null) {
            click(find(content, done));
        }
        shadowOf(from).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    protected static File picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3});
        return file;
    }

    /** the device's media store, as far as the screens use it: rows with a file path (_data) */
    public static class MediaStoreProvider extends ContentProvider {
        private final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA});
            for (int i = 0; i < paths.size(); i++) {
                boolean byId = uri.getLastPathSegment().equals(String.valueOf(i + 1));
                if (byId || (args != null && paths.get(i).equals(args[0]))) {
                    cursor.addRow(new Object[]{i + 1, paths.get(i)});
                }
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            paths.add(values.getAsString(MediaStore.MediaColumns.DATA));
            return ContentUris.withAppendedId(uri, paths.size());
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
