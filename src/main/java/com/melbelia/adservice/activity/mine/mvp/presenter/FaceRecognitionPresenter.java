/*
 * Presenter for FaceRecognitionActivity that only supplies a new FaceRecognitionModelImp as its
 * model; it adds no requests or view logic of its own.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import com.melbelia.adservice.activity.mine.FaceRecognitionActivity;
import com.melbelia.adservice.activity.mine.mvp.model.FaceRecognitionModelImp;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;

public class FaceRecognitionPresenter extends BasePresenter<FaceRecognitionActivity, FaceRecognitionModelImp> {

    public FaceRecognitionPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected FaceRecognitionModelImp getModel() {
        return new FaceRecognitionModelImp();
    }
}
