/*
 * Runs the nearby ad board screen: it loads boards around a location or within a chosen city or
 * area, tracks which boards the user ticks in edit mode, and starts a purchase for the ticked
 * boards. The views passed into loadNearDate, editList and clearAll are kept in fields. Later
 * calls such as selectOrAll and cancelEdit reach the same adapter, buy button and checkbox through
 * those fields, so one of the first three must run first. The index counter and isSelectAll flag
 * mirror the adapter's selection and drive the buy button state and the checkbox icon. Buying
 * first checks the user's deposit status, then either opens a deposit payment dialog or passes the
 * selected board IDs to the date chooser.
 */
package com.melbelia.adservice.activity.home.mvp.presenter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.home.AdBoardDetailsActivity;
import com.melbelia.adservice.activity.home.ChooseDateActivity;
import com.melbelia.adservice.activity.home.HomeFragment;
import com.melbelia.adservice.activity.home.NearAdBoardActivity;
import com.melbelia.adservice.activity.home.adapter.NearAdBoardAdapter;
import com.melbelia.adservice.activity.home.mvp.model.NearAdBoardModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.BoardAndShopListBean;
import com.melbelia.adservice.bean.TocodeurlBean;
import com.melbelia.adservice.bean.UserInfoBean;
import com.melbelia.adservice.bean.cityBean.ShengBean;
import com.melbelia.adservice.widget.mine.PayTypeDialog;
import com.melbelia.adservice.widget.mine.SexTypeDialog;
import com.melbelia.adservice.widget.citypickerview.CityJsonReadUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.widget.BGButton;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;

public class NearAdBoardPresenter extends BasePresenter<NearAdBoardActivity, NearAdBoardModelImp> {
    /**
     * Holds the adapter last passed in by loadNearDate or editList; the selection methods read and
     * change its data.
     */
    private NearAdBoardAdapter mAdapter;
    /**
     * True once every board is selected; selectOrAll reads it to decide whether to select all or
     * clear all.
     */
    private boolean isSelectAll;
    /**
     * Number of currently selected boards; zero disables the buy button.
     */
    private int index = 0;
    private BGButton mBtnNearAdBuy;
    private CheckBox mChChoose;
    /**
     * Lists are requested as page 1 with this size, so up to 1000 boards arrive in one response
     * and no further pages are requested.
     */
    final public static int PAGE_SIZE = 1000;

    public NearAdBoardPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected NearAdBoardModelImp getModel() {
        return new NearAdBoardModelImp();
    }

    //加载附近数据
    public void loadNearDate(NearAdBoardAdapter adapter, RecyclerView recyclerView, BGButton mBtnNearAdBuy, double longitude, double latitude, CheckBox mChChoose, int type) {
        // The button and checkbox are stored here for clearAll and selectOrAll, which run later.
        this.mBtnNearAdBuy = mBtnNearAdBuy;
        this.mChChoose = mChChoose;
        ApiHelper.ORDER_Api.getNearBoardList(longitude, latitude, String.valueOf(1), String.valueOf(PAGE_SIZE))
                .enqueue(new CallBack<List<BoardAndShopListBean.AdBoardListBean>>() {
                    @Override
                    public void success(List<BoardAndShopListBean.AdBoardListBean> adBoardListBeans) {
                        // Old rows are dropped before the new ones are added, so each reload
                        // replaces the list instead of appending to it.
                        adapter.getData().clear();
                        adapter.addData(adBoardListBeans);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void fail(String code, String msg) {
                        // Rows are cleared only on success, so a failure leaves the previous rows
                        // in place behind the network error view.
                        activity.showNetworkErrorView();
                    }
                });
        // The adapter is stored right after the request is queued, before any response arrives.
        // The buy button starts disabled because nothing is selected yet.
        this.mAdapter = adapter;
        setBtnBackground(mBtnNearAdBuy, 0);
    }

    //编辑按钮
    public void editList(BGButton btnNearAdBuy, NearAdBoardAdapter mAdapter, CheckBox mChChoose, TextView mTvChooseNum) {
        this.mBtnNearAdBuy = btnNearAdBuy;
        this.mAdapter = mAdapter;
        // Edit mode swaps the row click handler so that a tap toggles the board's selection
        // instead of opening its details; cancelEdit swaps it back.
        this.mAdapter.setItemClick(new NearAdBoardAdapter.OnItemClick() {
            @Override
            public void OnItemClick(int position, BoardAndShopListBean.AdBoardListBean bean, LinearLayout mLlClick) {
                if (!bean.isSelect()) {
                    index++;
                    bean.setSelect(true);
                    // Select-all is reached by counting. With three boards, the tap that selects
                    // the third board brings index to 3, which equals the list size, and the
                    // checkbox switches to the selected icon.
                    if (index == NearAdBoardPresenter.this.mAdapter.getData().size()) {
                        isSelectAll = true;
                        Drawable dw = activity.getResources().getDrawable(R.mipmap.list_bth_select_pre);
                        // This uses the checkbox passed to editList and captured by the listener,
                        // not the mChChoose field.
                        mChChoose.setCompoundDrawablesWithIntrinsicBounds(dw, null, null, null);
                    }
                } else {
                    bean.setSelect(false);
                    index--;
                    // Any deselection ends select-all, so the flag and icon are reset without
                    // checking the count.
                    isSelectAll = false;
                    Drawable dw = activity.getResources().getDrawable(R.mipmap.list_bth_select);
                    mChChoose.setCompoundDrawablesWithIntrinsicBounds(dw, null, null, null);
                }
                setBtnBackground(btnNearAdBuy, index);
                mTvChooseNum.setText("已选中：" + String.valueOf(index));
                NearAdBoardPresenter.this.mAdapter.notifyDataSetChanged();
            }
        });
        this.mChChoose = mChChoose;
    }

    //取消按钮
    public void clearAll(CheckBox mChChoose, TextView mTvChooseNum) {
        this.mChChoose = mChChoose;
        // Resets the count, select-all flag, board selections and buy button along with the checkbox icon.
        index = 0;
        Drawable dw = activity.getResources().getDrawable(R.mipmap.list_bth_select);
        this.mChChoose.setCompoundDrawablesWithIntrinsicBounds(dw, null, null, null);
        isSelectAll = false;
        // The adapter and button are set only by loadNearDate or editList, so they are checked for
        // null here; the checkbox and text view come in as arguments.
        if (mAdapter != null) {
            for (BoardAndShopListBean.AdBoardListBean bean : mAdapter.getData()) {
                bean.setSelect(false);
            }
            mAdapter.notifyDataSetChanged();
        }
        if (mBtnNearAdBuy != null) {
            setBtnBackground(mBtnNearAdBuy, 0);
        }
        mTvChooseNum.setText("已选中:" + 0);
    }

    //全选反选
    public void selectOrAll(BGButton btnNearAdBuy, TextView mTvChooseNum) {
        // Nothing happens until loadNearDate or editList has stored an adapter.
        if (mAdapter == null) return;
        // The flag sets the direction. When not all boards are selected, every row is selected and
        // index becomes the list size. Otherwise every row is cleared and index becomes 0.
        if (!isSelectAll) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).setSelect(true);
            }
            index = mAdapter.getData().size();
            Drawable dw = activity.getResources().getDrawable(R.mipmap.list_bth_select_pre);
            // This uses the stored checkbox field, so loadNearDate, editList or clearAll must have
            // set it before this runs.
            mChChoose.setCompoundDrawablesWithIntrinsicBounds(dw, null, null, null);
            isSelectAll = true;
        } else {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).setSelect(false);
            }
            index = 0;
            Drawable dw = activity.getResources().getDrawable(R.mipmap.list_bth_select);
            mChChoose.setCompoundDrawablesWithIntrinsicBounds(dw, null, null, null);
            isSelectAll = false;
        }
        setBtnBackground(btnNearAdBuy, index);
        mTvChooseNum.setText("已选中：" + String.valueOf(index));
        mAdapter.notifyDataSetChanged();
    }

    //设置购买按钮状态
    private void setBtnBackground(BGButton btnNearAdBuy, int index) {
        // Any nonzero count enables the button in the main colour; zero disables it and greys it
        // out.
        if (index != 0) {
            btnNearAdBuy.setNormalSolid(activity.getResources().getColor(R.color.main_color));
            btnNearAdBuy.setEnabled(true);
        } else {
            btnNearAdBuy.setEnabled(false);
            btnNearAdBuy.setNormalSolid(activity.getResources().getColor(R.color.text_999999));
        }
    }

    //监听点击事件,取消编辑
    public void cancelEdit() {
        // Restores normal browsing, so a tap opens the board's details screen instead of toggling
        // its selection; mAdapter must already be set when this is called.
        mAdapter.setItemClick(new NearAdBoardAdapter.OnItemClick() {
            @Override
            public void OnItemClick(int position, BoardAndShopListBean.AdBoardListBean bean, LinearLayout mLlClick) {
                // The bundle carries the board's id, area name, distance and screen size as
                // strings under fixed string keys.
                Bundle bundle = new Bundle();
                bundle.putString("0x0000028", String.valueOf(bean.getId()));
                bundle.putString("0x0000030", bean.getAreaName());
                bundle.putString("0x0000032", String.valueOf(bean.getjuli()));
                bundle.putString("0x0000031", String.valueOf(bean.getScreenSize()));
                AdBoardDetailsActivity.open(activity, bundle);
            }
        });
    }

    //    购买
    public void buy(NearAdBoardAdapter mAdapter) {
        // User info is fetched first because the purchase path depends on the deposit status.
        ApiHelper.MINE_API.getUserInfo().enqueue(new CallBack<UserInfoBean.ObjectBean>() {
            @Override
            public void success(UserInfoBean.ObjectBean bean) {
                // Status 2 opens the deposit payment dialog instead of continuing the purchase;
                // any other status goes straight to choosing dates.
                if (bean.getCashPledgeStatus() == 2) {
                    //先判断用户有没有交押金
                    PayTypeDialog payTypeDialog = new PayTypeDialog(activity);
                    payTypeDialog.setOnClickItem(new SexTypeDialog.onClickItem() {
                        @Override
                        public void onOneClick(String type) {
                            //微信支付方式
                            ApiHelper.ORDER_Api.cashPledge("3").enqueue(new CallBack<String>() {
                                @Override
                                public void success(String s) {
                                    // The order response is a JSON string, parsed into
                                    // TocodeurlBean; its fields are copied one for one into a
                                    // WeChat PayReq that is sent through the SDK.
                                    TocodeurlBean bean = new Gson().fromJson(s, TocodeurlBean.class);

                                    IWXAPI msgApi = WXAPIFactory.createWXAPI(getView(), "WX_APP_ID_PLACEHOLDER", true);
                                    PayReq req = new PayReq();
                                    req.appId = bean.getAppid();//你的微信appid
                                    req.partnerId = bean.getPartnerid();//商户号
                                    req.prepayId = bean.getPrepayid();//预支付交易会话ID
                                    req.packageValue = bean.getPackageX();//扩展字段
                                    req.nonceStr = bean.getNoncestr();//随机字符串
                                    req.timeStamp = bean.getTimestamp();//时间戳
                                    req.sign = bean.getSign();//签名
                                    msgApi.sendReq(req);
                                }

                                @Override
                                public void fail(String code, String msg) {
                                    activity.showToast(msg);
                                }
                            });
                        }

                        @Override
                        public void onTwoClick(String string) {
                            //支付宝
                            ApiHelper.ORDER_Api.cashPledge("2").enqueue(new CallBack<String>() {
                                @Override
                                public void success(String s) {
                                    // PayTask.pay waits for the Alipay flow to finish, so it runs
                                    // on a new thread; aliPayResult is then called on that worker
                                    // thread, not on the main thread.
                                    Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            PayTask aliPay = new PayTask(getView());
                                            String pay = aliPay.pay(s, true);
                                            getView().aliPayResult(pay);
                                        }
                                    };
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                                }

                                @Override
                                public void fail(String code, String msg) {
                                    activity.showToast(msg);
                                }
                            });
                        }
                    });
                    payTypeDialog.show();
                } else {
                    activity.showLoading();
                    List<BoardAndShopListBean.AdBoardListBean> data = mAdapter.getData();
                    StringBuilder mStringSpId = new StringBuilder();
                    // Selected board IDs are joined with a trailing comma, so boards 7 and 9 give
                    // "7,9," and no selection gives an empty string.
                    for (BoardAndShopListBean.AdBoardListBean boardBean : data) {
                        if (boardBean.isSelect) {
                            mStringSpId.append(boardBean.getId());
                            mStringSpId.append(",");
                            boardBean.getAdMoney();
                        }
                    }
                    // Loading is shown and dismissed within the same call, since the ID string is
                    // built synchronously.
                    activity.dismissLoading();
                    ChooseDateActivity.open(activity, mStringSpId.toString());
                }
            }

            @Override
            public void fail(String code, String msg) {
                activity.showToast(msg);
            }
        });
    }

    //加载选择区域的数据
    public void loadAreaDate() {
        // The area list comes from a local file rather than the network and is handed straight to
        // the view.
        getView().getAreaDate(getShengs());
    }

    //获取筛选条件
    private List<ShengBean> getShengs() {
        // The anonymous TypeToken subclass keeps the List<ShengBean> element type, so Gson builds
        // ShengBean objects instead of plain maps.
        TypeToken<List<ShengBean>> listType = new TypeToken<List<ShengBean>>() {
        };
        // CityJsonReadUtil reads area.json using the activity as context, and the parse runs on
        // the calling thread.
        return new Gson().fromJson(CityJsonReadUtil.getJson(activity, "area.json"), listType.getType());
    }

    //加载选择城市的数据
    public void loadSelectCityData(String cityId, int type) {
        // Queries the board list filtered by cityId, sent with the stored home coordinates and a
        // single page of PAGE_SIZE rows.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("cityId", cityId);
        map.put("lng", String.valueOf(HomeFragment.longitude));
        map.put("lat", String.valueOf(HomeFragment.latitude));
        map.put("pageNumber", String.valueOf(1));
        map.put("pageSize", String.valueOf(PAGE_SIZE));
        ApiHelper.AUTH_API.adBoardListByCodeAd(map).enqueue(new CallBack<List<BoardAndShopListBean.AdBoardListBean>>() {
            @Override
            public void success(List<BoardAndShopListBean.AdBoardListBean> adBoardListBeans) {
                getView().adBoardListByCodeSuc(adBoardListBeans);
            }

            @Override
            public void fail(String code, String msg) {
                activity.showToast(msg);
            }
        });
    }

    //选择区域
    public void loadSelectAreaData(String cityId, int type) {
        // This is the same request as loadSelectCityData, except that the cityId parameter is sent
        // under the areaId key.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("areaId", cityId);
        map.put("lng", String.valueOf(HomeFragment.longitude));
        map.put("lat", String.valueOf(HomeFragment.latitude));
        map.put("pageNumber", String.valueOf(1));
        map.put("pageSize", String.valueOf(PAGE_SIZE));
        ApiHelper.AUTH_API.adBoardListByCodeAd(map).enqueue(new CallBack<List<BoardAndShopListBean.AdBoardListBean>>() {
            @Override
            public void success(List<BoardAndShopListBean.AdBoardListBean> adBoardListBeans) {
                // Results go to the same view callback as the city query, so the view receives
                // them the same way whichever filter was used.
                getView().adBoardListByCodeSuc(adBoardListBeans);
            }

            @Override
            public void fail(String code, String msg) {
                activity.showToast(msg);
            }
        });
    }
}
