/*
 * Shows a success screen after a recharge. It reads the amount from the launch bundle and displays
 * it with a currency sign and two decimals. It offers two buttons: one hands control to AppManager
 * with MainActivity as the target, and the other just closes this screen. It has no base title
 * bar, does no work in init or initListener, and builds its presenter from this activity.
 */
package com.melbelia.adservice.activity.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.main.MainActivity;
import com.melbelia.adservice.activity.mine.mvp.presenter.RechargedSuccessfullyPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.RechargedSuccessfullyViewInter;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.utils.AppManager;
import com.norsarix.simgalibrary.widget.BGButton;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 充值成功
 */
public class RechargedSuccessfullyActivity extends MBaseActivity<RechargedSuccessfullyPresenter, RechargedSuccessfullyActivity>
        implements RechargedSuccessfullyViewInter {

    @BindView(R.id.home)
    BGButton home;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.wallet)
    BGButton wallet;


    @Override
    protected RechargedSuccessfullyPresenter getPresenter() {
        return new RechargedSuccessfullyPresenter(this);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onGetBundle(Bundle bundle) {
        // The extra under this key must be a decimal string, because a missing or non-numeric
        // value makes the BigDecimal constructor throw. RoundingMode.UP rounds away from zero, so
        // "12.341" shows as ￥12.35 and "5" as ￥5.00.
        String string = bundle.getString("0x11");
        BigDecimal decimal = new BigDecimal(string).setScale(2, RoundingMode.UP);
        money.setText("￥" + decimal.toString());

    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_recharged_successfully;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {

    }


    public static void open(MBaseActivity activity){
        activity.startActivity(null, RechargedSuccessfullyActivity.class);
    }

    /**
     * The bundle should carry the amount string under the key that onGetBundle reads.
     */
    public static void open(MBaseActivity activity,Bundle bundle){
        activity.startActivity(bundle, RechargedSuccessfullyActivity.class);
    }

    @OnClick({R.id.home, R.id.wallet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home:
                // Unlike the wallet button, this does not finish the screen directly; AppManager
                // is given MainActivity as the target.
                AppManager.get().finishActivitiesWithoutTarget(MainActivity.class);
                break;
            case R.id.wallet:
                finish();
                break;
        }
    }
}
