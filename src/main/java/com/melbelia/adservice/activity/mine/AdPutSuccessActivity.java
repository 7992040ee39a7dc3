/*
 * Confirmation screen shown after an ad is placed, with two buttons: place another ad or view the
 * records. Each button first opens its target screen. It then passes MainActivity and that target
 * class to AppManager's finishAllActivityExceptParamActivity, so the two classes it keeps differ
 * by button. The screen has no base title bar and takes no extras.
 */
package com.melbelia.adservice.activity.mine;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.main.MainActivity;
import com.melbelia.adservice.activity.mine.mvp.inter.AdPutSuccessViewInter;
import com.melbelia.adservice.activity.mine.mvp.presenter.AdPutSuccessPresenter;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.utils.AppManager;
import com.norsarix.simgalibrary.widget.BGButton;

public class AdPutSuccessActivity extends MBaseActivity<AdPutSuccessPresenter, AdPutSuccessActivity> implements AdPutSuccessViewInter {

    @BindView(R.id.record)
    BGButton record;
    @BindView(R.id.again)
    BGButton again;

    @Override
    protected int getViewId() {
        return R.layout.activity_ad_put_suc;
    }

    @Override
    protected AdPutSuccessPresenter getPresenter() {
        return new AdPutSuccessPresenter(this);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {

    }

    public static void open(MBaseActivity activity) {
        activity.startActivity(null, AdPutSuccessActivity.class);
    }

    public static void open(MBaseActivity activity, Bundle bundle) {
        activity.startActivity(bundle, AdPutSuccessActivity.class);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        // Unlike the other screens in this package, this one draws no shared title bar.
        return false;
    }


    /**
     * One handler serves both buttons. The clicked view's id picks the branch, so the binding must
     * pass the view through.
     */
    @OnClick({R.id.again, R.id.record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.again:
                // The target screen is opened before the call that names it as one of the two
                // classes to keep.
                BillboardManagetActivity.open(this);
                AppManager.get().finishAllActivityExceptParamActivity(MainActivity.class,BillboardManagetActivity.class);
                break;
            case R.id.record:
                // The record list screen is opened without extras, and its init builds all five
                // tabs.
                AdPutRecordActivtiy.open(this);
                AppManager.get().finishAllActivityExceptParamActivity(MainActivity.class,AdPutRecordActivtiy.class);
                break;
        }
    }
}
