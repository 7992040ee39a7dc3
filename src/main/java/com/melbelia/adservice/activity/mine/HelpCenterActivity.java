/*
 * Help-centre screen that shows a list of help entries in a RecyclerView. init sets the title,
 * creates a HelpCenterAdapter with the item layout, and passes both the adapter and the
 * RecyclerView to the presenter. The presenter loads the entries and fills the list. onItemClick
 * opens HelpDetailsActivity with an empty bundle. The title bar and dark status-bar text are
 * turned on through the base-class flags.
 */
package com.melbelia.adservice.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.adapter.HelpCenterAdapter;
import com.melbelia.adservice.activity.mine.mvp.presenter.HelpCenterPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.HelpCenterViewInter;
import com.norsarix.simgalibrary.activity.MBaseActivity;

/**
 * 帮助中心
 */
public class HelpCenterActivity extends MBaseActivity<HelpCenterPresenter, HelpCenterActivity> implements HelpCenterViewInter, BaseQuickAdapter.OnItemClickListener {
    /**
     * Filled in by HelpCenterActivity_ViewBinding, and set back to null when that binding is
     * unbound.
     */
    @BindView(R.id.rv_helpcenter)
    RecyclerView rvHelpcenter;
    private HelpCenterAdapter mAdapter;

    @Override
    protected int getViewId() {
        return R.layout.activity_helpcenter;
    }

    @Override
    protected HelpCenterPresenter getPresenter() {
        // The presenter gets this activity as its view, and it is created through the base class's
        // getPresenter hook.
        return new HelpCenterPresenter(this);
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle bundle) {
        setTitle("帮助中心");
        mAdapter=new HelpCenterAdapter(R.layout.item_rv_helpcenter);
        // The presenter receives both the adapter and the list and is responsible for attaching
        // them and filling in the data.
        presenter.LoadHelpCenterDate(mAdapter,rvHelpcenter);

    }

    @Override
    protected void initListener() {

    }

    /**
     * 打开这个界面
     */
    public static void open(MBaseActivity baseActivity) {
        baseActivity.startActivity(null, HelpCenterActivity.class);
    }

    /**
     * 带参数跳转
     */
    public static void open(MBaseActivity baseActivity, Bundle bundle) {
        // The bundle is handed to the base class's startActivity together with the target class.
        // The no-argument open passes null instead.
        baseActivity.startActivity(bundle, HelpCenterActivity.class);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Every item opens the same details screen with a new, empty bundle, whatever position was
        // clicked.
        HelpDetailsActivity.open(this,new Bundle());
    }


}
