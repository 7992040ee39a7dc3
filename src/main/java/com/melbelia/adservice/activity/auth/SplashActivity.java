/*
 * Routes the app on launch. If Hawk's "first_in" flag is set, which is its default, the app goes
 * straight to GuideActivity. Otherwise, after 500 ms it opens MainActivity when "is_login" is true
 * and LoginActivity when it is not. The splash screen finishes on both paths, and this code never
 * writes "first_in".
 */
package com.melbelia.adservice.activity.auth;

import android.os.Bundle;
import android.os.Handler;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.auth.mvp.presenter.SplashPresenter;
import com.melbelia.adservice.activity.auth.mvp.view.SplashViewInter;
import com.melbelia.adservice.activity.main.MainActivity;
import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.activity.MBaseActivity;

public class SplashActivity extends MBaseActivity<SplashPresenter,SplashActivity> implements SplashViewInter {

    @Override
    protected SplashPresenter getPresenter() {
        return new SplashPresenter(mContext);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onGetBundle(Bundle extras) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        startHandler();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    private void startHandler(){
        //是否第一次进入
        if(Hawk.get("first_in", true)){
            startActivity(null, GuideActivity.class);
            finish();
        }else{
            // A Handler created on the UI thread posts to the main looper, so the navigation runs
            // on the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //如果已经登陆了
                    if(Hawk.get("is_login", false)){
                        MainActivity.open(mContext);
                    }else {
                        LoginActivity.open(mContext);
                    }
                    // Finishing after the next screen starts keeps the splash screen out of the
                    // back stack.
                    finish();
                }
            }, 500);             //延迟0.5秒
        }
    }

}
