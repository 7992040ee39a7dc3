/*
 * Shows the details of one pass record. onGetBundle stores the id passed under "pass_id", and init
 * sends it to PassDetailPresenter. The result comes back through the view callbacks:
 * loadPassDetailSuc fills eight bound TextViews and turns the numeric type and status codes into
 * fixed Chinese labels, while loadPassDetailFail only shows a toast.
 */
package com.melbelia.adservice.activity.wuye;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.wuye.bean.PassDetailInfo;
import com.melbelia.adservice.activity.wuye.mvp.presenter.PassDetailPresenter;
import com.melbelia.adservice.activity.wuye.mvp.view.PassDetailViewInter;
import com.norsarix.simgalibrary.activity.MBaseActivity;

public class ActivityWuyePassDetail extends MBaseActivity<PassDetailPresenter, ActivityWuyePassDetail> implements PassDetailViewInter {

    @BindView(R.id.et_apply_name)
    TextView applyName;
    @BindView(R.id.et_mobile)
    TextView mobile;
    @BindView(R.id.et_pass_object)
    TextView passObject;
    @BindView(R.id.et_pass_type)
    TextView passType;
    @BindView(R.id.et_pass_status)
    TextView passStatus;
    @BindView(R.id.et_apply_time)
    TextView applyTime;
    @BindView(R.id.et_end_time)
    TextView endTime;
    @BindView(R.id.et_pass_desc)
    TextView passDesc;

    /**
     * Stays 0 until onGetBundle reads it. Bundle.getInt also gives 0 when "pass_id" is missing.
     */
    private int passId;

    @Override
    protected PassDetailPresenter getPresenter() {
        return new PassDetailPresenter(this);
    }


    @Override
    protected void onGetBundle(Bundle bundle) {
        passId = bundle.getInt("pass_id");
    }

    /**
     * Passes no bundle, so no "pass_id" is supplied to the detail screen.
     */
    public static void open(MBaseActivity activity){
        activity.startActivity(null,ActivityWuyePassDetail.class);
    }

    public static void open(MBaseActivity activity, Bundle bundle){
        activity.startActivity(bundle,ActivityWuyePassDetail.class);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_pass_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("放行条详情");
        // Relies on passId having been stored by onGetBundle. The result arrives later in
        // loadPassDetailSuc or loadPassDetailFail.
        presenter.loadPassDetail(passId);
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
    protected void initListener() {

    }

    @Override
    public void loadPassDetailSuc(PassDetailInfo info) {
        applyName.setText(info.getUser());
        mobile.setText(info.getPhone());
        passObject.setText(info.getUserCommunity());
        // Codes 1 to 3 map to visitor, vehicle and goods. Any other code matches no case and
        // leaves passType's text as it was.
        switch (info.getType()){
            case 1:
                passType.setText("访客");
                break;
            case 2:
                passType.setText("车辆");
                break;
            case 3:
                passType.setText("物品");
                break;
        }
        applyTime.setText(info.getApplyTime());
        endTime.setText(info.getEndTime());
        // Codes 1 to 5 map to pending review, awaiting release, released, expired and rejected;
        // for example, status 4 shows 已过期. Any other code leaves passStatus unchanged.
        switch (info.getStatus()){
            case 1:
                passStatus.setText("待审核");
                break;
            case 2:
                passStatus.setText("待放行");
                break;
            case 3:
                passStatus.setText("已放行");
                break;
            case 4:
                passStatus.setText("已过期");
                break;
            case 5:
                passStatus.setText("已拒绝");
                break;
        }
        passDesc.setText(info.getContent());
    }

    @Override
    public void loadPassDetailFail(String msg) {
        showToast(msg);
    }
}
