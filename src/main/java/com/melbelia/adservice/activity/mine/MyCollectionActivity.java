/*
 * Shows the user's collected ad boards and merchants in two tabs over one swipe-menu list, and
 * swaps the list's adapter when the tab changes. Each resume asks the presenter for the list, and
 * collectListSuc then refills both adapters, rebuilds the tab titles with counts and wires the
 * item, swipe and selection handlers. A right title-bar button toggles an edit mode that shows a
 * bottom bar with a select-all check box and a cancel button; in edit mode, item taps toggle
 * selection instead of opening details. Cancelling removes the selected items locally and sends
 * their ids to the presenter, with kind 2 for ad boards and 1 for merchants. The fields type and
 * isEdit and the check box tag are shared state that every handler reads and resets.
 */
package com.melbelia.adservice.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.home.AdBoardDetailsActivity;
import com.melbelia.adservice.activity.home.MerchantDetailsActivity;
import com.melbelia.adservice.activity.mine.adapter.bean.CollectionBean;
import com.melbelia.adservice.activity.mine.fragment.adapter.MyCollectAdAdapter;
import com.melbelia.adservice.activity.mine.fragment.adapter.MyCollectShopAdapter;
import com.melbelia.adservice.activity.mine.mvp.presenter.MyCollectionPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.MyCollectionViewInter;
import com.melbelia.adservice.bean.CustomTabBean;
import com.melbelia.adservice.widget.recycleview.swipemenu.SwipeMenuRecyclerView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.utils.CheckUtil;
import com.norsarix.simgalibrary.widget.BGButton;
import com.norsarix.simgalibrary.widget.HintDialog;

import java.util.ArrayList;

public class MyCollectionActivity extends MBaseActivity<MyCollectionPresenter, MyCollectionActivity> implements MyCollectionViewInter {

    @BindView(R.id.tab)
    CommonTabLayout tab;
    @BindView(R.id.rv)
    SwipeMenuRecyclerView rv;
    @BindView(R.id.cbx)
    CheckBox cbx;
    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.cancel)
    BGButton cancel;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Tab entries are cleared and rebuilt on every load, so the counts in the titles always
     * reflect the latest response.
     */
    private ArrayList<CustomTabEntity> tabDates;
    // 0: ad boards tab, otherwise: merchants tab
    private int type = 0;
    /**
     * Both adapters are created once in init and reused across reloads. The list swaps between
     * them, so each keeps its own data and edit mode while hidden.
     */
    private MyCollectAdAdapter ad;
    private MyCollectShopAdapter shop;
    /**
     * True while browsing and false while editing; when false, taps toggle selection and the
     * bottom bar ll is visible. Tab switches and finished cancels set it back to true.
     */
    private boolean isEdit = true;

    @Override
    protected MyCollectionPresenter getPresenter() {
        return new MyCollectionPresenter(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_mycollection;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("我的收藏");
        setRightClick();
        setRightTvColor(getResources().getColorStateList(R.color.main_color));
        setRightText("编辑");
        tabDates = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The check box tag carries the select-all state as a string: "1" when every item in the
        // current tab is selected, "2" otherwise. Handlers compare and set it by hand rather than
        // through the box's checked state.
        cbx.setTag("2");
        cancel.setTag("2");
        ad = new MyCollectAdAdapter();
        shop = new MyCollectShopAdapter();
        // Each adapter gets its own freshly inflated footer and empty views, because an Android
        // view can have only one parent. Passing rv's parent with attach false supplies layout
        // params without adding the view there.
        ad.addFooterView(getLayoutInflater().inflate(R.layout.view_footer, (ViewGroup) rv.getParent(), false));
        ad.setEmptyView(getLayoutInflater().inflate(R.layout.layout_empty_date, (ViewGroup) rv.getParent(), false));
        shop.addFooterView(getLayoutInflater().inflate(R.layout.view_footer, (ViewGroup) rv.getParent(), false));
        shop.setEmptyView(getLayoutInflater().inflate(R.layout.layout_empty_date, (ViewGroup) rv.getParent(), false));
    }

    /**
     * Toggles between browse and edit mode for the visible tab's adapter only; the other adapter
     * keeps its mode, which is why the tab listener resets both.
     */
    private void setRightClick() {
        setTvRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEdit) {
                    setRightTvColor(getResources().getColorStateList(R.color.main_color));
                    setRightText("完成");
                    isEdit = false;
                    ll.setVisibility(View.VISIBLE);
                    if (type == 0) {
                        ad.setEditMode(true);
                    } else {
                        shop.setEditMode(true);
                    }
                } else {
                    setRightTvColor(getResources().getColorStateList(R.color.main_color));
                    setRightText("编辑");
                    isEdit = true;
                    ll.setVisibility(View.GONE);
                    if (type == 0) {
                        ad.setEditMode(false);
                    } else {
                        shop.setEditMode(false);
                    }
                }
            }
        });
    }


    @OnClick({ R.id.view_empty, R.id.cancel })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                // Counts the selected items in the current tab and returns without a dialog when
                // none are selected, so the confirm step appears only when there is something to
                // remove.
                if (type == 0) {
                    int i = 0;
                    for (CollectionBean.ObjectBean.CollectAdBean item : ad.getData()) {
                        if (item.isSelect()) {
                            i++;
                        }
                    }
                    if (i == 0) {
                        return;
                    }
                } else {
                    int i = 0;
                    for (CollectionBean.ObjectBean.CollectShopBean item : shop.getData()) {
                        if (item.isSelect()) {
                            i++;
                        }
                    }
                    if (i == 0) {
                        return;
                    }
                }

                HintDialog dialog = new HintDialog(this, "提示", "是否确定取消收藏？", new String[] { "取消", "确定" });
                dialog.setCallback(new HintDialog.Callback() {
                    @Override
                    public void callback() {
                        // Runs on confirm. Ids are gathered in reverse list order with a trailing
                        // comma: selected ids 7 and 9 at positions 0 and 2 give "9,7,". The local
                        // list is updated before the presenter call, so the rows vanish without
                        // waiting for the response.
                        if (type == 0) {
                            StringBuilder sb = new StringBuilder();
                            // walk backwards so removals don't shift unvisited items
                            for (int i = ad.getData().size(); i > 0; i--) {
                                if (ad.getData().get(i - 1).isSelect()) {
                                    sb.append(ad.getData().get(i - 1).getObjectId() + "");
                                    sb.append(",");
                                    ad.getData().remove(ad.getData().get(i - 1));
                                }
                            }
                            ad.notifyDataSetChanged();
                            presenter.cancelCollect(sb.toString(), 2);
                        } else {
                            StringBuilder sb = new StringBuilder();
                            for (int i = shop.getData().size(); i > 0; i--) {
                                if (shop.getData().get(i - 1).isSelect()) {
                                    sb.append(shop.getData().get(i - 1).getObjectId() + "");
                                    sb.append(",");
                                    shop.getData().remove(shop.getData().get(i - 1));
                                }
                            }
                            shop.notifyDataSetChanged();
                            presenter.cancelCollect(sb.toString(), 1);

                        }
                        // Afterwards the screen returns to browse mode and the select-all box is
                        // reset to "2", matching the state a tab switch leaves behind.
                        setRightTvColor(getResources().getColorStateList(R.color.main_color));
                        setRightText("编辑");
                        isEdit = true;
                        ll.setVisibility(View.GONE);
                        cbx.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.list_bth_select), null, null, null);
                        cbx.setTag("2");
                        if (type == 0) {
                            ad.setEditMode(false);
                        } else {
                            shop.setEditMode(false);
                        }

                    }

                    @Override
                    public void cancle() {

                    }
                });
                dialog.show();

                break;
        }
    }

    @Override
    public void collectListSuc(CollectionBean.ObjectBean data) {
        tabDates.clear();
        cbx.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.list_bth_select), null, null, null);
        cbx.setTag("2");
        ad.getData().clear();
        for (CollectionBean.ObjectBean.CollectAdBean item : data.getCollectAd()) {
            // Only ad boards whose jurisdiction type equals "1" are kept, so the ad tab count is
            // the filtered size, while the merchant count is the full list size.
            if (CheckUtil.checkEqual("1", item.getJurisdictionType())) {
                ad.getData().add(item);
            }
        }
        tabDates.add(new CustomTabBean("广告牌(" + ad.getData().size() + ")", R.mipmap.search_ic_billboard_pre, R.mipmap.search_ic_billboard));
        tabDates.add(new CustomTabBean("商户(" + data.getCollectShop().size() + ")", R.mipmap.search_ic_business_pre, R.mipmap.search_ic_business));
        tab.setTabData(tabDates);
        shop.getData().clear();
        shop.addData(data.getCollectShop());
        // The adapter is chosen from the remembered tab index, so after a reload the list shows
        // the same kind of items as before.
        if (type == 0) {
            rv.setAdapter(ad);
        } else {
            rv.setAdapter(shop);
        }
        // A swipe delete asks for confirmation, then asks the presenter to cancel this one ad
        // board with kind 2 and removes the row at the position the adapter reported.
        ad.setOnSwipClick(new MyCollectAdAdapter.OnSwipClick() {
            @Override
            public void Click(int postion, CollectionBean.ObjectBean.CollectAdBean item) {
                HintDialog dialog = new HintDialog(MyCollectionActivity.this, "提示", "是否确定取消收藏?", new String[] { "取消", "确定" });
                dialog.setCallback(new HintDialog.Callback() {
                    @Override
                    public void callback() {
                        presenter.cancelCollect(item.getObjectId() + "", 2);
                        ad.remove(postion);
                    }

                    @Override
                    public void cancle() {

                    }
                });
                dialog.show();

            }
        });
        ad.setOnItemClick(new MyCollectAdAdapter.OnItemClick() {
            @Override
            public void Click(int i, CollectionBean.ObjectBean.CollectAdBean bean) {
                // In browse mode the tap opens the ad board details with the id, area name,
                // getJuli value and screen size as strings. In edit mode it flips the item's
                // selection.
                if (isEdit) {
                    Bundle bundle = new Bundle();
                    bundle.putString("0x0000028", bean.getObjectId() + "");
                    bundle.putString("0x0000030", bean.getAreaName());
                    bundle.putString("0x0000032", bean.getJuli() + "");
                    bundle.putString("0x0000031", bean.getScreenSize() + "");
                    AdBoardDetailsActivity.open(MyCollectionActivity.this, bundle);
                } else {
                    if (bean.isSelect()) {
                        bean.setSelect(false);
                    } else {
                        bean.setSelect(true);
                    }
                    ad.notifyDataSetChanged();

                    // Recounts selections after each toggle so the select-all box tracks the list.
                    // With 3 items, selecting the third after the other two gives 3 == 3 and tag
                    // "1"; unselecting any of them drops it back to "2".
                    int j = 0;
                    for (int i1 = 0; i1 < ad.getData().size(); i1++) {
                        if (ad.getData().get(i1).isSelect()) {
                            j++;
                        }
                    }
                    if (j == ad.getData().size()) {
                        cbx.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.list_bth_select_pre), null, null, null);

                        cbx.setTag("1");
                    } else {
                        cbx.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.list_bth_select), null, null, null);

                        cbx.setTag("2");
                    }

                }
            }
        });
        shop.setOnSwipClick(new MyCollectShopAdapter.OnSwipClick() {
            @Override
            public void Click(int postion, CollectionBean.ObjectBean.CollectShopBean item) {
                HintDialog dialog = new HintDialog(MyCollectionActivity.this, "提示", "是否确定取消收藏?", new String[] { "取消", "确定" });
                dialog.setCallback(new HintDialog.Callback() {
                    @Override
                    public void callback() {
                        presenter.cancelCollect(item.getObjectId() + "", 1);
                        shop.remove(postion);
                    }

                    @Override
                    public void cancle() {

                    }
                });
                dialog.show();

            }
        });
        shop.setOnItemClick(new MyCollectShopAdapter.OnItemClick() {
            @Override
            public void Click(int i, CollectionBean.ObjectBean.CollectShopBean bean) {
                // Merchant details receive a two-element string array: the id first, then the
                // graded value.
                if (isEdit) {
                    Bundle bundle = new Bundle();
                    bundle.putStringArray("0x0000033", new String[] { String.valueOf(bean.getObjectId()), String.valueOf(bean.getGraded()) });

                    MerchantDetailsActivity.open(MyCollectionActivity.this, bundle);

                } else {

                    if (bean.isSelect()) {
                        bean.setSelect(false);
                    } else {
                        bean.setSelect(true);
                    }
                    int j = 0;
                    for (int i1 = 0; i1 < shop.getData().size(); i1++) {
                        if (shop.getData().get(i1).isSelect()) {
                            j++;
                        }
                    }

                    if (j == shop.getData().size()) {
                        cbx.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.list_bth_select_pre), null, null, null);

                        cbx.setTag("1");
                    } else {
                        cbx.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.list_bth_select), null, null, null);

                        cbx.setTag("2");
                    }
                    shop.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    protected void initListener() {

        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Switching tabs leaves edit mode and clears every selection in both lists, so a
                // hidden tab never keeps a half-finished selection and the new tab starts with tag
                // "2".
                type = position;
                if (position == 0) {
                    rv.setAdapter(ad);
                } else {
                    rv.setAdapter(shop);
                }
                setRightTvColor(getResources().getColorStateList(R.color.main_color));
                setRightText("编辑");
                isEdit = true;
                ll.setVisibility(View.GONE);
                shop.setEditMode(false);
                ad.setEditMode(false);
                cbx.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.list_bth_select), null, null, null);
                cbx.setTag("2");
                for (int i = 0; i < ad.getData().size(); i++) {
                    ad.getData().get(i).setSelect(false);
                }
                for (int i = 0; i < shop.getData().size(); i++) {
                    shop.getData().get(i).setSelect(false);
                }
                ad.notifyDataSetChanged();
                shop.notifyDataSetChanged();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        cbx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag decides the direction: "2" selects every item of the current tab and
                // sets "1"; any other value clears them all and sets "2". The tap also toggles the
                // check box's own checked state, which these handlers never read.
                if (cbx.getTag().equals("2")) {
                    cbx.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.list_bth_select_pre), null, null, null);
                    cbx.setTag("1");
                    if (type == 0) {
                        for (int i = 0; i < ad.getData().size(); i++) {
                            ad.getData().get(i).setSelect(true);
                        }
                        ad.notifyDataSetChanged();
                    } else {
                        for (int i = 0; i < shop.getData().size(); i++) {
                            shop.getData().get(i).setSelect(true);
                        }
                        shop.notifyDataSetChanged();
                    }
                } else {
                    cbx.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.list_bth_select), null, null, null);
                    cbx.setTag("2");
                    if (type == 0) {
                        for (int i = 0; i < ad.getData().size(); i++) {
                            ad.getData().get(i).setSelect(false);
                        }
                        ad.notifyDataSetChanged();
                    } else {
                        for (int i = 0; i < shop.getData().size(); i++) {
                            shop.getData().get(i).setSelect(false);
                        }
                        shop.notifyDataSetChanged();
                    }
                }
            }
        });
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
    protected void onGetBundle(Bundle savedInstanceState) {
    }

    public static void open(MBaseActivity activity) {
        // Starts this screen through the base activity's helper with no extras; onGetBundle reads
        // nothing in either case.
        activity.startActivity(null, MyCollectionActivity.class);
    }

    public static void open(MBaseActivity activity, Bundle bundle) {
        activity.startActivity(bundle, MyCollectionActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.collectList();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

}
