package com.melbelia.adservice.activity.mine;

import android.os.Bundle;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.utils.LogUtil;

import java.util.HashMap;

/**
 * Face capture for a member who has no account: the picture is stored on that member.
 */
public class UnRegFaceRecognitionActivity extends FaceLivenessActivity {

    private String mMemberUserId;

    @Override
    protected void onGetBundle(Bundle extras) {
        mMemberUserId = extras.getString("memberUserId");
    }

    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message,
                                     HashMap<String, String> base64ImageMap) {
        super.onLivenessCompletion(status, message, base64ImageMap);

        // 活体检测成功
        if (status == FaceStatusEnum.OK && mIsCompletion) {
            saveFaceImage(base64ImageMap.get("bestImage0"));
        } else if (status == FaceStatusEnum.Error_DetectTimeout
                || status == FaceStatusEnum.Error_LivenessTimeout
                || status == FaceStatusEnum.Error_Timeout) {
            LogUtil.e("活体检测", "采集超时");
        }
    }

    private void saveFaceImage(String baseImage) {
        showLoading();
        ApiHelper.MINE_API.addFace(mMemberUserId, baseImage).enqueue(new CallBack<String>() {
            @Override
            public void success(String s) {
                dismissLoading();
                showToast("录入成功");
                finish();
            }

            @Override
            public void fail(String code, String errorMsg) {
                dismissLoading();
                showErrorMsg(code, errorMsg);
            }
        });
    }

    /**
     * 打开这个界面
     */
    public static void open(MBaseActivity baseActivity, String memberUserId) {
        Bundle bundle = new Bundle();
        bundle.putString("memberUserId", memberUserId);
        baseActivity.startActivity(bundle, UnRegFaceRecognitionActivity.class);
    }
}
