package com.melbelia.adservice.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.melbelia.adservice.activity.home.AddACommentActivity;
import com.melbelia.adservice.activity.home.MerchantDetailsActivity;
import com.melbelia.adservice.support.TestSupport;
import com.melbelia.adservice.widget.RatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommentTest {

    /** a 1×1 PNG on the device's storage, for the image picker stand-in */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    /** picks the photo from the album through the image picker stand-in */
    private static void addPhoto(AddACommentActivity screen) throws Exception {
        File photo = new File(Files.createTempDirectory("photos").toFile(), "shop.png");
        Files.write(photo.toPath(), Base64.getDecoder().decode(PNG));
        System.setProperty("standin.pictures", photo.getParent());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GridView photos = HomeTests.view(screen, "gv_picture");
        photos.performItemClick(null, 0, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, request.intent).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView files = (GridView) root.getChildAt(1);
        files.performItemClick(null, 0, 0);
        ((ViewGroup) root.getChildAt(0)).getChildAt(2).performClick();
        shadowOf(screen).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        System.clearProperty("standin.pictures");
    }

    /** From a merchant's details, 评论 → text, stars and a photo → the comment shows there. */
    @Test
    public void postCommentWithPhoto() throws Exception {
        TestSupport.pickStandInServer();
        JsonObject user = HomeTests.login(null);
        Bundle extras = new Bundle();
        extras.putStringArray("0x0000033", new String[]{"3", "0"});
        MerchantDetailsActivity shop = HomeTests.open(MerchantDetailsActivity.class, extras);
        TextView count = HomeTests.view(shop, "tv_comment_num");
        TestSupport.waitUntil(() -> "商户评价(0)".equals(count.getText().toString()), "the merchant");
        HomeTests.click(shop, "btn_comment");
        AddACommentActivity screen = (AddACommentActivity) HomeTests.waitNext(shop);
        HomeTests.<EditText>view(screen, "et_content").setText("咖啡很香\n<甜点>也不错");
        HomeTests.<RatingBar>view(screen, "rb_comment_score").getChildAt(3).performClick();
        addPhoto(screen);
        HomeTests.click(screen, "tv_right");
        TestSupport.waitUntil(screen::isFinishing, "the comment posted");
        TestSupport.waitUntil(() -> "商户评价(1)".equals(count.getText().toString()), "the comment in the details");
        List<JsonObject> comments = TestSupport.rows("shopComments", "userId", user.get("id").getAsString());
        assertEquals("咖啡很香\n<甜点>也不错", comments.get(0).get("content").getAsString());
        assertEquals(4, comments.get(0).get("commentStars").getAsInt());
        String picture = comments.get(0).getAsJsonArray("pic").get(0).getAsJsonObject().get("picPath").getAsString();
        assertTrue(picture, picture.startsWith("/image/"));
    }

    /** The rules before posting: text first, then a score. */
    @Test
    public void commentNeedsTextAndStars() {
        HomeTests.login(null);
        AddACommentActivity screen = HomeTests.open(AddACommentActivity.class, HomeTests.extras("0x0000046", "3"));
        HomeTests.click(screen, "tv_right");
        HomeTests.waitForToast("内容不能为空");
        // pasted text past the 300 characters is cut back to them
        EditText content = HomeTests.view(screen, "et_content");
        content.setText(new String(new char[301]).replace('\0', '好'));
        HomeTests.waitForToast("最多输入300字");
        assertEquals(300, content.length());
        content.setText("不错");
        HomeTests.click(screen, "tv_right");
        HomeTests.waitForToast("为商家评下分吧");
        assertTrue(!screen.isFinishing());
    }
}
