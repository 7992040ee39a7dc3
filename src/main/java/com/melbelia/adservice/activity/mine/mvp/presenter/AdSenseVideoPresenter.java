/*
 * Lets the user pick an advertisement video. selectVideo checks for external storage read and
 * write permissions. It opens the picture library's video selector when both are held, and
 * otherwise requests them with an explanatory message.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import android.Manifest;

import com.melbelia.adservice.activity.mine.AdSenseVideoActivity;
import com.melbelia.adservice.activity.mine.mvp.model.AdSenseVideoModelImp;
import com.melbelia.adservice.utils.PictureUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class AdSenseVideoPresenter extends BasePresenter<AdSenseVideoActivity, AdSenseVideoModelImp> {
    public AdSenseVideoPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected AdSenseVideoModelImp getModel() {
        return new AdSenseVideoModelImp();
    }


    @AfterPermissionGranted(1)
    public void selectVideo(List<LocalMedia> selectList) {
        String[] per = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // hasPermissions is true only when every permission in the array is granted. Missing
        // either one leads to the request branch.
        if (EasyPermissions.hasPermissions(activity, per)) {
            PictureUtils.openSelectVideo(activity, 7);
        } else {
            EasyPermissions.requestPermissions(activity, "需要权限才能继续使用以下功能", 4096, per);
        }
    }
}
