/*
 * Shows one house bill, requested by an id taken from the launch bundle, together with its fee
 * lines, and starts payment for it. onGetBundle reads the bill and user-community ids. init
 * requests the bill and wires the list, the pay button and the title-bar icon that opens the bill
 * list. When the bill arrives it is stored, shown, and its status decides whether paying is
 * allowed. Pressing pay creates an order, and success opens the payment screen with the bill
 * amount and the order id. Both failure callbacks show the message and close the screen only on
 * code "404".
 */
package com.melbelia.adservice.activity.wuye;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.home.PayOrderActivity;
import com.melbelia.adservice.activity.wuye.adapter.FeeAdapter;
import com.melbelia.adservice.activity.wuye.bean.HouseBillDetail;
import com.melbelia.adservice.activity.wuye.bean.HouseFee;
import com.melbelia.adservice.activity.wuye.bean.PayOrderCreateInfo;
import com.melbelia.adservice.activity.wuye.mvp.presenter.HouseBillPresenter;
import com.melbelia.adservice.activity.wuye.mvp.view.HouseBillViewInter;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.widget.BGButton;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

/**
 * role : 物业 -- 账单详情（房屋） -- 当月未缴费
 */
public class ActivityWuyeHouseBill extends MBaseActivity<HouseBillPresenter, ActivityWuyeHouseBill> implements HouseBillViewInter {
    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.et_title)
    TextView etTitle;
    @BindView(R.id.et_month)
    TextView etMonth;
    @BindView(R.id.et_money)
    TextView etMoney;
    @BindView(R.id.et_status)
    TextView etStatus;
    @BindView(R.id.btn_submit)
    BGButton btn;
    FeeAdapter adapter;

    @BindView(R.id.rv)
    RecyclerView recyclerView;

    @Override
    protected HouseBillPresenter getPresenter() {
        return new HouseBillPresenter(this);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // getInt gives 0 for a missing key, which matches the field defaults.
        billId = bundle.getInt("bill_id");
        userCommunityID = bundle.getInt("user_community_id");
    }

    public static void open(MBaseActivity mContext) {
        mContext.startActivity(null, ActivityWuyeHouseBill.class);
    }

    public static void open(MBaseActivity mContext, Bundle bundle) {
        mContext.startActivity(bundle, ActivityWuyeHouseBill.class);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_bill_order;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("房屋账单");
        presenter.loadHouseBill(billId);

        adapter = new FeeAdapter(new ArrayList<HouseFee>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(getRecyclerViewDivider(R.drawable.shape_recyclerview_divider_nomargin));
        recyclerView.setAdapter(adapter);
        adapter.setHeaderAndEmpty(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bill id is sent as a string; the second argument is left empty. Until the
                // bill has loaded there is nothing to pay.
                if (billDetail != null) {
                    presenter.billOrderCreate(billDetail.getId() + "", "");
                }
            }
        });
        setIvRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("user_community_id", userCommunityID);
                // Opens the bill list for the same user community that came in the bundle.
                ActivityWuyeHouseBillList.open(mContext, bundle);
            }
        });
        setRightImage(R.mipmap.wuye_jiaofei_list);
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

    private HouseBillDetail billDetail;

    private int userCommunityID = 0;
    private int billId = 0;

    @Override
    public void loadHouseBillDetailSuc(HouseBillDetail re) {
        billDetail = re;
        etName.setText(re.getUserCommunity());
        etTitle.setText(re.getTitle());
        etMonth.setText(re.getStartDate() + "~" + re.getEndDate());
        // When the status is 3, the button is disabled and drawn at alpha 122 of 255. mutate keeps
        // that alpha change from reaching other views that share the same drawable.
        if (re.getStatus() == 3) {
            etMoney.setText("本月已缴清");
            etStatus.setVisibility(View.GONE);
            btn.setEnabled(false);
            btn.getBackground().mutate().setAlpha(122);
        } else {
            // The amount passes through String.valueOf, so BigDecimal starts from its printed
            // digits. Scale 2 with UP rounds away from zero, for example 12.341 becomes 12.35.
            etMoney.setText("￥" + new BigDecimal(String.valueOf(re.getAmount())).setScale(2, RoundingMode.UP).toString());
            etStatus.setVisibility(View.VISIBLE);
            btn.setEnabled(true);
            btn.getBackground().mutate().setAlpha(255);
        }

        // Each fee row takes the bill's status, so the rows reflect paid or unpaid. detail must be
        // non-null here.
        for (HouseFee fee : re.detail) {
            fee.setStatus(re.getStatus());
        }
        adapter.setNewData(re.detail);
    }

    @Override
    public void loadHouseBillDetailFail(String code, String msg) {
        showToast(msg);
        LogUtil.i("错误码" + code);
        // Only code 404 closes the screen; any other error leaves it open after the toast.
        if (code.equals("404")) {
            finish();
        }
    }

    @Override
    public void billOrderCreateSuc(PayOrderCreateInfo re) {
        //跳转到支付页面
        Bundle bundle = new Bundle();
        // Sends the bill's raw amount as text, not the rounded figure shown on screen. The order
        // id is sent under orderIds.
        bundle.putString("0x0000045", billDetail.getAmount() + "");
        bundle.putString("orderIds", String.valueOf(re.getOrderId()));
        bundle.putBoolean("dynamic", true);
        PayOrderActivity.open(this, bundle);
    }

    @Override
    public void billOrderCreateFail(String code, String msg) {
        showToast(msg);
        LogUtil.i("错误码" + code);
        // Same handling as a failed bill load: toast, then close the screen only for 404.
        if (code.equals("404")) {
            finish();
        }
    }

}
