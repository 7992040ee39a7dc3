// Stand-in for AVChatKit's ScreenUtil (com.netease.nim.avchatkit.common.util): the screen size
// that the kit measures once it is given a context (the app never gives it one).
package com.netease.nim.avchatkit.common.util;

public class ScreenUtil {

    public static int screenWidth;
}
