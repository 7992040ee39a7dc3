package com.melbelia.adservice.wuye;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.main.MainActivity;
import com.melbelia.adservice.activity.wuye.ActivityHouseholdCert;
import com.melbelia.adservice.activity.wuye.ActivityWuyeCourtChose;
import com.melbelia.adservice.activity.wuye.ActivityWuyeCourtDetailChose;
import com.melbelia.adservice.activity.wuye.bean.BuildingInfo;
import com.melbelia.adservice.activity.wuye.bean.CommChoseInfo;
import com.melbelia.adservice.support.TestSupport;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;

/**
 * Household certification, and choosing its community, building and door.
 */
public class WuyeCertTest extends WuyeTestBase {

    @Override
    protected boolean uploads() {
        return true;
    }

    @Test
    public void certificationIsStoredForReviewAndTheReviewOpensTheMemberPanel() throws Exception {
        MainActivity main = openTab(R.id.rb_wuye);
        waitFor(() -> main.findViewById(R.id.btn_join) != null, "the join panel");
        tap(main.findViewById(R.id.btn_join));
        ActivityHouseholdCert cert = next(main, ActivityHouseholdCert.class);
        ((EditText) cert.findViewById(R.id.et_name)).setText("王五");
        ((EditText) cert.findViewById(R.id.et_uid)).setText("11010519491231002X");
        tap(cert.findViewById(R.id.et_type));
        tapInDialog("租客");

        // the choosers hand back the community, the building and the door
        tap(cert.findViewById(R.id.et_shequ));
        ShadowActivity.IntentForResult chooser = shadowOf(cert).getNextStartedActivityForResult();
        assertEquals(ActivityWuyeCourtChose.class.getName(), chooser.intent.getComponent().getClassName());
        shadowOf(cert).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent()
                .putExtra("I_K_3", bean(CommChoseInfo.class, "{id:1,name:'阳光花园'}"))
                .putExtra("I_K_1", bean(BuildingInfo.class, "{id:101,name:'1幢'}"))
                .putExtra("I_K_2", bean(BuildingInfo.class, "{id:1002,name:'102'}")));
        assertEquals("阳光花园 1幢 102", ((TextView) cert.findViewById(R.id.et_shequ_v)).getText().toString());

        // both ID photos through the picker stand-in, uploaded to the stand-in server
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        byte[] front = pickPhoto(cert, R.id.iv_submitid_postive, "front");
        byte[] back = pickPhoto(cert, R.id.iv_submitid_oppostive, "back");
        tap(cert.findViewById(R.id.btn_submit));
        waitFor(cert::isFinishing, "the certification sent, or a toast: " + toast());

        List<JsonObject> stored = TestSupport.rows(MEMBERSHIPS, "userId", "" + userId());
        assertEquals(1, stored.size());
        JsonObject m = stored.get(0);
        assertEquals("1", m.get("checkStatus").getAsString());
        assertEquals("tenant", m.get("type").getAsString());
        assertEquals(1002, m.get("doorId").getAsLong());
        // each photo is stored under its own side, whichever upload answered first
        assertArrayEquals(front, stored(m.get("cardFace").getAsString()));
        assertArrayEquals(back, stored(m.get("cardBack").getAsString()));
        waitFor(() -> main.findViewById(R.id.text_joining).getVisibility() == View.VISIBLE, "under review");

        approve(m.get("id").getAsLong());
        comeBack();
        waitForText(main.findViewById(R.id.swipeContainer), "王五");
    }

    @Test
    public void communityChooserSearchesNearestFirstAndHandsBackTheChoice() {
        Hawk.put("lng", 120.166);
        Hawk.put("lat", 30.285);
        ActivityWuyeCourtChose chose = Robolectric.buildActivity(ActivityWuyeCourtChose.class).setup().get();
        RecyclerView list = chose.findViewById(R.id.rv);
        // text typed but not searched yet
        ((EditText) chose.findViewById(R.id.txt_input)).setText("花");
        waitForText(list, "西溪诚园");
        assertEquals("西溪诚园", texts(list).get(0));
        // pages of 10: the two farthest of the 12 come with the second page, of the searched list
        waitForText(list, "青山湖小区");
        assertTrue(texts(list).indexOf("阳光花园") < texts(list).indexOf("绿城玫瑰园"));
        // the list asks for pages until one is empty; a search sent before then races that page
        waitForText(list, "没有更多数据");

        ((EditText) chose.findViewById(R.id.txt_input)).setText("花");
        tap(chose.findViewById(R.id.btn_search));
        waitFor(() -> !texts(list).contains("西溪诚园") && texts(list).containsAll(List.of("阳光花园", "滨江花城", "桂花城")),
                "the search result");

        tap(row(list, "阳光花园"));
        ShadowActivity.IntentForResult detail = shadowOf(chose).getNextStartedActivityForResult();
        assertEquals(ActivityWuyeCourtDetailChose.class.getName(), detail.intent.getComponent().getClassName());
        Intent picked = new Intent().putExtra("I_K_1", bean(BuildingInfo.class, "{id:101,name:'1幢'}"))
                .putExtra("I_K_2", bean(BuildingInfo.class, "{id:1001,name:'101'}"));
        shadowOf(chose).receiveResult(detail.intent, Activity.RESULT_OK, picked);
        assertTrue(chose.isFinishing());
        assertEquals("阳光花园", ((CommChoseInfo) shadowOf(chose).getResultIntent().getSerializableExtra("I_K_3")).getName());
    }

    @Test
    public void communityChooserSearchForTheSameTextKeepsThePages() {
        ActivityWuyeCourtChose chose = Robolectric.buildActivity(ActivityWuyeCourtChose.class).setup().get();
        RecyclerView list = chose.findViewById(R.id.rv);
        waitFor(() -> texts(list).size() >= 10, "the first page");
        // the second page is asked for, then a search for the unchanged text sends nothing
        shadowOf(Looper.getMainLooper()).idle();
        tap(chose.findViewById(R.id.btn_search));
        waitForText(list, "没有更多数据");
        List<String> shown = texts(list);
        assertEquals(13, shown.size());
        assertEquals(13, new HashSet<>(shown).size());
    }

    @Test
    public void buildingAndDoorChooserHandsBackBoth() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityWuyeCourtDetailChose.class)
                .putExtra("I_K_1", bean(CommChoseInfo.class, "{id:2,name:'翠苑一区'}"));
        ActivityWuyeCourtDetailChose detail = Robolectric.buildActivity(ActivityWuyeCourtDetailChose.class, intent).setup().get();
        RecyclerView buildings = detail.findViewById(R.id.rv_left);
        RecyclerView doors = detail.findViewById(R.id.rv);
        waitForText(doors, "202");
        assertEquals(List.of("1幢", "2幢", "3幢"), texts(buildings));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("社区选择"));

        tap(row(buildings, "2幢"));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), "the doors of 2幢");
        tap(row(doors, "201"));
        assertTrue(detail.isFinishing());
        Intent result = shadowOf(detail).getResultIntent();
        assertEquals(105, ((BuildingInfo) result.getSerializableExtra("I_K_1")).getId());
        assertEquals(1019, ((BuildingInfo) result.getSerializableExtra("I_K_2")).getId());
    }

    /** taps a photo placeholder and picks a photo of its own on the picker stand-in's screen; gives its bytes */
    private byte[] pickPhoto(ActivityHouseholdCert cert, int placeholder, String side) throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), side + ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, (byte) side.length()});
        System.setProperty("standin.pictures", photo.getPath());
        tap(cert.findViewById(placeholder));
        ShadowActivity.IntentForResult asked = shadowOf(cert).getNextStartedActivityForResult();
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, asked.intent).setup().get();
        View content = picker.getWindow().getDecorView();
        GridView grid = (GridView) find(content, GridView.class);
        grid.performItemClick(null, 0, 0);
        tap(find(content, "完成(1/1)"));
        shadowOf(cert).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return Files.readAllBytes(photo.toPath());
    }

    /** the bytes the stand-in serves for an uploaded path */
    private static byte[] stored(String path) throws Exception {
        try (InputStream in = new URL("http://local.service.example" + path).openStream()) {
            return in.readAllBytes();
        }
    }

    static <T> T bean(Class<T> type, String json) {
        return new Gson().fromJson(json, type);
    }
}
