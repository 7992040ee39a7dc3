/*
 * Provides a search-results screen that shows the adboard list layout under the base title bar,
 * with MerchantListPresenter created for it; it reads nothing from its launching bundle and
 * registers no listeners.
 */
package com.melbelia.adservice.activity.home;

import android.os.Bundle;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.home.adapter.MerchantListAdapter;
import com.melbelia.adservice.activity.home.mvp.presenter.MerchantListPresenter;
import com.melbelia.adservice.activity.home.mvp.view.MerchantListViewInter;
import com.norsarix.simgalibrary.activity.MBaseActivity;

import java.util.List;

public class MerchantListActivity extends MBaseActivity<MerchantListPresenter,MerchantListActivity> implements MerchantListViewInter {
    private List<String> datalist;
    private MerchantListAdapter adapter;
    /**
     * Both open variants go through the base activity's startActivity; any bundle passed is not
     * read, because onGetBundle is empty.
     */
    public static void open(MBaseActivity activity) {
        activity.startActivity(null, MerchantListActivity.class);
    }

    public static void open(MBaseActivity activity, Bundle bundle) {
        activity.startActivity(bundle, MerchantListActivity.class);
    }
    @Override
    protected int getViewId() {
        return R.layout.activity_adboardlist;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Sets the title on the base title bar, which isUseBaseTitleBar turns on.
        setTitle("搜索结果");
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
    protected MerchantListPresenter getPresenter() {
        return new MerchantListPresenter(mContext);
    }


}
