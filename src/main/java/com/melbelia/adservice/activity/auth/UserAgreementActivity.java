/*
 * Shows the user agreement text, which UserAgreementPresenter loads into the agreement TextView.
 * Tapping the confirm button posts the string "同意" on the default EventBus and closes the screen.
 * RegisterActivity's subscriber reacts to exactly that string by ticking its agreement checkbox.
 */
package com.melbelia.adservice.activity.auth;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.auth.mvp.presenter.UserAgreementPresenter;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BaseViewInter;
import com.norsarix.simgalibrary.widget.BGButton;

import org.greenrobot.eventbus.EventBus;

public class UserAgreementActivity extends MBaseActivity<UserAgreementPresenter, UserAgreementActivity> implements BaseViewInter {

    @BindView(R.id.sure)
    BGButton sure;
    @BindView(R.id.agreement)
    TextView agreement;

    @Override
    protected UserAgreementPresenter getPresenter() {
        return new UserAgreementPresenter(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_login_useragreement;
    }

    @Override
    protected void onGetBundle(Bundle extras) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Passes the TextView to the presenter, which is responsible for filling in the agreement
        // text.
        presenter.userAgreement(agreement);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    public static void open(MBaseActivity activity) {
        activity.startActivity(null, UserAgreementActivity.class);
    }

    public static void open(MBaseActivity activity,Bundle b) {
        // Passes extras to the screen, but onGetBundle here ignores them.
        activity.startActivity(b, UserAgreementActivity.class);
    }


    @OnClick(R.id.sure)
    public void onViewClicked() {
        // The string must match the one RegisterActivity compares against; it is posted before
        // finish, while the registration screen is still subscribed.
        EventBus.getDefault().post("同意");
        finish();
    }
}
