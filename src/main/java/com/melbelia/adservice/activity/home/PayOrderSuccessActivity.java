/*
 * Shows the paid amount after a payment and sends the user either back home or on to their orders.
 * onGetBundle reads the amount and the comma-separated order ids from the launch bundle. The ids
 * are kept in orderIds and used only later, when the details button is clicked, to choose between
 * the order list and a single order's details.
 */
package com.melbelia.adservice.activity.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.main.MainActivity;
import com.melbelia.adservice.activity.mine.MyOrderActivity;
import com.melbelia.adservice.activity.mine.MyOrderDetailsActivity;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.utils.AppManager;
import com.norsarix.simgalibrary.utils.LogUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class PayOrderSuccessActivity extends MBaseActivity {
    @BindView(R.id.tv_mount)
    TextView mTvMount;

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            orderIds = bundle.getString("orderIds");
            // The "dd" string is parsed exactly and rounded up to two decimals, away from zero, so
            // "12.341" shows as "￥12.35". mTvMount must already be bound when this runs.
            mTvMount.setText("￥" + (new BigDecimal(bundle.getString("dd")).setScale(2, RoundingMode.UP)).toString());
        }
        LogUtil.e("JIA","----2---orderId : "+orderIds);
    }

    public static void open(MBaseActivity activity) {
        activity.startActivity(null, PayOrderSuccessActivity.class);
    }

    public static void open(MBaseActivity activity, Bundle bundle) {
        activity.startActivity(bundle, PayOrderSuccessActivity.class);
    }

    /**
     * Holds the comma-separated order ids from the launch bundle, and stays null when no bundle
     * was given.
     */
    private String orderIds;

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_pay_order_success;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.btn_back_home, R.id.btn_view_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back_home:
                AppManager.get().finishActivitiesWithoutTarget(MainActivity.class);
                break;
            case R.id.btn_view_details:
                List<String> l = new ArrayList<>();
                // Empty pieces are dropped, so "12,,34," yields ["12","34"].
                for (String s : orderIds.split(",")) {
                    if (!TextUtils.isEmpty(s)) {
                        l.add(s);
                    }
                }
                // Two or more ids open the order list, exactly one opens that order's details, and
                // none opens neither; the AppManager call below runs in every case.
                if (l.size()>1){
                    MyOrderActivity.open(mContext);
                }else if (l.size()>0){
                    Bundle bundle = new Bundle();
                    bundle.putString("0x0000012", l.get(0));
                    MyOrderDetailsActivity.open(mContext,bundle);
                }
                AppManager.get().finishAllActivityExceptParamActivity(MainActivity.class, MyOrderActivity.class);
                break;
        }
    }
}
