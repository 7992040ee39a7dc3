/*
 * Plays recorded audio with a live elapsed-time readout, opens video playback, fetches the last
 * message left for a target, asks for storage permission before the video picker, and submits
 * text, voice or video messages. Audio playback keeps one MediaPlayer and a background timer
 * thread, which share isPlaying and timeCount; only playAudio starts them. Voice and video
 * messages take two requests in sequence: the file is uploaded first, and the path it returns is
 * then sent with the message. Each submit shows the loading indicator first and dismisses it in
 * every success and failure callback.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.TextView;

import com.melbelia.adservice.activity.mine.LeaveWordActivity;
import com.melbelia.adservice.activity.mine.VideoPlayerActivity;
import com.melbelia.adservice.activity.mine.bean.LastLeaveMsgBean;
import com.melbelia.adservice.activity.mine.mvp.model.LeaveWordModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.biz.UploadHelper;
import com.melbelia.adservice.utils.PictureUtils;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.http.HttpHelper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class LeaveWordPresenter extends BasePresenter<LeaveWordActivity, LeaveWordModelImp> {

    /**
     * The single player in use. playAudio releases any earlier instance before creating a new one,
     * and completion or a failed start sets it back to null.
     */
    private MediaPlayer mPlayer = null;


    public LeaveWordPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected LeaveWordModelImp getModel() {
        return new LeaveWordModelImp();
    }


    /**
     * 格式化时间
     *
     * @param length 时长
     * @return 00:00:00
     */
    public static String formatMiss(int length) {
        // Splits seconds into hours, minutes and seconds and pads each value below 10 with a
        // leading zero. For 3725, hour is 1, the remainder 125 gives minute 2 and second 5, so the
        // result is "01:02:05". Hours are not capped, so 360000 gives "100:00:00".
        int hour = length / 3600;
        String hoursStr = hour > 9 ? hour + "" : "0" + hour;
        int minute = (length % 3600) / 60;
        String minuteStr = minute > 9 ? minute + "" : "0" + minute;
        int second = (length % 3600) % 60;
        String secondStr = second > 9 ? second + "" : "0" + second;
        return hoursStr + ":" + minuteStr + ":" + secondStr;
    }

    /**
     * playAudio and the completion listener write this flag and the timer thread reads it;
     * volatile makes each write visible to that loop.
     */
    volatile boolean isPlaying;
    private TextView timeView;
    /**
     * Seconds counted by the timer thread for the current clip. It is reset to 0 when playback
     * starts and again when the loop ends.
     */
    int timeCount;

    Thread timeThread;


    /**
     * Runs on timeThread. Each pass sleeps one second, increments timeCount and shows the
     * formatted value, so the view reads "00:00:01" after the first second. isPlaying is checked
     * only before each sleep, so one more tick can appear after playback stops. An interrupt is
     * logged and the loop carries on.
     */
    private void countTime() {
        while (isPlaying) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            timeCount++;
            final String text = formatMiss(timeCount);
            // Views may only be touched on the UI thread
            timeView.post(new Runnable() {
                @Override
                public void run() {
                    timeView.setText(text);
                }
            });
        }
        // Clears the count once the loop sees playback has ended, so the next clip starts from
        // zero.
        timeCount = 0;
    }

    /**
     * 播放音频
     */
    public void playAudio(TextView textView, String url) {
        // Stored so that countTime can write the running time into this view.
        timeView = textView;
        // Stops the timer loop and frees the previous player before the new clip, so only one clip
        // plays at a time.
        if (mPlayer != null) {
            isPlaying = false;
            mPlayer.release();
            mPlayer = null;
        }
        mPlayer = new MediaPlayer();
        // When the clip ends on its own, clearing the flag ends the timer loop and the player is
        // released.
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer arg0) {
                isPlaying = false;
                mPlayer.release();
                mPlayer = null;
            }
        });
        try {
            mPlayer.setDataSource(url);
            // prepare() is synchronous, so the caller waits until the data at the URL is ready
            // before start() runs.
            mPlayer.prepare();
            mPlayer.start();
            timeCount = 0;
            timeThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    countTime();
                }
            });
            // Set before the thread starts; otherwise countTime could see false on its first check
            // and exit at once.
            isPlaying = true;
            timeThread.start();
        } catch (Exception e) {
            e.printStackTrace();
            mPlayer.release();
            mPlayer = null;
            getView().showToast("播放失败");
        }
    }


    /**
     * Passes the URL to VideoPlayerActivity under the "videoPath" key; playback happens in that
     * screen.
     */
    public void playVideo(String url) {
        Bundle b = new Bundle();
        b.putString("videoPath", url);
        VideoPlayerActivity.open(activity, b);
    }


    /**
     * Asks the server for the latest message left for targetId and hands either the bean or the
     * error text to the view.
     */
    public void lastLeaveMessage(int targetId) {
        ApiHelper.MINE_API.lastLeaveMessage(targetId).enqueue(new CallBack<LastLeaveMsgBean>() {
            @Override
            public void success(LastLeaveMsgBean data) {
                getView().loadLastLeaveMsgSuc(data);
            }

            @Override
            public void fail(String errCode, String errMsg) {
                getView().loadLastLeaveMsgFail(errMsg);
            }
        });
    }


    /**
     * The annotation uses the same request code as requestPermissions. EasyPermissions therefore
     * calls this method again once the user grants both permissions, and the picker opens then.
     */
    @AfterPermissionGranted(4096)
    public void selectVideo() {
        // Both storage permissions must be held. If either is missing, the system prompt with the
        // rationale text is shown instead of the picker.
        String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        if (EasyPermissions.hasPermissions(activity, perms)) {
            PictureUtils.openSelectVideo(activity, 7);
        } else {
            EasyPermissions.requestPermissions(activity, "需要权限才能继续使用以下功能", 4096, perms);
        }
    }


    /**
     * 提交文本留言
     *
     * @param content  留言内容
     * @param targetId 目标人
     */
    public void leaveTxtMessage(String content, Integer targetId) {
        // The loading indicator stays visible until one of the two callbacks below dismisses it.
        getView().showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("targetId", targetId);
        // Type 1 marks a text message; file messages use 2 or 3 and send a path instead of
        // content.
        params.put("type", 1);
        params.put("content", content);

        ApiHelper.MINE_API.addLeaveMessage(params).enqueue(new CallBack<String>() {
            @Override
            public void success(String data) {
                getView().addLeaveMsgSuc();
                getView().showToast("留言成功");
                getView().dismissLoading();
            }

            @Override
            public void fail(String errCode, String errMsg) throws JSONException {
                getView().showToast(errMsg);
                getView().dismissLoading();
            }
        });
    }


    /**
     * 提交文件留言
     *
     * @param type 2语音消息 3视频消息
     */
    public void leaveFileMessage(int type, File file, Integer targetId) {
        getView().showLoading();

        // The configured upload backend decides the upload call: "qiniu" uses enqueue and any
        // other value uses mediaUpload. Both branches then build the same message request from the
        // path the upload returns.
        if (HttpHelper.uploadType.equals("qiniu")) {
            UploadHelper.getInstance("message")
                    .upload(file).enqueue(new CallBack<String>() {
                @Override
                public void success(String data) {
                    // data is the path returned by the upload. Type 2 sends it as voicePath and
                    // type 3 as videoPath; any other type sends only targetId and type.
                    Map<String, Object> params = new HashMap<>();
                    params.put("targetId", targetId);
                    params.put("type", type);
                    if (type == 2) {
                        params.put("voicePath", data);
                    } else if (type == 3) {
                        params.put("videoPath", data);
                    }

                    ApiHelper.MINE_API.addLeaveMessage(params).enqueue(new CallBack<String>() {
                        @Override
                        public void success(String data) {
                            getView().addLeaveMsgSuc();
                            getView().showToast("留言成功");
                            getView().dismissLoading();
                        }

                        @Override
                        public void fail(String errCode, String errMsg) throws JSONException {
                            getView().showToast(errMsg);
                            getView().dismissLoading();
                        }
                    });

                }

                // If the upload fails, the flow ends here and no message request is sent.
                @Override
                public void fail(String errCode, String errMsg) {
                    getView().showToast(errMsg);
                    getView().dismissLoading();
                }
            });
        } else {
            // Same two-step flow as the branch above; only the upload call differs.
            UploadHelper.getInstance("message")
                    .upload(file).mediaUpload(new CallBack<String>() {
                @Override
                public void success(String data) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("targetId", targetId);
                    params.put("type", type);
                    if (type == 2) {
                        params.put("voicePath", data);
                    } else if (type == 3) {
                        params.put("videoPath", data);
                    }

                    ApiHelper.MINE_API.addLeaveMessage(params).enqueue(new CallBack<String>() {
                        @Override
                        public void success(String data) {
                            getView().addLeaveMsgSuc();
                            getView().showToast("留言成功");
                            getView().dismissLoading();
                        }

                        @Override
                        public void fail(String errCode, String errMsg) throws JSONException {
                            getView().showToast(errMsg);
                            getView().dismissLoading();
                        }
                    });

                }

                @Override
                public void fail(String errCode, String errMsg) {
                    getView().showToast(errMsg);
                    getView().dismissLoading();
                }
            });
        }

    }


}
