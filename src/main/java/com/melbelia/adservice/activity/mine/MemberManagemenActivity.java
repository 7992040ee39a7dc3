/*
 * Lists members with pull-to-refresh and a batch mode for selecting and deleting them. The
 * presenter does the loading. FirLoad hands it the adapter, RecyclerView, select-all CheckBox,
 * delete button and bottom bar, and later calls such as refresh, updateEditMode, selectAllMain and
 * deleteMember are made on the presenter. The top-right icon opens a popup that either starts
 * adding a member or switches edit mode. Between init and onDestroy the screen is registered on
 * the default EventBus, and a matching message triggers a refresh.
 */
package com.melbelia.adservice.activity.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.adapter.MemberManagementAdapter;
import com.melbelia.adservice.activity.mine.constant.MessageEvent;
import com.melbelia.adservice.activity.mine.mvp.presenter.MemberManagementPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.MemberManagemenViewInter;
import com.melbelia.adservice.widget.mine.MyPopWindow;
import com.melbelia.adservice.widget.mine.NewMemberTypeDialog;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.SmartRefreshLayout;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.api.RefreshLayout;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.header.ClassicsHeader;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.listener.OnRefreshListener;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.widget.BGButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 成员管理主View
 */

public class MemberManagemenActivity extends MBaseActivity<MemberManagementPresenter, MemberManagemenActivity> implements MemberManagemenViewInter {

    @BindView(R.id.rv_membermanagement)
    RecyclerView mRv;
    @BindView(R.id.cb_member_managment)
    CheckBox mCheckBox;
    @BindView(R.id.btn_deleteall)
    BGButton btnDeleteall;
    @BindView(R.id.ll_bottom_dialog)
    LinearLayout llBottomDialog;
    @BindView(R.id.smart_layout_member)
    SmartRefreshLayout smartLayoutMember;
    /**
     * Popup under the title bar's right icon, created once in init.
     */
    private MyPopWindow mPopWindow;
    /**
     * Created here but empty; FirLoad passes it to the presenter together with the views.
     */
    private MemberManagementAdapter mAdapter;
    private NewMemberTypeDialog mDialog;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Delivered on the main thread; only a message equal to "0x0001" triggers a refresh, and
        // any other message is only logged.
        LogUtil.i("MemberManagemenActivity onMessageEvent" + messageEvent.getMessage());
        String s = messageEvent.getMessage();
        if (s.equals("0x0001")) {
            presenter.refresh();
        }
    }

    @Override
    protected MemberManagementPresenter getPresenter() {
        return new MemberManagementPresenter(this);
    }

    @Override
    protected void onGetBundle(Bundle mBundle) {
    }

    @Override
    protected void onRetry() {
        // Retry repeats the full first load with the same adapter and views, not a plain refresh.
        super.onRetry();
        presenter.FirLoad(mAdapter, mRv, mCheckBox, btnDeleteall, llBottomDialog);
    }


    public static void open(MBaseActivity from) {
        from.startActivity(null, MemberManagemenActivity.class);
    }

    public static void open(MBaseActivity from, Bundle mBundle) {
        from.startActivity(mBundle, MemberManagemenActivity.class);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("成员管理");

        // Registered here and unregistered in onDestroy, so messages arrive only while the screen
        // exists.
        EventBus.getDefault().register(this);

        mAdapter = new MemberManagementAdapter();

        mPopWindow = new MyPopWindow(this);
        mPopWindow.setmOnItemClickListener(new MyPopWindow.OnItemClickListener() {
            // Adding a member opens NewMemberActivityA and leaves the popup showing, unlike the
            // batch option below.
            @Override
            public void newmember() {
                //新成员

                NewMemberActivityA.open(MemberManagemenActivity.this);

            }

            // Switches edit mode through the presenter, then closes the popup.
            @Override
            public void deletemember() {

                //批量操作
                presenter.updateEditMode(smartLayoutMember);
                mPopWindow.dismiss();
            }
        });

        setIvRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Anchored under the iv_right icon with no offset.
                mPopWindow.showAsDropDown(findViewById(R.id.iv_right), 0, 0);

            }
        });

        setRightImage(R.mipmap.bth_batch);


        // First load; onRetry and the public method below repeat the same call.
        presenter.FirLoad(mAdapter, mRv, mCheckBox, btnDeleteall,llBottomDialog);


    }
    /**
     * Public entry that reruns the first load, the same call onRetry makes after its super call.
     */
    public void getTheFuckData(){
        presenter.FirLoad(mAdapter, mRv, mCheckBox, btnDeleteall, llBottomDialog);
    }
    @Override
    protected void initListener() {
        // Only pull-to-refresh is enabled; load-more is switched off, so paging never triggers.
        smartLayoutMember.setEnableLoadMore(false);//不使用加载
        smartLayoutMember.setRefreshHeader(new ClassicsHeader(this));
        smartLayoutMember.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh runs as soon as refresh() returns, so the header closes without
                // waiting for any later result.
                presenter.refresh();
                smartLayoutMember.finishRefresh();
            }
        });


    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_member_management;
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
    public void onBackPressed() {
        // While the bottom bar is visible, back calls updateEditMode instead of closing the
        // screen; only when the bar is hidden does back go to the default handling.
        if (llBottomDialog.getVisibility() == View.VISIBLE) {
            presenter.updateEditMode(smartLayoutMember);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters only when registered, matching the registration in init.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @OnClick({R.id.cb_member_managment, R.id.btn_deleteall, R.id.view_empty_mem})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each of the three views only forwards to the presenter.
            case R.id.btn_deleteall:
                //批量删除
                presenter.deleteMember(smartLayoutMember);
                break;
            case R.id.cb_member_managment:
                //全选
                presenter.selectAllMain();
                break;
            case R.id.view_empty_mem:
                //空数据重新加载
                presenter.refresh();
                break;
        }
    }
}
