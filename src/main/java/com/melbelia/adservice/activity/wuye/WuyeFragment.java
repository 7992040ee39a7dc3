package com.melbelia.adservice.activity.wuye;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.home.MessageCenterActivity;
import com.melbelia.adservice.activity.mine.constant.MessageEvent;
import com.melbelia.adservice.activity.wuye.bean.CommInfo;
import com.melbelia.adservice.activity.wuye.bean.CommunityInfo;
import com.melbelia.adservice.activity.wuye.bean.NoticeInfo;
import com.melbelia.adservice.activity.wuye.mvp.presenter.WuyePresenter;
import com.melbelia.adservice.activity.wuye.mvp.view.WuyeViewInter;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.MessageListBean;
import com.melbelia.adservice.utils.GlideImageLoader;
import com.melbelia.adservice.utils.StringUtil;
import com.melbelia.adservice.utils.ThumbUtils;
import com.norsarix.simgalibrary.activity.MBaseFragment;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.utils.CircleImageView;
import com.norsarix.simgalibrary.utils.LogUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows one of two stub layouts depending on the community list: the member panel (wuye_login) or
 * the join/pending panel (wuye_no_login). Each stub is inflated at most once and then only
 * toggled.
 */
public class WuyeFragment extends MBaseFragment<WuyePresenter, WuyeFragment> implements
        WuyeViewInter, View.OnClickListener {
    View stubLoginV, stubNoLoginV;
    View RootView;
    CircleImageView avatar;
    TextView name, address;
    /**
     * Both stay 0 until reflashInfo stores a community, so earlier clicks pass 0 to the next
     * screens.
     */
    int Communityid = 0, userCommunityid = 0;
    ViewStub stubLogin, stubNoLogin;
    TextView notice_1;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.iv_information_notify)
    ImageView ivInformationNotify;
    @BindView(R.id.iv_information_notify_state)
    ImageView ivInformationNotifyState;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;
    boolean isReflash = false;

    @Override
    protected void init(Bundle savedInstanceState) {
        // EventBus throws if this subscriber is already registered, so each init must be matched
        // by the unregister in onDetach.
        EventBus.getDefault().register(this);
        barTitle.setText("物业");
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_wuye;
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        RootView = view;

        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe passes the layout to the presenter; onResume passes null instead.
                swipeContainer.setRefreshing(true);
                isReflash = true;
                presenter.getCommunityList(swipeContainer);
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The unread dot is only ever set visible here, when any message has status 1. Only
        // tapping the bell hides it.
        ApiHelper.INFORMATION_Api.loadMessageList()
                .enqueue(new CallBack<List<MessageListBean>>() {
                    @Override
                    public void success(List<MessageListBean> response) {
                        for (MessageListBean item : response) {
                            if (item.getStatus() == 1) {
                                ivInformationNotifyState.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                    }

                    @Override
                    public void fail(String code, String msg) {

                    }
                });
        //刷新页面
        presenter.getCommunityList(null);
    }

    @Override
    protected WuyePresenter getPresenter() {
        return new WuyePresenter(mContext);
    }

    NoticeInfo noticeInfo;

    @Override
    public void onClick(View v) {
        LogUtil.i(v.getId() + " join:2131296458");
        switch (v.getId()) {
            case R.id.wuye_no_login:
                isReflash = false;
                ActivityWuyeCourtSwitch.launch(getActivity(), Communityid);
                break;
            case R.id.btn_join:
                ActivityHouseholdCert.launch(getActivity());
                break;
            case R.id.btn_churu_rl:
                ActivityComeOutRecord.launch(getActivity(), Communityid);
                break;
            case R.id.btn_jiaofei_rl:
                Bundle mBundle4 = new Bundle();
                mBundle4.putInt("user_community_id", userCommunityid);
                ActivityWuyeHouseBill.open(mContext, mBundle4);
                break;
            case R.id.btn_fangxing_rl:
                Bundle mBundle2 = new Bundle();
                mBundle2.putInt("user_community_id", userCommunityid);

                ActivityWuyePassList.open(mContext, mBundle2);
                break;
            case R.id.notice:
                // Ignored until loadNotice has stored a result. A null result keeps it ignored.
                if (noticeInfo == null)
                    return;
                ActivityWuyeNoticeList.launch(getActivity(), Communityid);
                break;
            case R.id.btn_yongdian_rl:
                new AlertDialog.Builder(getActivity())
                        .setMessage("·短路、漏电、过流、过载、打火、过压、欠压等保护功能 \n" +
                                "·漏保功能自检、功率限定、电量计算\n" +
                                "·在线检测、手机远程遥控、遥控功能限定\n" +
                                "·真正手自一体控制\n" +
                                "· 定时开关、故障报警、安全记录\n" +
                                "·三相不平衡报警，缺相报警")
                        .setCancelable(false)
                        .setPositiveButton("确定", null)
                        .create().show();
                break;
        }
    }


    @OnClick(R.id.iv_information_notify)
    public void onViewClicked() {
        MessageCenterActivity.open(mContext);
        ivInformationNotifyState.setVisibility(View.GONE);
    }

    /**
     * 判断未认证是不是正在认证
     *
     * @param info 社区信息
     */
    private void isAuthOrChecking(CommunityInfo info) {
        int size =
                info.getCommunity().size();
        if (size == 0) {
            isAuth = true;
            isChecking = false;
        } else if (size == 1) {
            CommInfo comm = info.getCommunity().get(0);
            if (!comm.isChecked()) {
                //未通过
                isAuth = false;
                isChecking = true;
            } else {
                isAuth = false;
                isChecking = false;
            }
        } else {
            boolean b = false;//是否有通过
            for (CommInfo comm : info.getCommunity()) {
                if (comm.isChecked()) {
                    b = true;
                    break;
                }
            }
            isAuth = false;
            isChecking = !b;
        }
    }

    boolean isAuth = false, isChecking = false;

    TextView checking;

    @Override
    public void getCommunityListSuccess(CommunityInfo info) {
        isAuthOrChecking(info);
        LogUtil.i("getCommunityListSuccess isAuth:" + isAuth + " isChecking:" + isChecking + " info:" + (info==null));
        // The two panels are exclusive: showing one always hides the other if it exists.
        if (isAuth || isChecking) {
            if (stubLoginV != null) {
                stubLoginV.setVisibility(View.GONE);
            }
            // ViewStub.inflate works only once and removes the stub from the hierarchy, so later
            // calls reuse the inflated view.
            if (stubNoLoginV == null) {
                stubNoLogin =
                        (ViewStub) RootView.findViewById(R.id.wuye_no_login);
                stubNoLoginV = stubNoLogin.inflate();
                stubNoLoginV.findViewById(R.id.btn_join).setOnClickListener(this);
                checking = (TextView) stubNoLoginV.findViewById(R.id.text_joining);
            } else {
                stubNoLoginV.setVisibility(View.VISIBLE);
            }
            if (checking != null) {
                if (isAuth) {
                    checking.setVisibility(View.GONE);
                } else if (isChecking) {
                    checking.setVisibility(View.VISIBLE);
                }
            }
        } else {
            reflashInfo(info);
        }
    }

    private void reflashInfo(CommunityInfo info) {
        // The ids must be set before loadNotice and before any click reads them.
        Communityid = info.getCommunityId();
        userCommunityid = info.getId();
        presenter.loadNotice(1, Communityid);
        // Fields and listeners are looked up only on first inflation. Later calls only update the
        // texts and the avatar.
        if (stubLoginV == null) {
            stubLogin = (ViewStub) RootView.findViewById(R.id.wuye_login);
            stubLoginV = stubLogin.inflate();
            avatar = (CircleImageView) RootView.findViewById(R.id.avatar);
            name = (TextView) RootView.findViewById(R.id.name);
            address = (TextView) RootView.findViewById(R.id.address);
            notice_1 = (TextView) RootView.findViewById(R.id.notice_1);

            stubLoginV.findViewById(R.id.btn_baoxiu_rl).setOnClickListener(this);
            stubLoginV.findViewById(R.id.btn_churu_rl).setOnClickListener(this);
            stubLoginV.findViewById(R.id.btn_jiaofei_rl).setOnClickListener(this);
            stubLoginV.findViewById(R.id.btn_fangxing_rl).setOnClickListener(this);
            stubLoginV.findViewById(R.id.notice).setOnClickListener(this);
            stubLoginV.findViewById(R.id.wuye_no_login).setOnClickListener(this);
            stubLoginV.findViewById(R.id.btn_yongdian_rl).setOnClickListener(this);
        }
        String cu = info.getAvatar();
        // A relative avatar path gets the image host prefix and a 200-size thumbnail. A full http
        // URL is used as is.
        if (!info.getAvatar().startsWith("http")) {
            cu = ThumbUtils.thumb(HttpHelper.imageUrl + info.getAvatar(),
                    ThumbUtils.s200);
        }
        GlideImageLoader.displayImg(mContext, cu, avatar);

        if (stubNoLoginV != null) {
            stubNoLoginV.setVisibility(View.GONE);
        }
        stubLoginV.setVisibility(View.VISIBLE);


        name.setText(
                info.getName()
        );
        address.setText(info.getCommunityName());
    }

    @Override
    public void setCommunityAuthSuccess() {

    }

    @Override
    public void loadNotice(NoticeInfo info) {
        noticeInfo = info;
        if (info == null || StringUtil.isEmpty(info.getTitle())) {
            // An empty or missing title clears the line rather than keeping the last notice.
            // notice_1 exists only after the member panel was inflated.
            notice_1.setText("");
        } else {
            notice_1.setText(info.getTitle());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only this exact message string triggers a reload. Other MessageEvents are ignored.
        if (event.getMessage().equals("0x00019")) {
            //认证成功更新列表
            LogUtil.i("EventBusConstant.COMM_UPDATE");
            presenter.getCommunityList(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventComm(CommunityInfo message) {
        //认证成功更新列表
        LogUtil.i("EventBusConstant.COMM_UPDATE 2");
        getCommunityListSuccess(message);
    }
}
