package com.melbelia.adservice.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.mvp.presenter.UserAgreemenPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.UserAgreemenViewInter;
import com.norsarix.simgalibrary.activity.MBaseActivity;

/**
 * 用户协议, as the server holds it.
 */
public class UserAgreemenActivity extends MBaseActivity<UserAgreemenPresenter, UserAgreemenActivity> implements UserAgreemenViewInter {

    TextView tvUserAgreement;

    @Override
    protected UserAgreemenPresenter getPresenter() {
        return new UserAgreemenPresenter(this);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_user_agreemen;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("用户协议");
        presenter.init(tvUserAgreement);
    }

    @Override
    protected void initListener() {

    }

    public static void open(MBaseActivity activity) {
        activity.startActivity(null, UserAgreemenActivity.class);
    }
}
