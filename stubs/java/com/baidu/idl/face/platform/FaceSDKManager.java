// Stand-in for the Baidu face SDK's FaceSDKManager (com.baidu.idl.face.platform). There is no face
// detector here. When the setting standin.face names a readable picture, the first frame given
// completes the liveness run with OK and that picture (base64) as "bestImage0", as the SDK would
// with the best frame of a live face. Otherwise no face is found: each frame is answered with
// Detect_NoFace, and once FaceConfig's detection timeout has passed since the first frame, with
// Error_DetectTimeout (once).
package com.baidu.idl.face.platform;

import android.content.Context;
import android.graphics.Rect;
import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;

public class FaceSDKManager {

    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private FaceConfig faceConfig = new FaceConfig();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    /** The licence is not checked: there is no detector for it to unlock. */
    public void initialize(Context context, String licenseId, String licenseFileName) {
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig config) {
        this.faceConfig = config;
    }

    public ILivenessStrategy getLivenessStrategyModule() {
        return new NoFaceLivenessStrategy(faceConfig.getTimeDetectModule());
    }

    private static class NoFaceLivenessStrategy implements ILivenessStrategy {

        private final long timeout;
        private ILivenessStrategyCallback callback;
        private long firstFrameAt;
        private boolean timedOut;

        NoFaceLivenessStrategy(long timeout) {
            this.timeout = timeout;
        }

        @Override
        public void setLivenessStrategyConfig(List<LivenessTypeEnum> livenessList, Rect previewRect,
                                              Rect detectRect, ILivenessStrategyCallback callback) {
            this.callback = callback;
        }

        @Override
        public void livenessStrategy(byte[] imageData) {
            if (callback == null || timedOut) {
                return;
            }
            String face = System.getProperty("standin.face");
            if (face != null && new File(face).canRead()) {
                try {
                    HashMap<String, String> images = new HashMap<>();
                    images.put("bestImage0", Base64.encodeToString(Files.readAllBytes(new File(face).toPath()), Base64.NO_WRAP));
                    timedOut = true;
                    callback.onLivenessCompletion(FaceStatusEnum.OK, "活体检测成功", images);
                    return;
                } catch (IOException e) {
                    // an unreadable picture is no face
                }
            }
            long now = System.currentTimeMillis();
            if (firstFrameAt == 0) {
                firstFrameAt = now;
            }
            if (now - firstFrameAt > timeout) {
                timedOut = true;
                callback.onLivenessCompletion(FaceStatusEnum.Error_DetectTimeout, "没有检测到人脸", null);
            } else {
                callback.onLivenessCompletion(FaceStatusEnum.Detect_NoFace, "把脸移入框内", null);
            }
        }
    }
}
