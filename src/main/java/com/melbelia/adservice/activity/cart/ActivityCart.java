/*
 * Screen that shows the activity_cart layout with its own title text and without the base title
 * bar. launch starts it from any Context with an explicit Intent. Bundle handling and listener
 * setup are left empty, and getPresenter returns null, so the screen does nothing beyond setting
 * its title.
 */
package com.melbelia.adservice.activity.cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.cart.mvp.view.CartViewInter;
import com.melbelia.adservice.activity.wuye.ActivityComeOutRecord;
import com.melbelia.adservice.activity.wuye.mvp.presenter.UnLockRecordPresenter;
import com.norsarix.simgalibrary.activity.MBaseActivity;

public class ActivityCart extends MBaseActivity<UnLockRecordPresenter, ActivityComeOutRecord> implements CartViewInter {
    public static void launch(Context context){
        context.startActivity(new Intent(context,ActivityCart.class));
    }
    @Override
    protected boolean isUseBaseTitleBar() {
        // Returning false opts this screen out of the base activity's shared title bar.
        return false;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("购物车");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected UnLockRecordPresenter getPresenter() {
        return null;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_cart;
    }

}
