/*
 * Presenter pairing BannerDetailsActivity with BannerDetailsModelImp; it adds no behaviour beyond
 * its BasePresenter base.
 */
package com.melbelia.adservice.activity.information.mvp.presenter;

import com.melbelia.adservice.activity.information.BannerDetailsActivity;
import com.melbelia.adservice.activity.information.mvp.model.BannerDetailsModelImp;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;

public class BannerDetailsPresenter extends BasePresenter<BannerDetailsActivity, BannerDetailsModelImp> {
    public BannerDetailsPresenter(MBaseActivity mainActivity) {
        super(mainActivity);
    }

    /**
     * Builds a fresh, empty model on each call; nothing here caches it.
     */
    @Override
    protected BannerDetailsModelImp getModel() {
        return new BannerDetailsModelImp();
    }
}
