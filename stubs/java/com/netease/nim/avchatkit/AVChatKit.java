// Stand-in for NetEase's AVChatKit (com.netease.nim.avchatkit): the audio/video call module; with
// no IM server here no call ever arrives, so init only keeps the options.
package com.netease.nim.avchatkit;

import com.netease.nim.avchatkit.config.AVChatOptions;

public class AVChatKit {

    private static AVChatOptions avChatOptions;

    public static void init(AVChatOptions options) {
        avChatOptions = options;
    }
}
