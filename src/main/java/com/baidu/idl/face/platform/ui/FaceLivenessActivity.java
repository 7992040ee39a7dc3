package com.baidu.idl.face.platform.ui;

import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ILivenessStrategy;
import com.baidu.idl.face.platform.ILivenessStrategyCallback;
import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.activity.MBaseActivity;

import java.io.IOException;
import java.util.HashMap;

/**
 * Liveness capture: the front camera's preview frames go to the face SDK's liveness strategy until it
 * reports completion. Subclasses read the captured pictures in onLivenessCompletion.
 */
public class FaceLivenessActivity extends MBaseActivity<FaceLivenessPresenter, FaceLivenessActivity>
        implements FaceRecognitionView, SurfaceHolder.Callback, Camera.PreviewCallback, ILivenessStrategyCallback {

    protected FrameLayout mFrameLayout;
    protected SurfaceView mSurfaceView;
    protected View mCloseView;
    protected ImageView mSuccessView;
    protected TextView mTipsTopView;
    protected TextView mTipsBottomView;

    protected FaceConfig mFaceConfig;
    protected ILivenessStrategy mILivenessStrategy;
    protected Camera mCamera;
    protected Rect mPreviewRect = new Rect();
    /**
     * Set once the strategy reports FaceStatusEnum.OK; later frames and results are ignored.
     */
    protected boolean mIsCompletion = false;

    @Override
    protected FaceLivenessPresenter getPresenter() {
        return new FaceLivenessPresenter(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_face_liveness;
    }

    @Override
    protected void onGetBundle(Bundle extras) {

    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mFaceConfig = FaceSDKManager.getInstance().getFaceConfig();
        mFrameLayout = findViewById(R.id.liveness_surface_layout);
        mCloseView = findViewById(R.id.liveness_close);
        mSuccessView = findViewById(R.id.liveness_success_image);
        mTipsTopView = findViewById(R.id.liveness_top_tips);
        mTipsBottomView = findViewById(R.id.liveness_bottom_tips);
        mSurfaceView = new SurfaceView(this);
        mSurfaceView.getHolder().addCallback(this);
        mFrameLayout.addView(mSurfaceView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        mTipsTopView.setText("把脸移入框内");
    }

    @Override
    protected void initListener() {
        mCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        startPreview();
    }

    @Override
    protected void onPause() {
        stopPreview();
        super.onPause();
    }

    /**
     * The front camera when there is one, else the first.
     */
    private Camera open() {
        int numCameras = Camera.getNumberOfCameras();
        if (numCameras == 0) {
            return null;
        }
        int index = 0;
        for (int i = 0; i < numCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                index = i;
                break;
            }
        }
        return Camera.open(index);
    }

    protected void startPreview() {
        if (mIsCompletion) {
            return;
        }
        if (mCamera == null) {
            try {
                mCamera = open();
            } catch (RuntimeException e) {
                mCamera = null;
            }
        }
        if (mCamera == null) {
            mTipsBottomView.setText("无法打开摄像头");
            return;
        }
        Camera.Size size = mCamera.getParameters().getPreviewSize();
        if (size != null) {
            mPreviewRect.set(0, 0, size.height, size.width);
        }
        try {
            mCamera.setPreviewDisplay(mSurfaceView.getHolder());
        } catch (IOException e) {
            e.printStackTrace();
        }
        mCamera.setPreviewCallback(this);
        mCamera.startPreview();
    }

    protected void stopPreview() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mCamera != null) {
            try {
                mCamera.setPreviewDisplay(holder);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (mIsCompletion) {
            return;
        }
        if (mILivenessStrategy == null) {
            mILivenessStrategy = FaceSDKManager.getInstance().getLivenessStrategyModule();
            mILivenessStrategy.setLivenessStrategyConfig(mFaceConfig.getLivenessTypeList(), mPreviewRect,
                    new Rect(mPreviewRect), this);
        }
        mILivenessStrategy.livenessStrategy(data);
    }

    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        if (mIsCompletion) {
            return;
        }
        if (message != null) {
            mTipsTopView.setText(message);
        }
        if (status == FaceStatusEnum.OK) {
            mIsCompletion = true;
            mSuccessView.setVisibility(View.VISIBLE);
            stopPreview();
        }
    }
}
