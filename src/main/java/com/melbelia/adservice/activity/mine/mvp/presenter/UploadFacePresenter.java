/*
 * Binds a screen through the base presenter and supplies no model from getModel. It adds no
 * behaviour of its own.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BaseModelInter;
import com.norsarix.simgalibrary.base.BasePresenter;

/**
 * 上传人脸图片
 */
public class UploadFacePresenter extends BasePresenter {

    public UploadFacePresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected BaseModelInter getModel() {
        return null;
    }
}
