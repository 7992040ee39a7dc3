/*
 * Lists the user's communities and lets them set one as default, leave one, or go to household
 * certification to add one. The list is requested at the end of init and on pull-to-refresh. It
 * can also arrive as a CommunityInfo posted on the EventBus, which the activity receives from init
 * until onDestroy. Every list passes through loadCommInfoSuc. That method closes the screen if
 * there are no communities or none is checked, makes a lone checked community the default, and
 * otherwise fills the adapter. selectCommId comes from the launch extra and is sent along with
 * each leave request.
 */
package com.melbelia.adservice.activity.wuye;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.wuye.adapter.SwitchCommAdapter;
import com.melbelia.adservice.activity.wuye.bean.CommInfo;
import com.melbelia.adservice.activity.wuye.bean.CommunityInfo;
import com.melbelia.adservice.activity.wuye.mvp.presenter.CommSwitchPresenter;
import com.melbelia.adservice.activity.wuye.mvp.view.CommSwitchViewInter;
import com.melbelia.adservice.utils.ToastUtils;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.widget.BGButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * role : 小区切换
 */
public class ActivityWuyeCourtSwitch extends MBaseActivity<CommSwitchPresenter, ActivityWuyeCourtSwitch> implements CommSwitchViewInter {


    /**
     * installId is read back in init as selectCommId, which is -1 if the extra is missing. The
     * screen is not started for a result.
     */
    public static void launch(Activity activity, int installId) {
        Intent intent = new Intent(activity, ActivityWuyeCourtSwitch.class);
        intent.putExtra("I_K_2", installId);
        activity.startActivity(intent);
    }

    @Override
    protected CommSwitchPresenter getPresenter() {
        return new CommSwitchPresenter(this);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_recyclerview_btn;
    }

    @Override
    public void onDestroy() {
        // Matches the register call in init, and runs before super so that no events reach the
        // activity while it is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    SwitchCommAdapter adapter;
    @BindView(R.id.rv)
    RecyclerView recyclerView;

    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;

    @BindView(R.id.btn_submit)
    BGButton Btn;

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("切换小区");
        // From here on, onMessageEvent receives CommunityInfo posts on the main thread.
        EventBus.getDefault().register(this);
        selectCommId = getIntent().getIntExtra("I_K_2", -1);
        /**
         * 添加 小区
         */
        Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityHouseholdCert.launch(ActivityWuyeCourtSwitch.this);
            }
        });
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeContainer.setRefreshing(true);
                // The layout itself is handed to the presenter together with the reload request.
                presenter.getCommunityList(swipeContainer);
            }
        });
        List<CommInfo> mlist = new ArrayList<>();
        adapter = new SwitchCommAdapter(mlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(getRecyclerViewDivider(R.drawable.shape_recyclerview_divider_nomargin));
        recyclerView.setAdapter(adapter);
        adapter.setHeaderAndEmpty(true);
        //移除社区 事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads through the activity's field, because the listener's own adapter parameter
                // shadows it.
                final CommInfo commInfo = (CommInfo) ActivityWuyeCourtSwitch.this.adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.del:
                        // Only the del child starts a leave request, which carries the row's
                        // position and selectCommId. exitSuc here does nothing with the result.
                        getPresenter().exitFromCommunity(commInfo,position,selectCommId);
                        break;
                }
            }
        });
        //默认社区
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommInfo commInfo = (CommInfo) ActivityWuyeCourtSwitch.this.adapter.getData().get(position);
                // Only checked communities can become the default. Any other row shows a toast and
                // the screen stays open.
                if (!commInfo.isChecked()) {
                    ToastUtils.showToast(ActivityWuyeCourtSwitch.this, "请选择已审核通过的社区");
                    return;
                }
                // Passes true, then closes right away without waiting for the request to finish.
                getPresenter().setDefaultCommunity(commInfo.getId(), true);
                finish();
            }
        });
        // setDefaultCommunity ignores its flag and only requests the list, so this call is the
        // first load.
        setDefaultCommunity(false);
    }

    /**
     * Stays -1 when the launch extra is absent.
     */
    private int selectCommId = -1;

    @Override
    public void loadCommInfoSuc(CommunityInfo re) {
        if (re != null) {
            LogUtil.i("re" + re.getCommunity().size());
        }
        List<CommInfo> community = re.getCommunity();
        /**
         * 没有社区 跳转
         */
        if (community.size() == 0) {
            finish();
            return;
        }
        /**
         * 没有 审核通过的社区
         */
        boolean notCheck = true;
        // Stops at the first checked community; for example, [unchecked, checked] leaves notCheck
        // false.
        for (CommInfo comm : community) {
            if (comm.isChecked()) {
                notCheck = false;
                break;
            }
        }
        if (notCheck) {
            finish();
            return;
        }

        /**
         * 只有一个 默认 自动 修改
         */
        if (community.size() == 1) {
            CommInfo commInfo = community.get(0);
            if (commInfo.isChecked() && !commInfo.IsDefault()) {
                getPresenter().setDefaultCommunity(commInfo.getId(), false);
            }
        }
        /**
         * update all
         */
        adapter.setNewData(re.getCommunity());
    }

    /**
     * 接受 小区 信息
     *
     * @param re
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommunityInfo re) {
        // Posted lists take the same path as presenter results, including both cases that close
        // the screen.
        loadCommInfoSuc(re);
    }

    @Override
    protected void initListener() {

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
    public void setDefaultCommunity(boolean goToIndexPage) {
        // goToIndexPage is not used here, so every call just reloads the list.
        presenter.getCommunityList(swipeContainer);
    }

    @Override
    public void exitSuc(int position) {

    }
}
