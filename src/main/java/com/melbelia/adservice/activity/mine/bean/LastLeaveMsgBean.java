package com.melbelia.adservice.activity.mine.bean;

import java.io.Serializable;

/**
 * The last message left to a member.
 */
public class LastLeaveMsgBean implements Serializable {

    /**
     * 1 text, 2 voice, 3 video.
     */
    public int type;
    public String content;
    /**
     * 2 = read.
     */
    public int readStatus;
    public String voicePath;
    public String videoPath;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public String getVoicePath() {
        return voicePath;
    }

    public String getVideoPath() {
        return videoPath;
    }
}
