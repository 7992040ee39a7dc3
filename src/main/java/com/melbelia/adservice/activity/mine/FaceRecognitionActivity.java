/*
 * Runs the face-liveness capture and, once a check succeeds, uploads the chosen face image to the
 * server. When completion reports OK and the inherited mIsCompletion flag is set, the base64 image
 * stored under "bestImage0" goes to saveFaceImage. That method posts it through MINE_API.faceEntry
 * while a loading indicator is shown. On success the screen shows a toast and closes itself. On
 * failure it shows the server's error and stays open. The three timeout statuses are only logged.
 */
package com.melbelia.adservice.activity.mine;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.utils.LogUtil;

import java.util.HashMap;

public class FaceRecognitionActivity extends FaceLivenessActivity {
    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message,
                                     HashMap<String, String> base64ImageMap) {
        super.onLivenessCompletion(status, message, base64ImageMap);

        // 活体检测成功
        if (status == FaceStatusEnum.OK && mIsCompletion) {
            LogUtil.e("活体检测", "检测成功");
            // The map may hold no entry under this key. A null image is logged with length 0 and
            // is still passed to saveFaceImage.
            String baseImage = base64ImageMap.get("bestImage0");//获取人脸图片
            LogUtil.e("JIA", "----baseImage length : " + (baseImage == null ? 0 : baseImage.length()));
            saveFaceImage(baseImage);
        } else if (status == FaceStatusEnum.Error_DetectTimeout
                || status == FaceStatusEnum.Error_LivenessTimeout
                || status == FaceStatusEnum.Error_Timeout) {
            // Timeouts only produce a log line: nothing is uploaded and the screen stays open. Any
            // status other than these and OK falls through without action.
            LogUtil.e("活体检测", "采集超时");
        }
    }

    private void saveFaceImage(String baseImage) {
        // Both callbacks dismiss the indicator, so it never stays up after the request ends,
        // whatever the outcome.
        showLoading();
        ApiHelper.MINE_API.faceEntry(baseImage).enqueue(new CallBack<String>() {
            @Override
            public void success(String s) {
                FaceRecognitionActivity.this.dismissLoading();
                FaceRecognitionActivity.this.showToast("录入成功");
                // The screen closes only after a successful upload. On failure the user stays here
                // and can try again.
                FaceRecognitionActivity.this.finish();
            }

            @Override
            public void fail(String code, String errorMsg) {
                FaceRecognitionActivity.this.dismissLoading();
                FaceRecognitionActivity.this.showErrorMsg(code, errorMsg);
            }
        });
    }

    /**
     * 打开这个界面
     */
    public static void open(MBaseActivity baseActivity) {
        baseActivity.startActivity(null, FaceRecognitionActivity.class);
    }
}
