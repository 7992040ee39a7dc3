/*
 * Lists the user's orders page by page, filtered by one of four tabs, and handles the buttons on
 * each order row. Every reload builds a map of pageNumber, pageSize 10 and, for tabs 1 to 3, an
 * orderStatus equal to the tab position, then hands it to presenter.loadOrderList. The presenter
 * reports back through loadOrderListSuc, which appends the page and decides whether more pages may
 * exist. The fields type, number and hasMore are shared by the tab listener, the load-more
 * listener, onResume and the EventBus handler. All of these restart from page 1 of the current
 * tab, except load-more, which advances the page. A right title icon fetches a service phone
 * number and offers to dial it.
 */
package com.melbelia.adservice.activity.mine;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.home.ChooseDateActivity;
import com.melbelia.adservice.activity.home.PayOrderActivity;
import com.melbelia.adservice.activity.mine.constant.MessageEvent;
import com.melbelia.adservice.activity.mine.fragment.adapter.MyOrderAdapter;
import com.melbelia.adservice.activity.mine.fragment.adapter.bean.MyOrderBean;
import com.melbelia.adservice.activity.mine.mvp.presenter.MyOrderPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.MyOrderViewInter;
import com.melbelia.adservice.bean.CustomTabBean;
import com.melbelia.adservice.dialog.CommonDialog;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.SmartRefreshLayout;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.api.RefreshLayout;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.footer.ClassicsFooter;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.listener.OnLoadMoreListener;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.widget.HintDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderActivity extends MBaseActivity<MyOrderPresenter, MyOrderActivity> implements MyOrderViewInter {
    /**
     * Created in init; onResume, the event handler and the listeners all assume it already exists.
     */
    private MyOrderAdapter adapter;
    /**
     * Set from the size of the last page received; a full page means another page may follow.
     */
    public boolean hasMore = false;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tab)
    CommonTabLayout tab;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    private List<CustomTabEntity> tabDates;
    /**
     * Selected tab position, 0 to 3. For positions 1 to 3 it is reused as the orderStatus filter;
     * position 0 sends no filter.
     */
    private int type = 0;
    /**
     * Page number of the last request; reset to 1 on every reload and incremented by load-more.
     */
    private int number = 1;
    /**
     * False until the first onResume, which only flips it, because init has already requested page
     * 1; every later resume reloads.
     */
    private boolean next = false;

    @Override
    public void onResume() {
        super.onResume();
        // Example: opening the screen runs init, which loads page 1, and then onResume only sets
        // next. Returning from the pay screen takes this branch and reloads page 1 of the selected
        // tab.
        if (next) {
            // The list is emptied before the request so rows from the old query are not shown
            // while the new one runs.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            switch (type) {
                case 0:
                    type = 0;
                    Map<String, String> map1 = new HashMap<>();
                    map1.put("pageNumber", "1");
                    map1.put("pageSize", "10");
                    presenter.loadOrderList(map1);
                    break;
                case 1:
                    type = 1;
                    Map<String, String> map2 = new HashMap<>();
                    map2.put("pageNumber", "1");
                    map2.put("pageSize", "10");
                    map2.put("orderStatus", "1");
                    presenter.loadOrderList(map2);
                    break;
                case 2:
                    type = 2;
                    Map<String, String> map3 = new HashMap<>();
                    map3.put("pageNumber", "1");
                    map3.put("pageSize", "10");
                    map3.put("orderStatus", "2");
                    presenter.loadOrderList(map3);
                    break;
                case 3:
                    type = 3;
                    Map<String, String> map4 = new HashMap<>();
                    map4.put("pageNumber", "1");
                    map4.put("pageSize", "10");
                    map4.put("orderStatus", "3");
                    presenter.loadOrderList(map4);
                    break;
            }
            // Paging state is reset after the request is issued; that request already asked for
            // page 1.
            hasMore = true;
            number = 1;
        } else {
            next = true;
        }
    }

    @Override
    protected MyOrderPresenter getPresenter() {
        return new MyOrderPresenter(this);
    }

    /**
     * Main-thread subscriber. A MessageEvent whose message equals the given string reloads page 1
     * of the current tab, the same way onResume does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void call(MessageEvent event) {
        if (event.getMessage().equals("0x00017")) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            switch (type) {
                case 0:
                    type = 0;
                    Map<String, String> map1 = new HashMap<>();
                    map1.put("pageNumber", "1");
                    map1.put("pageSize", "10");
                    presenter.loadOrderList(map1);
                    break;
                case 1:
                    type = 1;
                    Map<String, String> map2 = new HashMap<>();
                    map2.put("pageNumber", "1");
                    map2.put("pageSize", "10");
                    map2.put("orderStatus", "1");
                    presenter.loadOrderList(map2);
                    break;
                case 2:
                    type = 2;
                    Map<String, String> map3 = new HashMap<>();
                    map3.put("pageNumber", "1");
                    map3.put("pageSize", "10");
                    map3.put("orderStatus", "2");
                    presenter.loadOrderList(map3);
                    break;
                case 3:
                    type = 3;
                    Map<String, String> map4 = new HashMap<>();
                    map4.put("pageNumber", "1");
                    map4.put("pageSize", "10");
                    map4.put("orderStatus", "3");
                    presenter.loadOrderList(map4);
                    break;
            }
            hasMore = true;
            number = 1;
        }
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_myorder;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        setTitle("我的订单");
        // Padding of 30 pixels on each side shrinks the icon drawn inside the right title button.
        mIvRight.setPadding(30, 30, 30, 30);
        mIvRight.setImageResource(R.mipmap.bth_customer_service);
        mIvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fetches the number through the presenter; showServicePhone in this class is the
                // view callback that offers to dial one.
                presenter.getServicePhone();
            }
        });
        tabDates = new ArrayList<>();
        adapter = new MyOrderAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        // Inflated against the RecyclerView's parent without attaching it, so its layout params
        // apply; the adapter shows it whenever its data list is empty.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_empty_date, (ViewGroup) rv.getParent(), false));
        // Tab order matters: positions 0 to 3 (all, awaiting payment, paid, cancelled) are the
        // values stored in type and mapped to orderStatus.
        tabDates.add(new CustomTabBean("全部", 0, 0));
        tabDates.add(new CustomTabBean("待付款", 0, 0));
        tabDates.add(new CustomTabBean("已付款", 0, 0));
        tabDates.add(new CustomTabBean("已取消", 0, 0));
        // Raw cast, because setTabData takes an ArrayList of tab entities.
        tab.setTabData((ArrayList) tabDates);
        // Pull-to-refresh is off. Only the footer's load-more gesture requests further pages;
        // reloads come from tabs, resume or events.
        refresh.setEnableRefresh(false);
        refresh.setRefreshFooter(new ClassicsFooter(this));
        // First request is page 1 with no orderStatus, matching the initial type of 0.
        Map<String, String> map1 = new HashMap<>();
        map1.put("pageNumber", "1");
        map1.put("pageSize", "10");
        presenter.loadOrderList(map1);
    }

    /**
     * Opens the dialer with the number filled in rather than placing the call, so no call
     * permission is needed.
     */
    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected void initListener() {
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // type is set before the switch, so later load-more and reload calls filter by the
                // position chosen here.
                type = position;
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                switch (position) {
                    case 0:
                        type = 0;
                        Map<String, String> map1 = new HashMap<>();
                        map1.put("pageNumber", "1");
                        map1.put("pageSize", "10");
                        presenter.loadOrderList(map1);
                        break;
                    case 1:
                        type = 1;
                        Map<String, String> map2 = new HashMap<>();
                        map2.put("pageNumber", "1");
                        map2.put("pageSize", "10");
                        map2.put("orderStatus", "1");
                        presenter.loadOrderList(map2);
                        break;
                    case 2:
                        type = 2;
                        Map<String, String> map3 = new HashMap<>();
                        map3.put("pageNumber", "1");
                        map3.put("pageSize", "10");
                        map3.put("orderStatus", "2");
                        presenter.loadOrderList(map3);
                        break;
                    case 3:
                        type = 3;
                        Map<String, String> map4 = new HashMap<>();
                        map4.put("pageNumber", "1");
                        map4.put("pageSize", "10");
                        map4.put("orderStatus", "3");
                        presenter.loadOrderList(map4);
                        break;
                }
                // Resets paging for the new tab; number is 1 to match the page just requested.
                hasMore = true;
                number = 1;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When no more pages are expected, the footer's loading state is closed at once.
                if (!hasMore) {
                    refresh.finishLoadMore();
                }
                // The page advances before the request is built: after page 1, the next call asks
                // for pageNumber 2 with the current tab's filter.
                number++;
                switch (type) {
                    case 0:
                        type = 0;
                        Map<String, String> map1 = new HashMap<>();
                        map1.put("pageNumber", String.valueOf(number));
                        map1.put("pageSize", "10");
                        presenter.loadOrderList(map1);
                        break;
                    case 1:
                        type = 1;
                        Map<String, String> map2 = new HashMap<>();
                        map2.put("pageNumber", String.valueOf(number));
                        map2.put("pageSize", "10");
                        map2.put("orderStatus", "1");
                        presenter.loadOrderList(map2);
                        break;
                    case 2:
                        type = 2;
                        Map<String, String> map3 = new HashMap<>();
                        map3.put("pageNumber", String.valueOf(number));
                        map3.put("pageSize", "10");
                        map3.put("orderStatus", "2");
                        presenter.loadOrderList(map3);
                        break;
                    case 3:
                        type = 3;
                        Map<String, String> map4 = new HashMap<>();
                        map4.put("pageNumber", String.valueOf(number));
                        map4.put("pageSize", "10");
                        map4.put("orderStatus", "3");
                        presenter.loadOrderList(map4);
                        break;
                }
            }
        });
    }

    @Override
    public void loadOrderListSuc(List<MyOrderBean.ObjectBean> list) {
        // Requests always ask for 10 rows, so a page of 10 or more means another page may exist.
        // For example, 10 rows set hasMore and 7 rows clear it.
        if (list.size() >= 10) {
            hasMore = true;
        } else {
            hasMore = false;
        }
        // On page 1 the old rows are dropped, so a reload replaces the list; later pages are
        // appended after them.
        if (number == 1) {
            adapter.getData().clear();
        }
        // Closes the footer's loading state before the rows are added.
        refresh.finishLoadMore();
        adapter.addData(list);
        // Both the row-button listener and the row-click listener are set again after each page
        // arrives. Each works from the item and position passed at click time.
        adapter.setOnItemClickListener(new MyOrderAdapter.OnItemChildBtnClickListener() {
            @Override
            public void OnBtnLeft(int adapterPosition, MyOrderBean.ObjectBean item) {
                // The left button depends on the order's status. Status 1 confirms and then
                // cancels, status 2 opens ChooseDateActivity for the order's ad, and other
                // statuses do nothing.
                switch (item.getOrderStatus()) {
                    case 1:
                        // The dialog asks whether to cancel the order, with cancel and confirm
                        // buttons; only the confirm callback acts.
                        HintDialog dialog = new HintDialog(MyOrderActivity.this, "提示", "是否确定取消订单", new String[]{"取消", "确定"});
                        dialog.setCallback(new HintDialog.Callback() {
                            @Override
                            public void callback() {
                                // Sends the order id as a string, together with the adapter and
                                // the clicked row's position.
                                presenter.cancelOrder(String.valueOf(item.getId()), adapter, adapterPosition);
                            }

                            @Override
                            public void cancle() {

                            }
                        });
                        dialog.show();
                        break;
                    case 2:
                        ChooseDateActivity.open(MyOrderActivity.this, item.getAdId());
                        break;
                }
            }

            @Override
            public void OnBtnRight(int adapterPosition, MyOrderBean.ObjectBean item) {
                // The right button also depends on status. Status 1 opens payment with the order
                // amount and id in a Bundle, status 2 opens BillboardManagetActivity, status 3
                // opens ChooseDateActivity for the ad, and other statuses do nothing.
                switch (item.getOrderStatus()) {
                    case 1:
                        Bundle bundle = new Bundle();
                        // Both values go in as strings, so the receiving screen must read these
                        // same keys.
                        bundle.putString("0x0000045", String.valueOf(item.getOrderMoney()));
                        bundle.putString("orderIds", String.valueOf(item.getId()));
                        Log.e("222", String.valueOf(item.getId()));
                        PayOrderActivity.open(MyOrderActivity.this, bundle);
                        break;
                    case 2:
                        BillboardManagetActivity.open(MyOrderActivity.this);
                        break;
                    case 3:
                        new StringBuilder().append(item.startTime).append(",").append(item.endTime);
                        Log.e("333", item.getAdId());
                        ChooseDateActivity.open(MyOrderActivity.this, item.getAdId());
                        break;
                }
            }
        });
        // A tap on the row itself reads the item at the tapped position from the adapter's data.
        // It then opens MyOrderDetailsActivity with the order id as a string in the Bundle.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyOrderBean.ObjectBean item = (MyOrderBean.ObjectBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("0x0000012", String.valueOf(item.getId()));
                MyOrderDetailsActivity.open(MyOrderActivity.this, bundle);
            }
        });
    }

    /**
     * Starts this screen with no extras; onGetBundle ignores its Bundle either way.
     */
    public static void open(MBaseActivity activity) {
        activity.startActivity(null, MyOrderActivity.class);
    }

    public static void open(MBaseActivity activity, Bundle bundle) {
        activity.startActivity(bundle, MyOrderActivity.class);
    }


    /**
     * Shows a dialog titled for calling customer service, with the number in its subtitle; only a
     * confirm tap reaches callPhone, which opens the dialer.
     */
    @Override
    public void showServicePhone(String phone) {
        new CommonDialog(this, new CommonDialog.OnClick() {
            @Override
            public void onClick(Dialog dialog, boolean isOk) {
                if (isOk) {
                    callPhone(phone);
                }
            }
        }).setTitle("致电客服").setSubTitle("是否拨打电话：" + phone).show();
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

}
