package com.melbelia.adservice.minea;

import static com.melbelia.adservice.minea.MineA.click;
import static com.melbelia.adservice.minea.MineA.next;
import static com.melbelia.adservice.minea.MineA.open;
import static com.melbelia.adservice.minea.MineA.waitText;
import static com.melbelia.adservice.minea.MineA.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.main.MainActivity;
import com.melbelia.adservice.activity.mine.FaceRecognitionActivity;
import com.melbelia.adservice.activity.mine.LeaveWordActivity;
import com.melbelia.adservice.activity.mine.UnRegFaceRecognitionActivity;
import com.melbelia.adservice.activity.mine.VideoPlayerActivity;
import com.melbelia.adservice.activity.mine.adapter.bean.MemberBean;
import com.melbelia.adservice.support.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

/** Own and member face enrolment, messages left to a member. */
@RunWith(RobolectricTestRunner.class)
public class FaceLeaveWordTest {


    private String phone;

    @Before
    public void setUp() {
        TestSupport.pickStandInServer();
        phone = MineA.logIn();
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
    }

    /** the face SDK stand-in sees a live face (the picture of the setting) in the camera's next frame */
    private static void liveFace(Object screen) throws Exception {
        File picture = File.createTempFile("face", ".jpg");
        Files.write(picture.toPath(), "a face picture".getBytes());
        System.setProperty("standin.face", picture.getPath());
        try {
            Camera camera = ReflectionHelpers.getField(screen, "mCamera");
            shadowOf(camera).invokePreviewCallback(new byte[16]);
        } finally {
            System.clearProperty("standin.face");
        }
    }

    @Test
    public void ownFaceEnrolmentFromTheProfileTab() throws Exception {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rb_mine);
        waitText(main, R.id.tv_face_recognition, "未录入");
        click(main, R.id.rl_mine_face_recognition);
        FaceRecognitionActivity face = next(main, FaceRecognitionActivity.class);
        liveFace(face);
        waitToast("录入成功");
        assertEquals("1", MineA.stored(phone, "isFaces"));
        assertTrue(face.isFinishing());
        MainActivity again = open(MainActivity.class);
        click(again, R.id.rb_mine);
        waitText(again, R.id.tv_face_recognition, "已录入");
    }

    @Test
    public void memberFaceEnrolment() throws Exception {
        String memberId = String.valueOf(member());
        UnRegFaceRecognitionActivity face = open(UnRegFaceRecognitionActivity.class,
                new Intent().putExtra("memberUserId", memberId));
        liveFace(face);
        waitToast("录入成功");
        assertTrue(TestSupport.rows("memberFaces", "memberUserId", memberId).get(0).get("faceImg").getAsString().startsWith("/face/"));
    }

    /** a member of the user, as mine C stores it */
    private int member() {
        long ownerId = TestSupport.user(phone).get("id").getAsLong();
        return TestSupport.insert("memberUsers", MineA.fields("ownerId", ownerId, "name", "外婆", "registerStatus", 1))
                .get("id").getAsInt();
    }

    private static LeaveWordActivity leaveWord(int memberId) {
        MemberBean.ObjectBean member = new MemberBean.ObjectBean();
        member.id = memberId;
        return open(LeaveWordActivity.class, new Intent().putExtra("member", member));
    }

    private static View sheet(LeaveWordActivity screen, int id) {
        TestSupport.waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("LeaveWord") != null, "the sheet");
        return ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("LeaveWord")).getView().findViewById(id);
    }

    @Test
    public void textAndVoiceMessagesThenVideoPlayback() throws Exception {
        LeaveWordActivity screen = leaveWord(member());
        waitToast("暂无留言");
        click(screen, R.id.txtliuyan);
        ((EditText) sheet(screen, R.id.edit_text)).setText("晚上记得关窗");
        MineA.click(sheet(screen, R.id.btn_complete));
        waitText(screen, R.id.leaveText, "晚上记得关窗");

        click(screen, R.id.audioliuyan);
        MineA.click(sheet(screen, R.id.audio_start));
        MineA.click(sheet(screen, R.id.audio_start));
        // the recorder is a device: what it recorded is this file
        File recorded = new File(Environment.getExternalStorageDirectory(), "leave.amr");
        recorded.getParentFile().mkdirs();
        Files.write(recorded.toPath(), new byte[]{'#', '!', 'A', 'M', 'R', '\n', 0, 0});
        MineA.click(sheet(screen, R.id.btn_complete));
        TestSupport.waitUntil(() -> MineA.shown(screen, R.id.leaveAudio), "the voice message shown");
        String userId = TestSupport.user(phone).get("id").getAsString();
        JsonObject voice = TestSupport.rows("leaveMessages", "userId", userId, "type", "2").get(0);
        assertTrue(voice.get("voicePath").getAsString().startsWith("/media/"));

        int other = member();
        TestSupport.insert("leaveMessages", MineA.fields("userId", Long.parseLong(userId), "targetId", other, "type", 3,
                "videoPath", "/media/clip.mp4", "readStatus", 2));
        LeaveWordActivity second = leaveWord(other);
        TestSupport.waitUntil(() -> MineA.shown(second, R.id.leaveVideo) && MineA.shown(second, R.id.video_read), "the video message");
        click(second, R.id.video_play);
        VideoPlayerActivity player = next(second, VideoPlayerActivity.class);
        assertEquals("http://local.service.example/media/clip.mp4", player.getIntent().getStringExtra("videoPath"));

        // opened without a member, the screen closes
        LeaveWordActivity.open(second);
        assertTrue(next(second, LeaveWordActivity.class).isFinishing());
    }
}
