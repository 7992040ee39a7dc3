/*
 * Screen for push-notification settings, built on MBaseActivity with a PushSettingPresenter. init
 * fills two switches and a time label through the presenter's getData. Both the title-bar back
 * icon and the system back key pass the same three views to presenter.save, so leaving the screen
 * saves whatever those views show. Clicks reach onViewClicked through the generated binding, and
 * only the notice-period row acts on them, asking the presenter to update the acceptance time in
 * the label.
 */
package com.melbelia.adservice.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.mvp.presenter.PushSettingPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.PushSettingViewInter;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.suke.widget.SwitchButton;

public class PushSettingActivity extends MBaseActivity<PushSettingPresenter, PushSettingActivity> implements PushSettingViewInter {

    @BindView(R.id.sbtn_acceptnotification)
    SwitchButton sbtnAcceptnotification;
    @BindView(R.id.rl_AcceptNotice)
    RelativeLayout rlAcceptNotice;
    @BindView(R.id.sbtn_acceptpic)
    SwitchButton sbtnAcceptpic;
    @BindView(R.id.rl_AcceptPicture)
    RelativeLayout rlAcceptPicture;
    @BindView(R.id.ll_Acceptance_notification)
    LinearLayout llAcceptanceNotification;
    @BindView(R.id.rl_NoticePeriod)
    RelativeLayout rlNoticePeriod;
    @BindView(R.id.tv_notice_acceptance_time)
    TextView tvNoticeAcceptanceTime;

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    protected PushSettingPresenter getPresenter() {
        return new PushSettingPresenter(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_pushsetting;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle bundle) {
        // The back icon's default listener is replaced here. This listener only calls save and
        // does not itself finish the activity.
        setTitle("推送设置");
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.save(sbtnAcceptnotification, sbtnAcceptpic, tvNoticeAcceptanceTime);
            }
        });

        // Loads the stored settings into the switches and label. save later reads the values back
        // from these same views.
        presenter.getData(sbtnAcceptnotification, sbtnAcceptpic, tvNoticeAcceptanceTime);
    }

    public static void open(MBaseActivity baseActivity) {
        // Passing null starts the screen without extras; onGetBundle ignores any bundle anyway.
        baseActivity.startActivity(null, PushSettingActivity.class);
    }

    public static void open(MBaseActivity baseActivity, Bundle bundle) {
        baseActivity.startActivity(bundle, PushSettingActivity.class);
    }


    /**
     * Six ids are bound to this handler, but only rl_NoticePeriod has a case. Clicks on the other
     * ids pass through the switch without effect.
     */
    @OnClick({R.id.rl_AcceptNotice, R.id.rl_AcceptPicture, R.id.ll_Acceptance_notification, R.id.rl_NoticePeriod, R.id.sbtn_acceptnotification, R.id.sbtn_acceptpic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_NoticePeriod:
                presenter.noticeAcceptanceTime(tvNoticeAcceptanceTime);
                break;
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // save runs after the default back handling and reads the current switch states and label
        // text.
        presenter.save(sbtnAcceptnotification, sbtnAcceptpic, tvNoticeAcceptanceTime);
    }
}
