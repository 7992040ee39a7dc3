// Stand-in for AVChatKit's AvChatInfoDto (com.netease.nim.avchatkit.activity): the reply type of
// AuthApi.getUserInfo; nothing in the app reads its members.
package com.netease.nim.avchatkit.activity;

import java.io.Serializable;

public class AvChatInfoDto implements Serializable {
}
