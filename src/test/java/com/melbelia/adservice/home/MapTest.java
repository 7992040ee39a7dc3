package com.melbelia.adservice.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.google.gson.JsonObject;
import com.melbelia.adservice.activity.home.AdBoardDetailsActivity;
import com.melbelia.adservice.activity.home.HomeFragment;
import com.melbelia.adservice.activity.home.MerchantDetailsActivity;
import com.melbelia.adservice.dialog.EquipmentAuthDialog;
import com.melbelia.adservice.widget.mine.PayTypeDialog;
import com.melbelia.adservice.activity.main.MainActivity;
import com.melbelia.adservice.support.TestSupport;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** The home tab: the map at the stand-in location, its panels, the deposit prompt, the scanner. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {

    private static JsonObject depositPaid() {
        JsonObject fields = new JsonObject();
        fields.addProperty("cashPledgeStatus", 1);
        return fields;
    }

    /** the app's main screen, home tab first (after the start's login) */
    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** the home tab's scan icon with the scanner stand-in reading text; its result handed back */
    static MainActivity scan(String text) {
        System.setProperty("standin.scan", text);
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            MainActivity main = main();
            HomeTests.click(main, "iv_scan");
            ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
            ShadowActivity scanner = shadowOf(Robolectric.buildActivity(CaptureActivity.class, request.intent).setup().get());
            shadowOf(main).receiveResult(request.intent, scanner.getResultCode(), scanner.getResultIntent());
            return main;
        } finally {
            System.clearProperty("standin.scan");
        }
    }

    private static AMap map(Activity main) {
        return HomeTests.<MapView>view(main, "mapView").getMap();
    }

    private static Marker marker(AMap map, String title) {
        for (Marker marker : map.getMapScreenMarkers()) {
            if (title.equals(marker.getTitle())) {
                return marker;
            }
        }
        return null;
    }

    /** a tap on a marker, as the map view reports it */
    private static void tap(AMap map, Marker marker) throws Exception {
        Field listener = AMap.class.getDeclaredField("markerClickListener");
        listener.setAccessible(true);
        ((AMap.OnMarkerClickListener) listener.get(map)).onMarkerClick(marker);
    }

    /** Markers of the boards and shops near the location; a marker's panel opens details. */
    @Test
    public void mapMarkersAndPanels() throws Exception {
        HomeTests.login(depositPaid());
        MainActivity main = main();
        AMap map = map(main);
        TestSupport.waitUntil(() -> marker(map, "adbord_1") != null && marker(map, "shop_1") != null, "the markers");
        assertEquals("深圳市", HomeTests.<TextView>view(main, "tv_position").getText().toString());
        assertTrue(marker(map, "adbord_8") == null);

        tap(map, marker(map, "adbord_1"));
        assertEquals(View.VISIBLE, HomeTests.view(main, "ll_adMessage").getVisibility());
        assertEquals("福田中心区广告屏", HomeTests.<TextView>view(main, "tv_AdName").getText().toString());
        HomeTests.click(main, "ll_adMessage");
        Intent board = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(AdBoardDetailsActivity.class.getName(), board.getComponent().getClassName());
        assertEquals("1", board.getStringExtra("0x0000028"));

        tap(map, marker(map, "shop_1"));
        View shopPanel = HomeTests.view(main, "ll_merchantMessage");
        TestSupport.waitUntil(() -> shopPanel.getVisibility() == View.VISIBLE, "the shop panel");
        assertEquals("福田客家菜馆", HomeTests.<TextView>view(main, "tv_companyName").getText().toString());
        HomeTests.click(main, "ll_merchantMessage");
        Intent shop = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MerchantDetailsActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("1", shop.getStringArrayExtra("0x0000033")[0]);
        // the details show the shop's distance, as from the other lists
        String juli = shop.getStringExtra("juli");
        assertTrue("the distance handed on: " + juli, juli != null && Double.parseDouble(juli) > 0);
        Activity details = HomeTests.open(MerchantDetailsActivity.class, shop.getExtras());
        TextView distance = HomeTests.view(details, "tv_ju_li");
        TestSupport.waitUntil(() -> distance.getText().length() > 0, "the shop details");
        assertEquals("距离您大约" + juli + "km", distance.getText().toString());
    }

    /** An unpaid deposit asks for it; the Alipay stand-in answers unpaid and the screen says so. */
    @Test
    public void depositPromptEndsUnpaid() {
        HomeTests.login(null);
        main();
        TestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, "the deposit prompt");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PayTypeDialog, "the payment choice");
        Dialog payType = ShadowDialog.getLatestDialog();
        payType.findViewById(payType.getContext().getResources().getIdentifier("btn_pay_type_ali", "id",
                payType.getContext().getPackageName())).performClick();
        HomeTests.waitForToast("支付失败");
    }

    /** A scanned device QR shows the device; authorising it stores the user's record. */
    @Test
    public void scanDeviceAndAuthorise() {
        JsonObject user = HomeTests.login(depositPaid());
        MainActivity main = scan("equipmentId=2");
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof EquipmentAuthDialog, "the device dialog");
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView code = dialog.findViewById(main.getResources().getIdentifier("code", "id", main.getPackageName()));
        assertEquals("设备编号：SB0002", code.getText().toString());
        dialog.findViewById(main.getResources().getIdentifier("sure", "id", main.getPackageName())).performClick();
        TestSupport.waitUntil(() -> !TestSupport.rows("equipmentRecords", "userId", user.get("id").getAsString()).isEmpty(),
                "the device record");
        assertEquals(2, TestSupport.rows("equipmentRecords", "userId", user.get("id").getAsString()).get(0)
                .get("equipmentId").getAsInt());
    }
}
