package com.melbelia.adservice.minec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.AuthEquipmentManageActivity;
import com.melbelia.adservice.activity.mine.BecomeMerchantActivity;
import com.melbelia.adservice.activity.mine.BigPictureActivity;
import com.melbelia.adservice.activity.mine.BusinessInfoActivity;
import com.melbelia.adservice.activity.mine.ModifyNameActivity;
import com.melbelia.adservice.support.TestSupport;
import com.norsarix.simgalibrary.http.HttpHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.List;

/**
 * Authorised devices, applying to be a merchant with its review, the
 * merchant's shop info and a picture shown large.
 */
public class MerchantTest extends MineCTestBase {

    @Override
    protected boolean uploads() {
        return true;
    }

    @Test
    public void authorisedDevicesAreListedAndDeleted() {
        JsonObject record = new JsonObject();
        record.addProperty("userId", userId());
        record.addProperty("equipmentId", 1);
        long id = TestSupport.insert("equipmentRecords", record).get("id").getAsLong();
        String name = TestSupport.row("equipments", 1).get("name").getAsString();
        AuthEquipmentManageActivity devices = open(AuthEquipmentManageActivity.class, null);
        RecyclerView list = devices.findViewById(R.id.rv_authequipmentmanage);
        waitForText(list, name);
        click(find(row(list, name), "删除"));
        confirm();
        waitFor(() -> TestSupport.row("equipmentRecords", id) == null, "the record deleted, or a toast: " + toast());
        waitFor(() -> !texts(list).contains(name), "the row gone");
    }

    @Test
    public void applicationWaitsForReviewAndTheReviewMakesAShop() throws Exception {
        BecomeMerchantActivity apply = open(BecomeMerchantActivity.class, null);
        ((EditText) apply.findViewById(R.id.et_merchantname)).setText("小王面馆");
        ((EditText) apply.findViewById(R.id.et_merchan_phone)).setText("075512345678");
        ((EditText) apply.findViewById(R.id.et_consumption_per_person)).setText("30");
        ((EditText) apply.findViewById(R.id.et_opening_hours)).setText("9:00-21:00");
        ((EditText) apply.findViewById(R.id.et_address_detail)).setText("深南大道1号");
        click(apply.findViewById(R.id.tv_merchant_address));
        tapInDialog("确定");
        String area = ((TextView) apply.findViewById(R.id.address)).getText().toString();
        assertTrue(area, area.endsWith("区"));
        int[] slots = {R.id.iv_submitid_postive, R.id.iv_submitid_oppostive, R.id.iv_submit_businesslicense};
        String[] names = {"front.png", "back.png", "licence.png"};
        for (int i = 0; i < 3; i++) {
            click(apply.findViewById(slots[i]));
            pickFile(apply, picture(names[i]), "完成(1/1)");
        }
        click(apply.findViewById(R.id.btn_submit));
        waitFor(apply::isFinishing, "the application sent, or a toast: " + toast());

        List<JsonObject> stored = TestSupport.rows("shopApplications", "userId", "" + userId());
        assertEquals(1, stored.size());
        assertEquals(area, stored.get(0).get("areaStr").getAsString());
        assertEquals(2, TestSupport.user(phone).get("isShop").getAsInt());

        // the stand-in's review step: the application is approved
        JsonObject review = new JsonObject();
        review.addProperty("isShop", 1);
        TestSupport.update("users", userId(), review);
        BusinessInfoActivity info = open(BusinessInfoActivity.class, null);
        waitForText(info.getWindow().getDecorView(), "小王面馆");
        assertEquals(1, TestSupport.rows("shops", "userId", "" + userId()).size());
    }

    @Test
    public void shopInfoIsEditedAndSaved() throws Exception {
        JsonObject shop = new JsonObject();
        shop.addProperty("userId", userId());
        shop.addProperty("shopName", "老店");
        shop.addProperty("phone", "075500000000");
        shop.addProperty("personMoney", 20);
        shop.addProperty("shopCoverImg", "");
        JsonArray pics = new JsonArray();
        JsonObject pic = new JsonObject();
        pic.addProperty("id", 9001);
        pic.addProperty("picPath", "/shop/old.png");
        pics.add(pic);
        shop.add("shopPic", pics);
        long shopId = TestSupport.insert("shops", shop).get("id").getAsLong();
        JsonObject merchant = new JsonObject();
        merchant.addProperty("isShop", 1);
        TestSupport.update("users", userId(), merchant);

        BusinessInfoActivity info = open(BusinessInfoActivity.class, null);
        waitForText(info.getWindow().getDecorView(), "老店");
        assertEquals("还可以添加6张", ((TextView) info.findViewById(R.id.tv_pic_number)).getText().toString());

        // a banner shown large
        RecyclerView banners = info.findViewById(R.id.rv_businessinfo);
        layOut(banners);
        click(banners.getChildAt(0).findViewById(R.id.iv_businessPic));
        Intent big = nextIntent(info, BigPictureActivity.class);
        assertEquals(HttpHelper.imageUrl + "/shop/old.png", big.getStringExtra("tobigpic"));

        // the name through ModifyNameActivity
        click(info.findViewById(R.id.rl_merchant_name));
        ShadowActivity.IntentForResult asked = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(ModifyNameActivity.class.getName(), asked.intent.getComponent().getClassName());
        shadowOf(info).receiveResult(asked.intent, 4, new Intent().putExtra("0x0000020", "新店"));

        // the cover from the album, a new banner, and the old banner deleted on the server
        click(info.findViewById(R.id.rl_surface_plot));
        chooseItem(1);
        pickFile(info, picture("cover.png"), null);
        waitForToast("上传成功");
        click(info.findViewById(R.id.rl_business__banner_pic));
        chooseItem(1);
        pickFile(info, picture("banner.png"), "完成(1/6)");
        click(banners.getChildAt(0).findViewById(R.id.iv_pic_delete));
        waitFor(() -> TestSupport.row("shops", shopId).getAsJsonArray("shopPic").size() == 0, "the old banner deleted");
        click(info.findViewById(R.id.btn_businessinfo_submit));
        waitFor(info::isFinishing, "the shop saved, or a toast: " + toast());

        JsonObject saved = TestSupport.row("shops", shopId);
        assertEquals("新店", saved.get("shopName").getAsString());
        assertEquals("20", saved.get("personMoney").getAsString());
        assertTrue(saved.get("shopCoverImg").getAsString().startsWith("/"));
        assertEquals(1, saved.getAsJsonArray("shopPic").size());
    }

    /** picks an item of the latest list dialog (SelectPhotoDialog: 0 camera, 1 album) */
    private static void chooseItem(int position) {
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        dialog.getListView().performItemClick(null, position, position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void bigPictureShowsAPictureAndATapClosesIt() throws Exception {
        File local = picture("big.png");
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("tobigpic", local.getPath());
        Activity big = open(BigPictureActivity.class, extras);
        View image = big.findViewById(R.id.iv_big_picture);
        click(image);
        assertTrue(big.isFinishing());
    }
}
