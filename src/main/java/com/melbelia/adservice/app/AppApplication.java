package com.melbelia.adservice.app;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.melbelia.adservice.bean.LoginDto;
import com.melbelia.adservice.biz.NimHelper;
import com.melbelia.adservice.utils.Config;
import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.utils.SdCardUtil;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.util.ArrayList;
import java.util.List;

public class AppApplication extends MultiDexApplication {
    public static List<LivenessTypeEnum> livenessList = new ArrayList();
    // 是否随机顺序判断活体动作
    public static boolean isLivenessRandom = false;
    public static Context sApplicationContext;
    public LoginDto userInfo;

    public boolean isLogin() {
        return userInfo != null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).build();
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false)
        ;
        CrashReport.setUserId(Hawk.get("user_id", ""));
        ZXingLibrary.initDisplayOpinion(this);
        sApplicationContext = this;
        SdCardUtil.initFileDir(this);

        GlideUtil.init(this);
        HttpHelper.sessionid = Hawk.get("authentication", "");
        HttpHelper.initHttp(this);
        //极光推送
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);

        //云信
        NimHelper.getInstener().init(this);
        initLib();
        MultiDex.install(this);

        //信鸽推送
        // 开启logcat输出
        XGPushConfig.enableDebug(this, true);
        // 开启其他厂商通道
        XGPushConfig.enableOtherPush(getApplicationContext(), true);
        // 开启华为推送调试开关
        XGPushConfig.setHuaweiDebug(true);
// 设置小米推送appid和appkey
        XGPushConfig.setMiPushAppId(getApplicationContext(), "YOUR_MIPUSH_APP_ID");
        XGPushConfig.setMiPushAppKey(getApplicationContext(), "YOUR_MIPUSH_APP_KEY");
// 设置魅族推送的Appid和Appkey
        XGPushConfig.setMzPushAppId(this, "YOUR_MZPUSH_APP_ID");
        XGPushConfig.setMzPushAppKey(this, "YOUR_MZPUSH_APP_KEY");
        XGPushManager.registerPush(this, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                Log.d("TPush", "注册成功，设备token为：" + data);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.d("TPush", "注册失败，错误码：" + errCode + ",错误信息：" + msg);
            }
        });

//设置标签
        XGPushManager.setTag(this, "XINGE");
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }


    private void initLib() {
        livenessList.clear();
        livenessList.add(LivenessTypeEnum.Eye);
        livenessList.add(LivenessTypeEnum.HeadUp);
        livenessList.add(LivenessTypeEnum.HeadDown);
        livenessList.add(LivenessTypeEnum.HeadLeft);
        livenessList.add(LivenessTypeEnum.HeadRight);
        livenessList.add(LivenessTypeEnum.HeadLeftOrRight);

        FaceSDKManager.getInstance().initialize(sApplicationContext, Config.licenseID,
                Config.licenseFileName);
        setFaceConfig();
    }

    // 设置SDK识别参数
    private void setFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();

        // 模糊度范围 (0-1)
        config.setBlurnessValue(0.5f);
        // 光照范围
        config.setBrightnessValue(40f);
        // 裁剪人脸大小
        config.setCropFaceValue(400);
        config.setLivenessTypeList(livenessList);
        // 设置动作活体是否随机
        config.setLivenessRandom(isLivenessRandom);
        // 设置头部姿态角度
        config.setHeadPitchValue(10);
        config.setHeadRollValue(10);
        config.setHeadYawValue(10);
        // 最小人脸检测
        config.setMinFaceSize(200);
        // 非人脸阈值 （0-1）
        config.setNotFaceValue(0.6f);
        // 人脸遮挡范围 （0-1）
        config.setOcclusionValue(0.5f);
        // 是否进行人脸质量检测
        config.setCheckFaceQuality(true);
        config.setFaceDecodeNumberOfThreads(2);
        FaceSDKManager.getInstance().setFaceConfig(config);
    }
}
