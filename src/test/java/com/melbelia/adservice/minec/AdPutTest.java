package com.melbelia.adservice.minec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.home.ChooseDateActivity;
import com.melbelia.adservice.activity.mine.AdPutSuccessActivity;
import com.melbelia.adservice.activity.mine.AdSensePicActivtity;
import com.melbelia.adservice.activity.mine.AdSenseTextActivity;
import com.melbelia.adservice.activity.mine.AdSenseVideoActivity;
import com.melbelia.adservice.activity.mine.BillboardManagetActivity;
import com.melbelia.adservice.support.TestSupport;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;

/**
 * The paid boards, renewing them, and putting a text, picture or video ad on them.
 */
public class AdPutTest extends MineCTestBase {

    @Override
    protected boolean uploads() {
        return true;
    }

    @Test
    public void paidBoardsAreListedRenewedAndGetATextAd() {
        long order = paidOrder("1,2");
        String first = TestSupport.row("boards", 1).get("name").getAsString();
        String second = TestSupport.row("boards", 2).get("name").getAsString();
        BillboardManagetActivity boards = open(BillboardManagetActivity.class, null);
        RecyclerView list = boards.findViewById(R.id.rv_billboard);
        waitForText(list, first);
        assertTrue(texts(list).contains(second));
        click(row(list, first));

        click(boards.findViewById(R.id.btn_billboard_renew));
        Intent renew = nextIntent(boards, ChooseDateActivity.class);
        assertEquals("1,", renew.getStringExtra("ids"));
        assertEquals(order + ",", renew.getStringExtra("orderIds"));

        click(boards.findViewById(R.id.btn_billboard_AdSense));
        tapInDialog("文字广告");
        waitFor(boards::isFinishing, "the text editor opened, or a toast: " + toast());
        AdSenseTextActivity editor = next(boards, AdSenseTextActivity.class);
        waitFor(() -> editor.findViewById(R.id.et_ad_sense_text_content) != null
                && "广告正文最多输入100字".equals(((EditText) editor.findViewById(R.id.et_ad_sense_text_content)).getHint().toString()), "the limit");
        ((EditText) editor.findViewById(R.id.et_ad_sense_text_title)).setText("周末特惠");
        ((EditText) editor.findViewById(R.id.et_ad_sense_text_content)).setText("全场八折");
        click(editor.findViewById(R.id.btn_ad_sense_text));
        waitFor(editor::isFinishing, "the ad put, or a toast: " + toast());
        nextIntent(editor, AdPutSuccessActivity.class);

        JsonObject ad = onlyAd();
        assertEquals("1", ad.get("type").getAsString());
        assertEquals("1", ad.get("status").getAsString());
        assertEquals("全场八折", ad.get("adContent").getAsString());
        assertEquals("" + order, ad.get("orderIds").getAsString());
    }

    @Test
    public void pictureAdUploadsItsPicture() throws Exception {
        long order = paidOrder("2");
        Bundle extras = new Bundle();
        extras.putString("orderIds", order + ",");
        AdSensePicActivtity editor = open(AdSensePicActivtity.class, extras);
        ((EditText) editor.findViewById(R.id.et_ad_put_pic_title)).setText("新品上市");
        ((GridView) editor.findViewById(R.id.gv_ad_put_pic)).performItemClick(null, 0, 0);
        tapInDialog("从相册选择");
        pickFile(editor, picture("ad.png"), "完成(1/1)");
        click(editor.findViewById(R.id.btn_ad_put_submit));
        waitFor(editor::isFinishing, "the ad put, or a toast: " + toast());

        JsonObject ad = onlyAd();
        assertEquals("2", ad.get("type").getAsString());
        assertTrue(ad.get("picPath").getAsString(), ad.get("picPath").getAsString().startsWith("/"));
    }

    @Test
    public void videoAdUploadsThumbnailAndVideo() throws Exception {
        long order = paidOrder("1");
        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ad.mp4");
        Files.write(video.toPath(), new byte[2048]);
        // a 10 s clip, within the 15 s the editor allows
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(10_000, 0));
        // the device decodes a frame of the video for its thumbnail
        Bitmap frame = Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
        for (long time : new long[]{-1, 0, 1}) {
            ShadowMediaMetadataRetriever.addFrame(video.getPath(), new HashMap<>(), time, frame);
        }
        Bundle extras = new Bundle();
        extras.putString("orderIds", order + ",");
        AdSenseVideoActivity editor = open(AdSenseVideoActivity.class, extras);
        waitForText(editor.getWindow().getDecorView(), "文件大小：不超过20M");
        ((EditText) editor.findViewById(R.id.et_ad_put_video_title)).setText("开业视频");
        ((GridView) editor.findViewById(R.id.gv_ad_put_video)).performItemClick(null, 0, 0);
        pickFile(editor, video, "完成(1/1)");
        click(editor.findViewById(R.id.btn_ad_put_video_submit));
        waitFor(editor::isFinishing, "the ad put, or a toast: " + toast());

        JsonObject ad = onlyAd();
        assertEquals("3", ad.get("type").getAsString());
        assertTrue(ad.get("videoPath").getAsString().endsWith(".mp4"));
        assertTrue(ad.get("picPath").getAsString().startsWith("/image/"));
    }

    private JsonObject onlyAd() {
        List<JsonObject> ads = TestSupport.rows("adPlacements", "userId", "" + userId());
        assertEquals(1, ads.size());
        return ads.get(0);
    }
}
