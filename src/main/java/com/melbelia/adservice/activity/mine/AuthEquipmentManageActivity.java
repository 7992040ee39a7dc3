/*
 * Shows the list of authorised devices in a RecyclerView under the base title bar. init creates an
 * empty adapter and hands it, together with the bound RecyclerView, to
 * AuthEquipmentManagePresenter.loadEquipmentList. The activity does no loading, attaching or
 * refreshing of the list itself, and onGetBundle reads nothing, so the Bundle overload of open
 * carries no data this class uses.
 */
package com.melbelia.adservice.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.adapter.AuthEquipmentManageAdapter;
import com.melbelia.adservice.activity.mine.mvp.presenter.AuthEquipmentManagePresenter;
import com.melbelia.adservice.activity.mine.mvp.view.AuthEquipmentManageViewInter;
import com.norsarix.simgalibrary.activity.MBaseActivity;

public class AuthEquipmentManageActivity extends MBaseActivity<AuthEquipmentManagePresenter,AuthEquipmentManageActivity> implements AuthEquipmentManageViewInter {

    @BindView(R.id.rv_authequipmentmanage)
    RecyclerView mRv;

    private AuthEquipmentManageAdapter mAdapter;
    @Override
    protected int getViewId() {
        return R.layout.activity_authequipmanage;
    }

    @Override
    protected AuthEquipmentManagePresenter getPresenter() {
        return new AuthEquipmentManagePresenter(this);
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
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle bundle) {
        setTitle("授权设备管理");
        // A new adapter is created on every init and passed straight to the presenter. No layout
        // manager is set anywhere in this class, and a RecyclerView lays out nothing without one,
        // so the presenter side has to provide it.
        mAdapter = new AuthEquipmentManageAdapter();
        presenter.loadEquipmentList(mAdapter,mRv);
    }

    @Override
    protected void initListener() {

    }

    /**
     * bundle为空  说明此类不需要传参
     *
     * @param mBaseActivity
     */
    public static void open(MBaseActivity mBaseActivity) {
        mBaseActivity.startActivity(null, AuthEquipmentManageActivity.class);
    }

    /**
     * bundle不为空，说明此类中传递了参数
     *
     * @param mBaseActivity
     * @param bundle
     */
    public static void open(MBaseActivity mBaseActivity, Bundle bundle) {
        mBaseActivity.startActivity(bundle, AuthEquipmentManageActivity.class);
    }
}
