/*
 * Lists the user's billboards whose putStatus is 0, lets the user tick them singly or all at once,
 * and from the ticked set starts either an ad placement or a renewal through the presenter. A
 * placement click reduces the ticked billboards' ad types to one supportType code and passes it to
 * presenter.adPut. A payment result can arrive as a string posted to the Handler by aliPayResult
 * or as an EventBus event. Both paths re-fetch user info and retry adPut with the last computed
 * code. The list reloads on every resume and retry, and checkCbx keeps the select-all box and
 * buttons matched to the items' isSelect flags.
 */
package com.melbelia.adservice.activity.mine;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.adapter.BillboardManageAdapter;
import com.melbelia.adservice.activity.mine.adapter.EmptyViewAdapter;
import com.melbelia.adservice.activity.mine.mvp.presenter.BillboardManagetPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.BillboardManagetViewInter;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.MyAdListBean;
import com.melbelia.adservice.bean.UserInfoBean;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.widget.BGButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BillboardManagetActivity extends MBaseActivity<BillboardManagetPresenter, BillboardManagetActivity> implements BillboardManagetViewInter {


    @BindView(R.id.rv_billboard)
    RecyclerView mRv;

    private BillboardManageAdapter mAdapter;

    public static void open(MBaseActivity from) {
        from.startActivity(null, BillboardManagetActivity.class);
    }

    public static void open(MBaseActivity from, Bundle bundle) {
        from.startActivity(bundle, BillboardManagetActivity.class);
    }

    @BindView(R.id.cb_billboard_all)
    CheckBox mCbx;
    @BindView(R.id.btn_billboard_AdSense)
    BGButton btnBillboardAdSense;
    @BindView(R.id.btn_billboard_renew)
    BGButton mBtnRenew;


    public int type = 1;
    /**
     * Mirrors whether every item is ticked; onViewClicked flips it after a select-all click and
     * checkCbx recomputes it after each single-row tap.
     */
    public boolean isSelectAll = false;//是否全选


    /**
     * 0 means the ticked billboards share no ad type, otherwise one of the codes 1 to 7 set in
     * onViewClicked. It is reset on every placement click and read again by both payment-result
     * paths, so those paths reuse the code from the most recent click.
     */
    int supportType = 0;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 17:
                    String result = (String) msg.obj;

                    // Any result string containing 9000 counts as success: user info is re-fetched
                    // and, once it returns, the placement is retried with the stored supportType.
                    // Every other string only shows the cancel toast.
                    if (result.contains("9000")) {
                        showLoading();
                        ApiHelper.MINE_API.getUserInfo().enqueue(new CallBack<UserInfoBean.ObjectBean>() {

                            @Override
                            public void success(UserInfoBean.ObjectBean dto) {
                                dismissLoading();
                                showToast("支付成功");

                                if (supportType == 0) {
                                    showToast("选择的广告牌，有不同的投放类型，请检查");
                                } else {

                                    presenter.adPut(supportType + "");
                                }


                            }

                            @Override
                            public void fail(String errorCode, String errorMsg) {
                                dismissLoading();

                            }
                        });

                    } else {
                        showToast("取消支付");
                    }
                    break;
            }

        }
    };


    /**
     * ThreadMode.MAIN makes EventBus deliver these string events on the main thread; only pay_suc
     * and pay_error are acted on, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void call(String txt) {
        if (txt.equals("pay_suc")) {

            showLoading();
            ApiHelper.MINE_API.getUserInfo().enqueue(new CallBack<UserInfoBean.ObjectBean>() {

                @Override
                public void success(UserInfoBean.ObjectBean dto) {


                    dismissLoading();
                    // Unlike the Handler path, the placement is retried only when the refreshed
                    // user reports a cash pledge status of 1; any other status just closes the
                    // loading dialog.
                    if (dto.getCashPledgeStatus() == 1) {
                        showToast("支付成功");

                        if (supportType == 0) {
                            showToast("选择的广告牌，有不同的投放类型，请检查");
                        } else {

                            presenter.adPut(supportType + "");
                        }
                    }

                }

                @Override
                public void fail(String errorCode, String errorMsg) {
                    dismissLoading();

                }
            });
        }
        if (txt.equals("pay_error")) {
            showToast("取消支付");

        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Registers this activity so call receives the payment events.
        EventBus.getDefault().register(this);
        setTitle("广告牌管理");
        setIvRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdPutRecordActivtiy.open(BillboardManagetActivity.this);

            }
        });

        setRightImage(R.mipmap.bth_record);
        // The adapter is created here but is attached to the RecyclerView only in myAdListSuc,
        // after data arrives.
        mAdapter = new BillboardManageAdapter();

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onGetBundle(Bundle bundle) {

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
    protected int getViewId() {
        return R.layout.activity_billboardmanage;
    }

    @Override
    protected BillboardManagetPresenter getPresenter() {
        return new BillboardManagetPresenter(this);
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        presenter.loadBoardList(mAdapter);
    }

    public void onResume() {
        super.onResume();
        // mAdapter must already exist here, as init creates it; reloading on each resume refreshes
        // the list whenever the screen comes back to the foreground.
        presenter.loadBoardList(mAdapter);

    }

    @OnClick({R.id.cb_billboard_all, R.id.btn_billboard_AdSense, R.id.btn_billboard_renew})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.cb_billboard_all:
                // The drawable shows the state about to be applied, and isSelectAll is flipped
                // only after the items have been updated.
                if (!isSelectAll) {//列表全选
                    mCbx.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.list_bth_select_pre), null, null, null);
                    selectAll(true);
                } else {//全部取消
                    mCbx.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.list_bth_select), null, null, null);
                    selectAll(false);
                }
                isSelectAll = !isSelectAll;

                break;
            case R.id.btn_billboard_AdSense:
                int index = 0;//字
                int index2 = 0;//图
                int index3 = 0;//视频
                int count = 0;//选中的个数
//第一步判断 选了几个
                for (MyAdListBean bean : mAdapter.getData()) {
                    if (bean.isSelect) {
                        count++;

                        if (bean.sdSpecification.adType.contains("字")) {
                            index++;

                        }
                        if (bean.sdSpecification.adType.contains("图")) {
                            index2++;

                        }
                        if (bean.sdSpecification.adType.contains("视")) {
                            index3++;

                        }


                    }
                }
                // At most one of the tests below can match, since each needs a different pattern
                // of counters equal to count; if none of the three equals count, supportType stays
                // 0. Example: three ticked boards whose types all contain 字 and 图 but only one
                // contains 视 give 3, 3, 1, so supportType becomes 4. With nothing ticked every
                // counter and count are 0, which gives 7.
                supportType = 0;

//7 字、图和视频
                if (index == count && index2 == count && index3 == count) {

                    supportType = 7;
                }

//4 字和图
                if (index == count && index2 == count && index3 != count) {

                    supportType = 4;
                }

//5 字和视频
                if (index == count && index2 != count && index3 == count) {

                    supportType = 5;
                }


//6 图和视频
                if (index != count && index2 == count && index3 == count) {

                    supportType = 6;
                }
//                1 只能看字
                if (index == count && index2 != count && index3 != count) {

                    supportType = 1;
                }
//2图
                if (index != count && index2 == count && index3 != count) {

                    supportType = 2;
                }
//视频
                if (index != count && index2 != count && index3 == count) {

                    supportType = 3;
                }
                if (supportType == 0) {
                    showToast("选择的广告牌，没有相同的投放类型，请检查");
                } else {

                    presenter.adPut(supportType + "");
                }

                break;
            case R.id.btn_billboard_renew://广告牌续签

                // Renewal passes no selection from here; the presenter opens its own date chooser.
                presenter.openChooseDate();

                break;

        }
    }

    @Override
    public void setButtonEnable(boolean bEnable) {
        // Both buttons are always enabled or disabled together, and the disabled state also
        // repaints them grey.
        if (bEnable) {

            btnBillboardAdSense.setNormalSolid(getResources().getColor(R.color.text_FA9325));
            btnBillboardAdSense.setEnabled(true);
            mBtnRenew.setNormalSolid(getResources().getColor(R.color.main_color));
            mBtnRenew.setEnabled(true);
        } else {

            btnBillboardAdSense.setNormalSolid(Color.parseColor("#cccccc"));
            btnBillboardAdSense.setEnabled(false);
            mBtnRenew.setNormalSolid(Color.parseColor("#cccccc"));
            mBtnRenew.setEnabled(false);

        }
    }

    @Override
    public void myAdListSuc(List<MyAdListBean> dtos) {

        // An empty response swaps in a one-row EmptyViewAdapter instead of mAdapter. A non-empty
        // response whose items all have a nonzero putStatus still attaches mAdapter, with no rows.
        if (dtos.size() == 0) {
            EmptyViewAdapter emptyViewAdapter = new EmptyViewAdapter();
            emptyViewAdapter.addData("空空如也，啥都没有");
            mRv.setLayoutManager(new LinearLayoutManager(this));
            mRv.setAdapter(emptyViewAdapter);
            dismissLoading();

        } else {
            // Clearing before addData stops a reload from appending the new rows to the previous
            // ones.
            mAdapter.getData().clear();


            List<MyAdListBean> nlist = new ArrayList<>();

            for (MyAdListBean bean : dtos) {
                // Only billboards with putStatus 0 are offered for selection.
                if (bean.putStatus == 0) {
                    nlist.add(bean);
                }
            }

            mAdapter.addData(nlist);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping a row toggles its flag, then checkCbx recounts the selection before
                    // the list redraws.
                    mAdapter.getData().get(position).isSelect = !(mAdapter.getData().get(position).isSelect);
                    checkCbx();
                    mAdapter.notifyDataSetChanged();

                }
            });
            // The layout manager and adapter are set again on every load, which also replaces the
            // empty-view adapter if it was showing.
            mRv.setLayoutManager(new LinearLayoutManager(this));
            mRv.setAdapter(mAdapter);
        }
    }

    private void checkCbx() {

        // Counts ticked items to drive the buttons and the select-all box. For example, 2 of 5
        // ticked enables the buttons and clears the box, while 5 of 5 also sets it. With an empty
        // list both counts are 0, so the box shows as selected.
        int number = mAdapter.getData().size();
        int select = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isSelect) {
                select = select + 1;
            }
        }
        if (select > 0) {

            setButtonEnable(true);

        } else {
            setButtonEnable(false);

        }


        if (select == number) {

            //全选
            isSelectAll = true;
            mCbx.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.list_bth_select_pre), null, null, null);

        } else {

            //取消全选
            isSelectAll = false;
            mCbx.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.list_bth_select), null, null, null);


        }

    }

    private void selectAll(boolean b) {
        // Sets every item's flag to b, then enables the buttons only when b is true.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            mAdapter.getData().get(i).isSelect = b;

        }
        mAdapter.notifyDataSetChanged();
        setButtonEnable(b);

    }


    public void aliPayResult(String result) {
        // Wraps the result as message 17, so handler processes it on its own thread, whatever
        // thread calls this method.
        android.os.Message msg = new android.os.Message();
        msg.what = 17;
        msg.obj = result;
        handler.sendMessage(msg);

    }
}
