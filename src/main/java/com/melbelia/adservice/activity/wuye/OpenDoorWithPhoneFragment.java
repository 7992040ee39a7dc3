/*
 * Fragment screen for opening doors by phone. Door-list requests use the "lng" and "lat" values
 * stored in Hawk. They run on every onResume, on pull-to-refresh and on two EventBus events.
 * UnLockPresenter answers through getUnlockCommunityList, which rebuilds the adapter and shows the
 * community name. Banner ads load in initView and again on refresh, and arrive in loadBannersSuc.
 * onResume also polls the message list to show an unread dot, which a tap on the notify icon
 * hides.
 */
package com.melbelia.adservice.activity.wuye;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.home.MessageCenterActivity;
import com.melbelia.adservice.activity.mine.constant.MessageEvent;
import com.melbelia.adservice.activity.wuye.adapter.MyCommAdapter;
import com.melbelia.adservice.activity.wuye.bean.CommunityInfo;
import com.melbelia.adservice.activity.wuye.bean.PropertyAd;
import com.melbelia.adservice.activity.wuye.bean.UnDoorInfo;
import com.melbelia.adservice.activity.wuye.bean.UnlockCommInfo;
import com.melbelia.adservice.activity.wuye.mvp.presenter.UnLockPresenter;
import com.melbelia.adservice.activity.wuye.mvp.view.UnlockViewInter;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.MessageListBean;
import com.melbelia.adservice.utils.EmptyViewUtils;
import com.melbelia.adservice.utils.GlideImageLoader;
import com.melbelia.adservice.utils.StringUtil;
import com.melbelia.adservice.utils.ThumbUtils;
import com.melbelia.adservice.utils.WebViewActivity;
import com.melbelia.adservice.widget.AdBanner;
import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.activity.MBaseFragment;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.utils.LogUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenDoorWithPhoneFragment extends MBaseFragment<UnLockPresenter, OpenDoorWithPhoneFragment> implements UnlockViewInter, View.OnClickListener {

    @BindView(R.id.banner)
    ViewStub bannerViewStub;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.iv_information_notify)
    ImageView ivInformationNotify;
    /**
     * Not bound from the layout. It is set by inflating bannerViewStub on the first banner result
     * and reused afterwards.
     */
    AdBanner banner;
    @BindView(R.id.iv_information_notify_state)
    ImageView ivInformationNotifyState;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.cur_address)
    TextView curAddress;

    MyCommAdapter adapter;
    /**
     * Last result passed to getUnlockCommunityList; it may be null.
     */
    UnlockCommInfo info;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView, so each created view registers once and
        // unregisters when it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_open_door_with_phone;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        EventBus.getDefault().register(this);
        barTitle.setText("手机开门");

        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads both doors and ads. The spinner is stopped in getUnlockCommunityList,
                // not by the banner callbacks.
                swipeContainer.setRefreshing(true);
                getDoorlist();
                getAds();
                LogUtil.i("000000");
            }
        });

        // Doors are not loaded here; onResume requests them.
        getAds();
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }

    private void getAds() {
        presenter.getPropertyAds();
    }

    private void getDoorlist() {
        // Six decimals, so 120.1234567 becomes "120.123457". The decimal separator is always a
        // dot, whatever the device locale.
        DecimalFormat decimalFormat = new DecimalFormat("0.000000", new DecimalFormatSymbols(Locale.US));
        Double lng = Hawk.get("lng");
        Double lat = Hawk.get("lat");

        // A missing coordinate is sent as an empty string; the request is still made.
        String sLng = lng != null ? decimalFormat.format(lng.doubleValue()) : "";


        String sLat = lat != null ? decimalFormat.format(lat.doubleValue()) : "";

        presenter.getMyDoorlist(sLng, sLat);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume. The dot is only ever turned on here, so once shown it stays visible
        // until the notify icon is tapped.
        ApiHelper.INFORMATION_Api.loadMessageList().enqueue(new CallBack<List<MessageListBean>>() {
            @Override
            public void success(List<MessageListBean> response) {
                for (MessageListBean item : response) {
                    // The first item with status 1 is enough. An empty response changes nothing.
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

        getDoorlist();
    }

    @Override
    protected UnLockPresenter getPresenter() {
        return new UnLockPresenter(mContext);
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick(R.id.iv_information_notify)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_information_notify:
                MessageCenterActivity.open(mContext);
                // Hidden right away. The next onResume may show it again if the message list still
                // has an item with status 1.
                ivInformationNotifyState.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void getUnlockCommunityList(boolean isRefreshSuc, boolean isAddToLastPage, boolean isFinishLoadMore, UnlockCommInfo info) {
        this.info = info;
        // The bound field is null once unbind has run.
        if (swipeContainer != null)
            swipeContainer.setRefreshing(false);
        // On a successful refresh, the adapter is replaced with a new empty one, along with its
        // empty view and click handler. Otherwise the adapter from an earlier refresh is reused.
        if (isRefreshSuc) {
            List<UnDoorInfo> list = new ArrayList<>();
            adapter = new MyCommAdapter(list);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
            adapter.setEmptyView(EmptyViewUtils.getView(getContext(), null));
            adapter.setHeaderAndEmpty(true);

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    UnDoorInfo unDoorInfo = OpenDoorWithPhoneFragment.this.adapter.getItem(position);
                    // Sends the door id as a string built from getId, alongside the ad board id.
                    presenter.unLockWithPhone(unDoorInfo.getAdBoardId(), "" + unDoorInfo.getId());
                }
            });

        }

        LogUtil.i("info.getDoorlist():" + (info == null ? "null" : info.getDoorlist().size()));
        // A null result clears the address text but leaves the adapter's current rows in place.
        if (info != null) {
            curAddress.setText(info.getCommunityName());
            adapter.setNewData(info.getDoorlist());
        } else {
            curAddress.setText("");
        }

    }

    @Override
    public void loadBannersSuc(List<PropertyAd> bannerList) {
        // A ViewStub can be inflated only once, so the inflated AdBanner is kept and reused for
        // later results.
        if (banner == null) {
            banner = (AdBanner) bannerViewStub.inflate();
        }
        List<View> viewList = new ArrayList<>(bannerList.size());

        LogUtil.i("mmmm" + viewList);
        LayoutInflater inflater = LayoutInflater.from(getContext());


        // Ads without a picture path are skipped, so three ads with one empty path yield two
        // banner pages.
        for (PropertyAd item : bannerList) {
            if (!StringUtil.isEmpty(item.getPicPath())) {
                // The path is appended to HttpHelper.imageUrl and then passed through ThumbUtils
                // with size s800.
                String imgUrl = ThumbUtils.thumb(HttpHelper.imageUrl + item.getPicPath(), ThumbUtils.s800);

                ImageView imageView = (ImageView) inflater.inflate(R.layout.item_ad_img, null);

                GlideImageLoader.displayImg(getContext(), imgUrl, imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A tap does nothing when the URL is empty. Otherwise the page opens and
                        // the click is reported with the ad's id.
                        if (!item.getUrl().isEmpty()) {
                            WebViewActivity.startActivity(mContext, "", item.getUrl(), "");
                            presenter.clickAd(item.getId());
                        }
                    }
                });
                viewList.add(imageView);
            }
        }
        LogUtil.i("yyyy" + viewList.size());
        // Hands this result's pages to the banner and restarts it.
        banner.setAdpater(viewList);
        banner.start();

    }

    @Override
    public void loadBannersFail(String code, String msg) {
        showToast(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only this exact message string triggers a door reload.
        if (messageEvent.getMessage().equals("0x00019")) {
            getDoorlist();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommInfoEvent(CommunityInfo info) {
        // Any non-null CommunityInfo (posted by the community screens) triggers a reload. Its
        // fields are not read.
        if (info != null) {
            getDoorlist();
        }
    }
}
