package com.melbelia.adservice.utils;

/**
 * 人脸识别 SDK 的授权配置
 */
public class Config {
    // 授权ID，与 assets 里的授权文件一起由人脸识别平台发放
    public static String licenseID = "YOUR_FACE_LICENSE_ID";
    // assets 里的授权文件名
    public static String licenseFileName = "idl-license.face-android";
}
