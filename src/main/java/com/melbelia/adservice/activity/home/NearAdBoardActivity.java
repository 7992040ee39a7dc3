/*
 * Shows a list of ad boards loaded in one of three modes: near the user's coordinates, by an area
 * id picked in a filter popup, or by a city id passed in the intent. mStatus picks which presenter
 * loader getData and loadMoreData call, and mPageSize is the page counter they share. The popup's
 * province, city and area adapters cascade: a pick fills the next column, switches to SELECT_AREA
 * with the picked id and reloads. An edit mode lets the user select rows and buy them through the
 * presenter. Payment results arrive as EventBus strings or through aliPayResult and the handler;
 * successful ones refetch the user profile before toasting.
 */
package com.melbelia.adservice.activity.home;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bakerj.backgrounddarkpopupwindow.BackgroundDarkPopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.home.adapter.NearAdBoardAdapter;
import com.melbelia.adservice.activity.home.mvp.presenter.NearAdBoardPresenter;
import com.melbelia.adservice.activity.home.mvp.view.NearAdBoardViewInter;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.BoardAndShopListBean;
import com.melbelia.adservice.bean.UserInfoBean;
import com.melbelia.adservice.bean.cityBean.ShengBean;
import com.melbelia.adservice.dialog.adapter.AreaAdapter;
import com.melbelia.adservice.dialog.adapter.CityAdapter;
import com.melbelia.adservice.dialog.adapter.ProvinceAdapter;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.SmartRefreshLayout;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.api.RefreshLayout;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.header.ClassicsHeader;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.listener.OnLoadMoreListener;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.listener.OnRefreshListener;
import com.luck.picture.lib.tools.ScreenUtils;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.widget.BGButton;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The generic arguments tie the base activity to NearAdBoardPresenter; getPresenter supplies the
 * instance that the code reaches as presenter.
 */
public class NearAdBoardActivity extends MBaseActivity<NearAdBoardPresenter, NearAdBoardActivity> implements NearAdBoardViewInter {
    @BindView(R.id.iv_screen)
    ImageView mIvScreen;
    @BindView(R.id.iv_choose)
    ImageView mIvChoose;
    @BindView(R.id.btn_cancel)
    BGButton mBtnCancel;
    @BindView(R.id.ch_choose)
    CheckBox mChChoose;
    @BindView(R.id.tv_chooseNum)
    TextView mTvChooseNum;
    @BindView(R.id.ll_select)
    LinearLayout mLlSelect;
    @BindView(R.id.rv_near_ad_list)
    RecyclerView mRv;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_near_ad_buy)
    BGButton btnNearAdBuy;
    @BindView(R.id.refreshlayout_ad)
    SmartRefreshLayout mRefreshlayoutAd;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_titleBar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.rl_near_ad_list)
    RelativeLayout rlNearAdList;

    /**
     * Main list adapter. getData and adBoardListByCodeSuc empty its data list in place before new
     * results go in, and it is passed to the presenter for nearby loads and purchases.
     */
    private NearAdBoardAdapter adapter;
    //筛选使用
    private BackgroundDarkPopupWindow mPop;
    /**
     * The three column adapters are created once in init and reused by every popup, so loaded
     * lists and pressed rows carry over between openings.
     */
    private ProvinceAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    private AreaAdapter areaAdapter;
    /**
     * Name of the pseudo-province that getAreaDate places ahead of the loaded provinces.
     */
    private static final String NEAR_TAG = "附近的广告牌";
    //附近的广告牌
    public static final int NEAR = 0;
    //根据地区选择
    public static final int SELECT_AREA = 1;
    //根据城市选择的
    public static final int SELECT_CITY = 2;
    //获取到的城市专属的希望还展示这个列表
    private int mStatus = NEAR;
    /**
     * Set only from the cityId intent extra; when it is empty, init leaves mStatus at NEAR.
     */
    private String mCityId = "";
    /**
     * Last id picked in any popup column. Province, city and area picks all overwrite it, and all
     * of them load through loadSelectAreaData.
     */
    private String mAreaId = "";

    /**
     * One-based page number. getData resets it to 1 and loadMoreData increments it before
     * requesting, so the first load-more asks for page 2.
     */
    private int mPageSize = 1;

    /**
     * Receives string events from the default EventBus that init registers with. Only "pay_suc"
     * and "pay_error" are acted on; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void call(String msg) {
        if (msg.equals("pay_suc")) {
            // The toast depends on the refetched profile, not on the event itself; a failed
            // request only hides the loading indicator.
            showLoading();
            ApiHelper.MINE_API.getUserInfo().enqueue(new CallBack<UserInfoBean.ObjectBean>() {
                @Override
                public void success(UserInfoBean.ObjectBean object) {
                    // Loading is always dismissed; the success toast is shown only when
                    // getCashPledgeStatus() returns 1.
                    dismissLoading();
                    if (object.getCashPledgeStatus() == 1) {
                        showToast("支付成功");
                    }
                }

                @Override
                public void fail(String code, String msgg) {
                    dismissLoading();
                }
            });
        }
        if (msg.equals("pay_error")) {
            showToast("取消支付");
        }
    }

    @Override
    public void getAreaDate(List<ShengBean> list) {
        ShengBean bean = new ShengBean();
        bean.setName(NEAR_TAG);
        provinceAdapter.addData(bean);
        provinceAdapter.addData(list);

    }

    @Override
    public void adBoardListByCodeSuc(List<BoardAndShopListBean.AdBoardListBean> list) {
        presenter.clearAll(mChChoose, mTvChooseNum);
        adapter.getData().clear();
        adapter.addData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        //初始化弹出框的adapter
        provinceAdapter = new ProvinceAdapter();
        cityAdapter = new CityAdapter();
        areaAdapter = new AreaAdapter();
        adapter = new NearAdBoardAdapter();
        // A non-empty cityId extra, as put by open(MBaseActivity, String), starts in SELECT_CITY.
        // Missing extras or an empty id keep NEAR.
        if (getIntent().getExtras() != null) {
            mCityId = getIntent().getExtras().getString("cityId");
            if (!TextUtils.isEmpty(mCityId)) {
                mStatus = SELECT_CITY;
            }
        }
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
        // Tapping a row opens AdBoardDetailsActivity with the board id, area name, distance and
        // screen size, each converted to a string under a fixed key.
        adapter.setItemClick(new NearAdBoardAdapter.OnItemClick() {
            @Override
            public void OnItemClick(int positon, BoardAndShopListBean.AdBoardListBean data, LinearLayout ll) {
                Bundle mBundle = new Bundle();
                mBundle.putString("0x0000028", String.valueOf(data.getId()));
                mBundle.putString("0x0000030", data.getAreaName());
                mBundle.putString("0x0000032", String.valueOf(data.getjuli()));
                mBundle.putString("0x0000031", String.valueOf(data.getScreenSize()));
                AdBoardDetailsActivity.open(NearAdBoardActivity.this, mBundle);
            }
        });

        //根据不同条件，获取数据
        getData();

        presenter.loadAreaDate();
    }

    /**
     * 根据不同条件，获取数据
     */
    private void getData() {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        switch (mStatus) {
            case NEAR:
                mPageSize = 1;
                // NEAR reads HomeFragment's static longitude and latitude at the moment of the
                // call.
                presenter.loadNearDate(adapter, mRv, btnNearAdBuy, HomeFragment.longitude, HomeFragment.latitude, mChChoose, mPageSize);
                break;
            case SELECT_AREA:
                mPageSize = 1;
                presenter.loadSelectAreaData(mAreaId, mPageSize);
                break;
            case SELECT_CITY:
                mPageSize = 1;
                presenter.loadSelectCityData(mCityId, mPageSize);
                break;
            default:
                break;
        }

    }

    /**
     * 数据根据条件区分获取方式
     */
    private void loadMoreData() {
        mPageSize += 1;
        switch (mStatus) {
            case NEAR:
                presenter.loadNearDate(adapter, mRv, btnNearAdBuy, HomeFragment.longitude, HomeFragment.latitude, mChChoose, mPageSize);
                break;
            case SELECT_AREA:
                presenter.loadSelectAreaData(mAreaId, mPageSize);
                break;
            case SELECT_CITY:
                presenter.loadSelectCityData(mCityId, mPageSize);
                break;
            default:
                break;
        }

    }

    @Override
    protected NearAdBoardPresenter getPresenter() {
        return new NearAdBoardPresenter(mContext);
    }

    @Override
    protected void initListener() {

        //处理弹出框部分的数据的增删改查等
        mRefreshlayoutAd.setEnableRefresh(false);
        mRefreshlayoutAd.setEnableLoadMore(false);
        mRefreshlayoutAd.setRefreshHeader(new ClassicsHeader(this));
        mRefreshlayoutAd.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPageSize = 1;
                getData();
                // finishRefresh runs right after getData sends the request, so the header closes
                // without waiting for the response.
                mRefreshlayoutAd.finishRefresh();
            }
        });
        mRefreshlayoutAd.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreData();
                mRefreshlayoutAd.finishLoadMore();
            }
        });
        // A province pick fills the city column with that province's children, clears the area
        // column and resets both pressed indices to -1. The list then reloads by the province id.
        // mStatus and mAreaId are set before the try; any exception inside it, such as an
        // out-of-range m, is printed and the remaining steps are skipped.
        provinceAdapter.setCallBack(new ProvinceAdapter.selectedCallBack() {
            @Override
            public void select(int m, String title, String id) {
                mStatus = SELECT_AREA;
                mAreaId = id;
                try {
                    cityAdapter.getData().clear();
                    areaAdapter.getData().clear();
                    cityAdapter.addData(provinceAdapter.getData().get(m).getChild());
                    cityAdapter.setLastPressIndex(-1);
                    areaAdapter.setLastPressIndex(-1);
                    getData();
                    presenter.clearAll(mChChoose, mTvChooseNum);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void clear() {
                cityAdapter.getData().clear();
                areaAdapter.getData().clear();
                mStatus = NEAR;
                getData();
                presenter.clearAll(mChChoose, mTvChooseNum);
                mPop.dismiss();
            }
        });
        cityAdapter.setCallBack(new CityAdapter.selectedCallBack() {
            @Override
            public void select(int m, String title, String id) {
                mStatus = SELECT_AREA;
                mAreaId = id;
                try {
                    areaAdapter.getData().clear();
                    if (cityAdapter.getData().get(m).getChild().size() <= 0) {
                        mPop.dismiss();
                    } else {
                        areaAdapter.addData(cityAdapter.getData().get(m).getChild());
                    }

                    areaAdapter.setLastPressIndex(-1);
                    getData();
                    presenter.clearAll(mChChoose, mTvChooseNum);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        areaAdapter.setCallBack(new AreaAdapter.selectedCallBack() {
            @Override
            public void select(int m, String title, String id) {
                mStatus = SELECT_AREA;
                mAreaId = id;
                try {
                    mPop.dismiss();
                    getData();
                    presenter.clearAll(mChChoose, mTvChooseNum);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.iv_screen, R.id.iv_choose, R.id.btn_cancel, R.id.ch_choose, R.id.btn_near_ad_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_screen:
                // A new popup view is built on each opening, but the three shared adapters are
                // attached to its lists, so earlier picks still show.
                View poView = getLayoutInflater().inflate(R.layout.dialog_choose_ssq, null);
                //第一个参数是自定义的view布局,第二、三个参数为width height值
                mPop = new BackgroundDarkPopupWindow(poView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // The popup is sized to the full screen height and dropped down from the title
                // bar.
                mPop.setHeight(ScreenUtils.getScreenHeight(this));
                RecyclerView rvProvince = poView.findViewById(R.id.rv_province_list);
                RecyclerView rvCity = poView.findViewById(R.id.rv_city_list);
                RecyclerView rvArea = poView.findViewById(R.id.rv_area_list);
                rvProvince.setLayoutManager(new LinearLayoutManager(mContext));
                rvCity.setLayoutManager(new LinearLayoutManager(mContext));
                rvArea.setLayoutManager(new LinearLayoutManager(mContext));
                rvProvince.setAdapter(provinceAdapter);
                rvCity.setAdapter(cityAdapter);
                rvArea.setAdapter(areaAdapter);
                mPop.setFocusable(true);
                mPop.setDarkStyle(-1);
                //透明度取值0~255，0为完全透明，255位完全不透明
                mPop.setDarkColor(Color.parseColor("#a0000000"));
                mPop.resetDarkPosition();
                mPop.darkBelow(rlTitleBar);
                //将window视图显示在要显示为下拉框的自控件香瓜
                mPop.showAsDropDown(rlTitleBar);
                break;
            // Entering selection mode hides the filter and choose icons, shows the select bar and
            // cancel button, and keeps pull-to-refresh off.
            case R.id.iv_choose:
                adapter.setEdit(true);
                presenter.editList(btnNearAdBuy, adapter, mChChoose, mTvChooseNum);
                mIvScreen.setVisibility(View.GONE);
                mIvChoose.setVisibility(View.GONE);
                mLlSelect.setVisibility(View.VISIBLE);
                mBtnCancel.setVisibility(View.VISIBLE);
                mRefreshlayoutAd.setEnableRefresh(false);
                break;
            // Reverses each visibility change made by iv_choose, and also enables pull-to-refresh,
            // which initListener turned off at start.
            case R.id.btn_cancel:
                adapter.setEdit(false);
                presenter.cancelEdit();
                mIvScreen.setVisibility(View.VISIBLE);
                mIvChoose.setVisibility(View.VISIBLE);
                mBtnCancel.setVisibility(View.GONE);
                mLlSelect.setVisibility(View.GONE);
                mRefreshlayoutAd.setEnableRefresh(true);
                break;
            case R.id.ch_choose:
                // The presenter receives the buy button and count text to update for the
                // select-all toggle.
                presenter.selectOrAll(btnNearAdBuy, mTvChooseNum);
                break;
            case R.id.btn_near_ad_buy:
                presenter.buy(adapter);
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;

        }
    }

    /**
     * 全部
     */
    public static void open(MBaseActivity mContext) {
        // Starts with no extras, so init keeps NEAR mode.
        mContext.startActivity(null, NearAdBoardActivity.class);
    }

    /**
     * 根据城市
     */
    public static void open(MBaseActivity mContext, String CityId) {
        // The id goes under "cityId", the key init reads to choose SELECT_CITY.
        Bundle bundle = new Bundle();
        bundle.putString("cityId", CityId);
        mContext.startActivity(bundle, NearAdBoardActivity.class);

    }
    /**
     * 处理支付宝支付回调
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                //支付宝支付结果
                case 17:
                    // A result string containing "9000" refetches the profile and then shows the
                    // success toast; any other string shows the cancel toast. Unlike call, this
                    // success toast does not depend on cash pledge status.
                    if (((String) msg.obj).contains("9000")) {
                        showLoading();
                        ApiHelper.MINE_API.getUserInfo().enqueue(new CallBack<UserInfoBean.ObjectBean>() {
                            @Override
                            public void success(UserInfoBean.ObjectBean object) {
                                dismissLoading();
                                showToast("支付成功");
                            }

                            @Override
                            public void fail(String code, String msg) {
                                dismissLoading();
                            }
                        });
                    } else {
                        showToast("取消支付");
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Wraps the status in a message with what 17 so that the handler's matching case handles it on
     * the main thread.
     */
    public void aliPayResult(String resultStatus) {
        Message msg = new Message();
        msg.what = 17;
        msg.obj = resultStatus;
        handler.sendMessage(msg);
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_near_adboard;
    }
}
