/*
 * Shows either a text box or a voice recorder inside a dialog, depending on the type argument
 * passed to newInstance. On the recorder, taps on the audio button step status through 0, 1 and 2,
 * which mean start recording, stop recording, then play back. Recording writes to one fixed file
 * on external storage. While isRecording or isPlaying is set, a background thread counts seconds
 * and posts the formatted time to timeView. Complete hands the typed text or the file path to the
 * host activity through the listener captured in onAttach. Cancel stops any recording and releases
 * the player before the dialog is dismissed.
 */
package com.melbelia.adservice.activity.mine.fragment;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.utils.ToastUtils;
import com.norsarix.simgalibrary.utils.FileUtils;
import com.norsarix.simgalibrary.utils.LogUtil;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Dialog for leaving a text message (type 1) or a voice message (type 2).
 * Use {@link LeaveWordFragment#newInstance(Integer)} to create an instance.
 */
public class LeaveWordFragment extends DialogFragment {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    /**
     * Non-null only between a successful startRecord and the following stopRecord. If prepare
     * fails it is left null, and onViewClicked checks for that.
     */
    MediaRecorder mRecorder;
    /**
     * Volatile because the UI thread writes it and the counter thread reads it in its loop
     * condition.
     */
    volatile boolean isRecording;
    /**
     * 0 = idle, 1 = recording, 2 = recorded. Each tap in state 2 plays the file again unless it
     * is already playing. Nothing
     * resets the state to 0.
     */
    Integer status = 0;
    /**
     * Set before playback starts and cleared on completion, on a prepare failure, or on cancel. It
     * also keeps playRecord from starting a second player.
     */
    volatile boolean isPlaying;
    MediaPlayer mPlayer;
    /**
     * The most recently started counter thread. Any older thread sees it is no longer current at
     * its next tick and exits.
     */
    volatile Thread timeThread;
    /**
     * Set by startRecord to a fixed path, so each new recording overwrites the last one. This is
     * the path handed to completeAudio.
     */
    String voicePath;
    @BindView(R.id.audioView)
    LinearLayout audioView;
    @BindView(R.id.edit_text)
    EditText editTxt;
    @BindView(R.id.txtView)
    LinearLayout txtView;
    /**
     * Set from the arguments in onCreate. Values other than 1 or 2 show neither panel from code,
     * and Complete then does nothing.
     */
    private Integer type;

    @BindView(R.id.audio_start)
    ImageView audioImageView;

    @BindView(R.id.tip_text)
    TextView tipView;

    @BindView(R.id.time_text)
    TextView timeView;

    /**
     * Seconds elapsed, incremented by the counter thread. It is reset to 0 when the loop ends and
     * again before each playback.
     */
    int timeCount;

    private OnFragmentInteractionListener mListener;

    public LeaveWordFragment() {
        // Required empty public constructor
    }

    /**
     * Stores type in the arguments Bundle so that onCreate can read it back, including when
     * Android re-creates the fragment.
     */
    public static LeaveWordFragment newInstance(Integer type) {
        LeaveWordFragment fragment = new LeaveWordFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_leave_word, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        if (type == 1) {
            txtView.setVisibility(View.VISIBLE);
            editTxt.setFocusable(true);
            editTxt.setFocusableInTouchMode(true);
            editTxt.requestFocus();
            // The keyboard is requested once, 500 ms later, from the Timer's own thread. The task
            // then cancels its timer so that thread ends.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) editTxt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(editTxt, 0);
                    timer.cancel();
                }
            }, 500);

        } else if (type == 2) {
            audioView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.audio_start, R.id.btn_cancel, R.id.btn_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.audio_start:
                // If startRecord failed, mRecorder is null and the break leaves status at 0, so
                // the next tap tries again.
                if (status == 0) {
                    startRecord();
                    if (mRecorder == null) {
                        break;
                    }
                    audioImageView.setImageResource(R.mipmap.audio_stop);
                    tipView.setText("点击停止");
                    status = 1;
                } else if (status == 1) {
                    stopRecord();
                    audioImageView.setImageResource(R.mipmap.audio_play);
                    tipView.setText("点击播放");
                    status = 2;
                } else if (status == 2) {
                    playRecord();
                }
                break;
            case R.id.btn_cancel:
                // The recorder is stopped only in state 1, because stopRecord uses mRecorder
                // without a null check.
                if (status == 1) {
                    stopRecord();
                }
                if (mPlayer != null) {
                    // Clearing isPlaying lets a running counter thread leave its loop at its next
                    // tick.
                    isPlaying = false;
                    mPlayer.release();
                    mPlayer = null;
                }
                dismiss();
                break;
            case R.id.btn_complete:
                if (type == 1) {
                    if (mListener != null) {
                        String str = editTxt.getText().toString();
                        // Only a completely empty string is rejected; text of spaces alone passes.
                        // If no listener is attached, the dialog simply stays open.
                        if (str.isEmpty()) {
                            ToastUtils.showToast(getContext(), "留言的内容不能为空");
                        } else {
                            mListener.completeEditText(str);
                            dismiss();
                        }
                    }
                } else if (type == 2) {
                    if (mListener != null) {
                        // Status 2 is reached only after stopRecord, so the file at voicePath has
                        // been finalised.
                        if (status != 2) {
                            ToastUtils.showToast(getContext(), "请先录音");
                        } else {
                            mListener.completeAudio(voicePath);
                            dismiss();
                        }
                    }
                }

                break;
        }
    }

    /**
     * Formats seconds as hh:mm:ss, zero-padding each part below 10. For example, 3725 gives
     * 3725/3600 = 1 → "01", 125/60 = 2 → "02", 125%60 = 5 → "05", so "01:02:05". Hours above 99
     * are printed in full.
     */
    public static String formatMiss(int miss) {
        String hh = miss / 3600 > 9 ? miss / 3600 + "" : "0" + miss / 3600;

        String mm = (miss % 3600) / 60 > 9 ? (miss % 3600) / 60 + ""
                : "0" + (miss % 3600) / 60;

        String ss = (miss % 3600) % 60 > 9 ? (miss % 3600) % 60 + ""
                : "0" + (miss % 3600) % 60;

        return hh + ":" + mm + ":" + ss;
    }

    /**
     * Runs on a background thread. Roughly once a second while recording or playing, it bumps
     * timeCount and posts the new text to the UI thread.
     */
    private void countTime() {

        while (isRecording || isPlaying) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Suppose recording stops and playback starts within the same second. The old thread
            // then wakes with isPlaying true, but a newer thread owns the count, so it returns
            // without counting twice or resetting timeCount.
            if (Thread.currentThread() != timeThread) {
                return;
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
        timeCount = 0;
    }

    /**
     * 开始录音
     */
    void startRecord() {
        // An existing file at this path is deleted first so the new recording starts from an empty
        // file.
        voicePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/leave.amr";
        if (FileUtils.isFileExists(voicePath)) {
            FileUtils.deleteFile(voicePath);
        }
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        mRecorder.setOutputFile(voicePath);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

        try {
            mRecorder.prepare();
        } catch (IOException e) {
            LogUtil.i("prepare() failed");
            mRecorder.release();
            mRecorder = null;
            return;
        }
        // The flag must be set before the counter thread starts. Otherwise the thread's loop
        // condition would be false at once and the thread would exit without counting.
        isRecording = true;
        mRecorder.start();

        timeThread = new Thread(new Runnable() {
            @Override
            public void run() {
                countTime();
            }
        });
        timeThread.start();
    }

    /**
     * 停止录音
     */
    void stopRecord() {
        // Cleared first so the counter thread ends at its next tick. A failing stop() is only
        // logged, and the recorder is released either way.
        isRecording = false;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            LogUtil.i("stop() failed");
        }
        mRecorder.release();
        mRecorder = null;
    }

    /**
     * 播放录音
     */
    void playRecord() {
        // Each tap in state 2, when nothing is playing, creates a new player for the same file.
        if (isPlaying) {
            return;
        }
        mPlayer = new MediaPlayer();
        try {
            // Set before prepare so the counter thread started below sees the flag. It is cleared
            // again in the IOException branch.
            isPlaying = true;
            mPlayer.setDataSource(voicePath);
            mPlayer.prepare();
            mPlayer.start();
            // On completion the player is released and isPlaying is cleared, which ends the
            // counter loop and allows the next tap to play again.
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    isPlaying = false;
                    mPlayer.release();
                    mPlayer = null;
                }
            });

            // Reset so that the display counts playback from zero rather than continuing from the
            // recording time.
            timeCount = 0;
            timeThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    countTime();
                }
            });
            timeThread.start();
        } catch (IOException e) {
            isPlaying = false;
            mPlayer.release();
            mPlayer = null;
            ToastUtils.showToast(getContext(), "播放失败");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is kept only if the host implements the interface. Otherwise mListener
        // stays null and Complete does nothing.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Implemented by the host activity to receive the completed text or the
     * path of the recorded audio.
     */
    public interface OnFragmentInteractionListener {
        void completeEditText(String text);

        void completeAudio(String audioPath);
    }
}
