// Stand-in for the Baidu face SDK's ILivenessStrategyCallback (com.baidu.idl.face.platform): the
// screen's side of a liveness run.
package com.baidu.idl.face.platform;

import java.util.HashMap;

public interface ILivenessStrategyCallback {

    void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap);
}
