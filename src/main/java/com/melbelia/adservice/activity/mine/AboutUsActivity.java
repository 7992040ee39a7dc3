package com.melbelia.adservice.activity.mine;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.mvp.presenter.AboutUsPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.AboutUsViewInter;
import com.norsarix.simgalibrary.activity.MBaseActivity;

/**
 * 关于我们: logo, title, app version and the text from the server.
 */
public class AboutUsActivity extends MBaseActivity<AboutUsPresenter, AboutUsActivity> implements AboutUsViewInter {

    @Override
    protected AboutUsPresenter getPresenter() {
        return new AboutUsPresenter(this);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_about_us;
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
        setTitle("关于我们");
        presenter.aboutUs((ImageView) findViewById(R.id.iv_about_logo), (TextView) findViewById(R.id.tv_about_title),
                (TextView) findViewById(R.id.tv_about_version), (TextView) findViewById(R.id.tv_about_content));
    }

    @Override
    protected void initListener() {

    }

    public static void open(MBaseActivity activity) {
        activity.startActivity(null, AboutUsActivity.class);
    }
}
