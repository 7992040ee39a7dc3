/*
 * Plays one video whose path comes from the launching bundle, inside the base title-bar layout,
 * with the stock MediaController for play, pause and seeking. A loading indicator is shown as
 * playback starts and hidden once the player reports it is prepared. No presenter is used.
 */
package com.melbelia.adservice.activity.mine;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.mvp.presenter.LeaveWordPresenter;
import com.norsarix.simgalibrary.activity.MBaseActivity;

public class VideoPlayerActivity extends MBaseActivity {

    private String videoPath;
    @BindView(R.id.videoView)
    VideoView videoView;

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            // If the bundle is null or lacks "videoPath", the path stays null and setVideoPath in
            // init receives null.
            videoPath = bundle.getString("videoPath");
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("视频播放");
        videoView.setVideoPath(videoPath);
        MediaController controller = new MediaController(this);
        videoView.setMediaController(controller);
        videoView.requestFocus();
        videoView.start();
        // The indicator stays until onPrepared below fires.
        showLoading();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                dismissLoading();
            }
        });

    }

    @Override
    protected void initListener() {

    }

    public static void open(MBaseActivity activity) {
        // Opens the player without extras, so videoPath stays unset; the bundle overload is the
        // one that can pass "videoPath" through.
        activity.startActivity(null, VideoPlayerActivity.class);
    }

    public static void open(MBaseActivity activity, Bundle extras) {
        activity.startActivity(extras, VideoPlayerActivity.class);
    }



    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }


    @Override
    protected int getViewId() {
        return R.layout.activity_video_player;
    }

    @Override
    protected LeaveWordPresenter getPresenter() {
        return null;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }


}
