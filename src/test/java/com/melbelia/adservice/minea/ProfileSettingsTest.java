package com.melbelia.adservice.minea;

import static com.melbelia.adservice.minea.MineA.click;
import static com.melbelia.adservice.minea.MineA.next;
import static com.melbelia.adservice.minea.MineA.open;
import static com.melbelia.adservice.minea.MineA.text;
import static com.melbelia.adservice.minea.MineA.waitText;
import static com.melbelia.adservice.minea.MineA.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.auth.LoginActivity;
import com.melbelia.adservice.activity.main.MainActivity;
import com.melbelia.adservice.activity.mine.AboutUsActivity;
import com.melbelia.adservice.activity.mine.AdviceActivity;
import com.melbelia.adservice.activity.mine.HelpCenterActivity;
import com.melbelia.adservice.activity.mine.HelpDetailsActivity;
import com.melbelia.adservice.activity.mine.SettingActivity;
import com.melbelia.adservice.activity.mine.UserAgreemenActivity;
import com.melbelia.adservice.activity.mine.VersionIntroducedActivity;
import com.melbelia.adservice.support.TestSupport;
import com.melbelia.adservice.utils.PackageUtils;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The profile tab, settings and log out, the notes pages, feedback, help. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsTest {

    private String phone;

    @Before
    public void setUp() {
        phone = MineA.logIn();
    }

    @Test
    public void profileTabShowsTheStoredUser() {
        MineA.update(phone, "nickname", "小林", "balance", 12.5, "isShop", 1, "isFaces", 1);
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rb_mine);
        waitText(main, R.id.tv_mine_name, "小林");
        assertEquals("余额：12.50", text(main, R.id.tv_wallet_balance));
        assertEquals("已录入", text(main, R.id.tv_face_recognition));
        assertTrue(MineA.shown(main, R.id.tv_merchantInfo_manage));
        assertFalse(MineA.shown(main, R.id.tv_to_merchant));
    }

    @Test
    public void settingsShowTheVersionAndLogOut() {
        SettingActivity settings = open(SettingActivity.class);
        assertEquals(PackageUtils.getVersionName(settings), text(settings, R.id.tv_current_version));
        waitText(settings, R.id.tv_resetpaypwd, "设置支付密码");
        click(settings, R.id.btn_LoginOut);
        MineA.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", HttpHelper.sessionid);
        assertFalse(Hawk.contains("is_login"));
    }

    @Test
    public void versionNotesAgreementAndAboutUs() {
        SettingActivity settings = open(SettingActivity.class);
        click(settings, R.id.rl_version_information);
        VersionIntroducedActivity notes = next(settings, VersionIntroducedActivity.class);
        assertEquals("版本信息", text(notes, R.id.tv_title));

        click(settings, R.id.tv_useragreement);
        UserAgreemenActivity agreement = next(settings, UserAgreemenActivity.class);
        TestSupport.waitUntil(() -> text(agreement, R.id.tv_user_agreement).startsWith("用户协议"), "the agreement");

        click(settings, R.id.tv_about);
        AboutUsActivity about = next(settings, AboutUsActivity.class);
        waitText(about, R.id.tv_about_title, "广告服务");
        assertEquals(PackageUtils.getVersionName(about), text(about, R.id.tv_about_version));
    }

    @Test
    public void feedbackIsStored() {
        SettingActivity settings = open(SettingActivity.class);
        click(settings, R.id.tv_advice);
        AdviceActivity advice = next(settings, AdviceActivity.class);
        click(advice, R.id.btn_submit);
        waitToast("内容不能为空！");
        // blanks pass the screen's check; the server's refusal is shown
        MineA.type(advice, R.id.et_advice, "   ");
        click(advice, R.id.btn_submit);
        waitToast("内容不能为空");
        MineA.type(advice, R.id.et_advice, "希望增加夜间模式");
        click(advice, R.id.btn_submit);
        waitToast("反馈成功！");
        String userId = TestSupport.user(phone).get("id").getAsString();
        List<JsonObject> stored = TestSupport.rows("feedbacks", "userId", userId);
        assertEquals("希望增加夜间模式", stored.get(0).get("content").getAsString());
    }

    @Test
    public void helpCentreListsShownTopicsAndOpensOne() {
        SettingActivity settings = open(SettingActivity.class);
        click(settings, R.id.tv_faq);
        HelpCenterActivity help = next(settings, HelpCenterActivity.class);
        RecyclerView list = help.findViewById(R.id.rv_helpcenter);
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, "3 shown topics");
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        MineA.click(list.getChildAt(1));
        HelpDetailsActivity details = next(help, HelpDetailsActivity.class);
        waitText(details, R.id.tv_helpCenterDetails_title, "如何成为商家？");
        assertEquals("如何成为商家？", ((TextView) list.getChildAt(1).findViewById(R.id.tv_helpenterTitle)).getText().toString());
    }
}
