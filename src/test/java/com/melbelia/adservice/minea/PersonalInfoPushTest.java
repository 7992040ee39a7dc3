package com.melbelia.adservice.minea;

import static com.melbelia.adservice.minea.MineA.click;
import static com.melbelia.adservice.minea.MineA.next;
import static com.melbelia.adservice.minea.MineA.open;
import static com.melbelia.adservice.minea.MineA.text;
import static com.melbelia.adservice.minea.MineA.waitStored;
import static com.melbelia.adservice.minea.MineA.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.lany.picker.HourMinutePicker;
import com.lany.picker.NumberPicker;
import com.luck.picture.lib.PictureSelectorActivity;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.ModifyNameActivity;
import com.melbelia.adservice.activity.mine.PersonalInfoActivity;
import com.melbelia.adservice.activity.mine.PushSettingActivity;
import com.melbelia.adservice.activity.mine.SettingActivity;
import com.melbelia.adservice.support.TestSupport;
import com.suke.widget.SwitchButton;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

/** Personal info edits and push preferences. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoPushTest {

    @Rule
    public TemporaryFolder pictures = new TemporaryFolder();

    private String phone;

    @Before
    public void setUp() {
        TestSupport.pickStandInServer();
        phone = MineA.logIn();
    }

    @Test
    public void editAvatarNicknameSexBirthdayAndRegion() throws Exception {
        PersonalInfoActivity info = open(PersonalInfoActivity.class);
        waitText(info, R.id.tv_personal_name, MineA.stored(phone, "nickname"));

        click(info, R.id.rl_personal_sex);
        MineA.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sex_men));
        waitStored(phone, "sex", "1");
        waitText(info, R.id.tv_personal_sex, "男");

        click(info, R.id.rl_personal_name);
        Intent asked = shadowOf(info).peekNextStartedActivity();
        ModifyNameActivity modify = next(info, ModifyNameActivity.class);
        MineA.type(modify, R.id.et_modifyname, "阿明");
        click(modify, R.id.btn_save_name);
        shadowOf(info).receiveResult(asked, shadowOf(modify).getResultCode(), shadowOf(modify).getResultIntent());
        waitStored(phone, "nickname", "阿明");
        waitText(info, R.id.tv_personal_name, "阿明");

        click(info, R.id.rl_personal_bir);
        MineA.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitStored(phone, "birthTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));

        click(info, R.id.rl_personal_region);
        MineA.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        TestSupport.waitUntil(() -> !MineA.stored(phone, "areaName").isEmpty(), "the region stored");
        waitText(info, R.id.tv_personal_region, MineA.stored(phone, "areaName"));

        // the device holds one picture; the picker stand-in lists it
        try (FileOutputStream out = new FileOutputStream(pictures.newFile("me.png"))) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("standin.pictures", pictures.getRoot().getPath());
        click(info, R.id.rl_personal_photo);
        asked = shadowOf(info).peekNextStartedActivity();
        Activity picker = next(info, PictureSelectorActivity.class);
        GridView grid = MineA.find(picker, GridView.class);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        shadowOf(info).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        TestSupport.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return MineA.stored(phone, "avatar").startsWith("http://local.service.example/image/");
        }, "the uploaded avatar stored");
    }

    @Test
    public void pushPreferencesSaveAndLoadBack() {
        SettingActivity settings = open(SettingActivity.class);
        click(settings, R.id.tv_push_Settings);
        PushSettingActivity push = next(settings, PushSettingActivity.class);
        waitText(push, R.id.tv_notice_acceptance_time, "08:00~22:00");
        ((SwitchButton) push.findViewById(R.id.sbtn_acceptpic)).setChecked(false);
        click(push, R.id.rl_NoticePeriod);
        Dialog picker = ShadowDialog.getLatestDialog();
        setTime(picker.findViewById(R.id.hp_push_start), 9, 30);
        setTime(picker.findViewById(R.id.hp_push_end), 21, 0);
        MineA.click(picker.findViewById(R.id.bth_tiempicker_sure));
        assertEquals("09:30~21:00", text(push, R.id.tv_notice_acceptance_time));
        push.onBackPressed();
        String userId = TestSupport.user(phone).get("id").getAsString();
        TestSupport.waitUntil(() -> "09:30~21:00".equals(TestSupport.rows("reminds", "userId", userId).get(0).get("value").getAsString()),
                "the time window stored");
        JsonObject stored = TestSupport.rows("reminds", "userId", userId).get(0);
        assertEquals("0", stored.get("isPic").getAsString());

        PushSettingActivity again = open(PushSettingActivity.class);
        waitText(again, R.id.tv_notice_acceptance_time, "09:30~21:00");
        assertFalse(((SwitchButton) again.findViewById(R.id.sbtn_acceptpic)).isChecked());
        assertTrue(((SwitchButton) again.findViewById(R.id.sbtn_acceptnotification)).isChecked());
    }

    private static void setTime(HourMinutePicker picker, int hour, int minute) {
        ((NumberPicker) picker.getChildAt(0)).setValue(hour);
        ((NumberPicker) picker.getChildAt(2)).setValue(minute);
    }
}
