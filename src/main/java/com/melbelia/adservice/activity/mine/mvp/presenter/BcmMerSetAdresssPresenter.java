/*
 * Links BcmMerSetAdresssActivity to a fresh BcmMerSetAdresssModelImp through BasePresenter and
 * adds no behaviour of its own. Anything the screen needs is left to the base presenter or the
 * activity.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import com.melbelia.adservice.activity.mine.BcmMerSetAdresssActivity;
import com.melbelia.adservice.activity.mine.mvp.model.BcmMerSetAdresssModelImp;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;

public class BcmMerSetAdresssPresenter extends BasePresenter<BcmMerSetAdresssActivity, BcmMerSetAdresssModelImp> {
    public BcmMerSetAdresssPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected BcmMerSetAdresssModelImp getModel() {
        return new BcmMerSetAdresssModelImp();
    }
}
