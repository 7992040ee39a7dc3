/*
 * Shows the latest message left for one member and lets the user send a new one as text, audio or
 * video. The member arrives in the opening bundle under "member", and init asks the presenter for
 * that member's last message. loadLastLeaveMsgSuc then shows that message in one of three panels,
 * chosen by its type. Text and audio are entered in a LeaveWordFragment dialog, which calls back
 * into completeEditText or completeAudio; video comes from the camera or a picker through
 * onActivityResult. Each send goes through the presenter, and addLeaveMsgSuc reloads the last
 * message afterwards.
 */
package com.melbelia.adservice.activity.mine;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.adapter.bean.MemberBean;
import com.melbelia.adservice.activity.mine.bean.LastLeaveMsgBean;
import com.melbelia.adservice.activity.mine.fragment.LeaveWordFragment;
import com.melbelia.adservice.activity.mine.mvp.presenter.LeaveWordPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.LeaveWordViewInter;
import com.melbelia.adservice.dialog.SelectPicDialog;
import com.melbelia.adservice.utils.GlideImageLoader;
import com.melbelia.adservice.utils.ThumbUtils;
import com.melbelia.adservice.utils.TimeUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.http.HttpHelper;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class LeaveWordActivity extends MBaseActivity<LeaveWordPresenter,LeaveWordActivity> implements LeaveWordViewInter,LeaveWordFragment.OnFragmentInteractionListener {

    /**
     * The input dialog now on screen, kept so that a later text or audio tap can dismiss it before
     * a new one replaces it; null until the first such tap.
     */
    private LeaveWordFragment leaveWordFragment;
    /**
     * Recipient of every message sent here; its id keys both the last-message query and each send.
     * Only the bundle sets it, so it stays null when the screen is opened without one.
     */
    private MemberBean.ObjectBean member;

    @Override
    protected LeaveWordPresenter getPresenter() {
        return new LeaveWordPresenter(this);
    }

    @Override
    protected void onGetBundle(Bundle mBundle) {
        if (mBundle != null) {

            // The cast assumes the value under "member" is a MemberBean.ObjectBean; a missing key
            // leaves member null.
            member= (MemberBean.ObjectBean) mBundle.getSerializable("member");

        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("留言");
        // Opened without a member (the one-argument open), the screen has no one to leave a
        // message for, so it closes.
        if (member == null) {
            finish();
            return;
        }
        // First presenter call; its outcome comes back through loadLastLeaveMsgSuc or
        // loadLastLeaveMsgFail.
        presenter.lastLeaveMessage(member.id);
    }

    @Override
    protected void initListener() {

    }

    public static void open(MBaseActivity from) {
        // Passes no bundle, so init finds no member.
        from.startActivity(null, LeaveWordActivity.class);
    }

    public static void open(MBaseActivity from, Bundle mBundle) {
        from.startActivity(mBundle, LeaveWordActivity.class);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_leave_word;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    public void completeEditText(String s) {
        // Called by the text dialog with the typed text; a successful send comes back through
        // addLeaveMsgSuc.
        presenter.leaveTxtMessage(s,member.getId());
    }

    @Override
    public void completeAudio(String fullPath) {
        // Called by the audio dialog with the recording's path; 2 is the same code
        // loadLastLeaveMsgSuc treats as an audio message, as 3 is for video below.
        presenter.leaveFileMessage(2,new File(fullPath), member.getId());
    }

    @OnClick({R.id.txtliuyan, R.id.audioliuyan, R.id.videoliuyan,R.id.audio_play,R.id.video_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtliuyan:
                // Dismissing any earlier dialog first keeps only one input dialog on screen; the
                // argument 1 or 2 picks text or audio input, matching the message type codes.
                if (leaveWordFragment != null) {
                    leaveWordFragment.dismiss();
                }
                leaveWordFragment = LeaveWordFragment.newInstance(1);
                // Not cancelable, so back presses and outside taps don't close it; it closes
                // through its own controls.
                leaveWordFragment.setCancelable(false);
                leaveWordFragment.show(getSupportFragmentManager(), "LeaveWord");
                break;
            case R.id.audioliuyan:
                if (leaveWordFragment != null) {
                    leaveWordFragment.dismiss();
                }
                leaveWordFragment = LeaveWordFragment.newInstance(2);
                leaveWordFragment.setCancelable(false);
                leaveWordFragment.show(getSupportFragmentManager(), "LeaveWord");

                break;
            case R.id.videoliuyan:
                SelectPicDialog selectPicDialog = new SelectPicDialog(this,"录像","从相册中选择");
                selectPicDialog.setOnClickItem(new SelectPicDialog.onClickItem() {
                    @Override
                    public void camera() {
                        // Quality 1 asks the camera app for high quality, and the limit caps
                        // recording at 15 seconds, the same bound checkVidTime applies to picked
                        // videos; the result returns under request code 22.
                        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        //录制视频的清晰度
                        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        //录制视频的时长限制，即多少秒
                        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15);
                        startActivityForResult(intent, 22);
                    }

                    @Override
                    public void album() {
                        // Album picking is left to the presenter; onActivityResult reads a
                        // PictureSelector result under request code 7.
                        presenter.selectVideo();
                    }
                });
                selectPicDialog.show();
                break;

            case R.id.audio_play:
                // 播放音频
                timeTxt.setText("");
                // Runs after the duration text is cleared and hands the presenter that same
                // TextView. The URL joins HttpHelper.imageUrl to the path on the message last
                // stored by loadLastLeaveMsgSuc.
                presenter.playAudio(timeTxt, HttpHelper.imageUrl + leaveMsgBean.getVoicePath());
                break;
            case R.id.video_play:
                // 播放视频
                presenter.playVideo(HttpHelper.imageUrl + leaveMsgBean.getVideoPath());
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The video picker's @AfterPermissionGranted method lives in the presenter.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, presenter);
    }

    /**
     * True when TimeUtil.getPlayTime reports more than 15: a value of 16 is rejected, while
     * exactly 15 passes.
     */
    private boolean checkVidTime(String videoPath) {
        boolean b = TimeUtil.getPlayTime(videoPath) > 15;
        return b ;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored for both request codes.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 7){

            // Only the first selected item is used; an empty list sends nothing.
            List<LocalMedia> selectList  = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0){
                LocalMedia localMedia = selectList.get(0);

                // A too-long video only shows a toast and is not sent.
                if (checkVidTime(localMedia.getPath())){
                    showToast("视频时长不超过15秒");
                }else {
                    File file = new File(localMedia.getPath());
                    presenter.leaveFileMessage(3,file, member.getId());
                }



            }
        }else if (requestCode == 22){
            // The camera returns a content Uri; the file path is read from its MediaStore DATA
            // column so the presenter can upload it as a File with type 3.
            Uri uri = data.getData();
            String[] filePathColumn = { MediaStore.Video.Media.DATA };
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    String fullPath = cursor.getString(cursor.getColumnIndexOrThrow(filePathColumn[0]));

                    File file = new File(fullPath);
                    presenter.leaveFileMessage(3,file, member.getId());
                }
                // Closed whether or not the cursor had a row.
                cursor.close();
            }
        }
    }

    @BindView(R.id.txt_read)
    ImageView txtRead;
    @BindView(R.id.audio_read)
    ImageView audioRead;
    @BindView(R.id.video_read)
    ImageView videoRead;

    @BindView(R.id.time_text)
    TextView timeTxt;//音频时长显示文本
    @BindView(R.id.leaveText)
    TextView textView;
    @BindView(R.id.leaveVideo)
    RelativeLayout videoView;
    @BindView(R.id.leaveAudio)
    RelativeLayout audioView;
    @BindView(R.id.video_img)
    ImageView videoImage;
    private LastLeaveMsgBean leaveMsgBean;
    @Override
    public void loadLastLeaveMsgSuc(LastLeaveMsgBean leaveMsgBean) {

        // Stored for the play buttons, which build their URLs from it.
        this.leaveMsgBean = leaveMsgBean;

        // All read markers are hidden first so that one left from an earlier message type doesn't
        // stay visible; each case then decides only its own marker.
        txtRead.setVisibility(View.INVISIBLE);
        audioRead.setVisibility(View.INVISIBLE);
        videoRead.setVisibility(View.INVISIBLE);

        // Types 1, 2 and 3 each show exactly one of the text, audio and video panels; any other
        // type leaves the panels as they were, with every marker hidden.
        switch (leaveMsgBean.getType()) {
            case 1:
                // 文本留言
                textView.setVisibility(View.VISIBLE);
                audioView.setVisibility(View.INVISIBLE);
                videoView.setVisibility(View.INVISIBLE);

                // 最后一条留言内容设置
                textView.setText(leaveMsgBean.getContent());

                // A readStatus of 2 is the only value that shows the marker; the audio and video
                // cases repeat the same test.
                txtRead.setVisibility(leaveMsgBean.getReadStatus() == 2 ? View.VISIBLE : View.INVISIBLE);
                break;
            case 2:
                // 语音留言
                textView.setVisibility(View.INVISIBLE);
                audioView.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.INVISIBLE);
                audioRead.setVisibility(leaveMsgBean.getReadStatus() == 2 ? View.VISIBLE : View.INVISIBLE);


                break;
            case 3:
                // 视频留言
                textView.setVisibility(View.INVISIBLE);
                audioView.setVisibility(View.INVISIBLE);
                videoView.setVisibility(View.VISIBLE);
                // The cover below is a frame taken from the remote video by ThumbUtils.frame at
                // size ThumbUtils.s800, which Glide loads into videoImage.
                videoRead.setVisibility(leaveMsgBean.getReadStatus() == 2 ? View.VISIBLE : View.INVISIBLE);

                // 视频留言视频封面
                GlideImageLoader.displayImg(this, ThumbUtils.frame(HttpHelper.imageUrl + leaveMsgBean.getVideoPath(), ThumbUtils.s800), videoImage);

                break;
        }

    }

    @Override
    public void loadLastLeaveMsgFail(String message) {
        // A failed load only shows the message; the panels keep whatever they showed before.
        showToast(message);
    }

    @Override
    public void addLeaveMsgSuc() {
        // Clears the duration left from an earlier playback, then reloads so that the panels show
        // the message just sent.
        timeTxt.setText("");
        presenter.lastLeaveMessage(member.id);
    }
}
