/*
 * Shows the details of one message identified by an int id. The id arrives in the launch bundle,
 * and the screen marks the message read on the server. It also asks its presenter for the details,
 * which come back through showDetails and fill six text views. open is the entry point, and it
 * packs the id under the same key that onGetBundle reads.
 */
package com.melbelia.adservice.activity.home;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.home.mvp.presenter.InComeCallPresenter;
import com.melbelia.adservice.activity.home.mvp.view.InComeCallView;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.MessageDetails;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.http.CallBack;

import org.json.JSONException;

public class InComeCallActivity extends MBaseActivity<InComeCallPresenter, InComeCallActivity> implements InComeCallView {


    @BindView(R.id.tv_come_name)
    TextView mTvComeName;
    @BindView(R.id.tv_come_time)
    TextView mTvComeTime;
    @BindView(R.id.tv_device_no)
    TextView mTvDeviceNo;
    @BindView(R.id.tv_device_name)
    TextView mTvDeviceName;
    @BindView(R.id.tv_device_address)
    TextView mTvDeviceAddress;
    @BindView(R.id.tv_device_address_details)
    TextView mTvDeviceAddressDetails;

    @Override
    protected InComeCallPresenter getPresenter() {
        return new InComeCallPresenter(mContext);
    }

    int messageId;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Bundle.getInt returns 0 when the key is missing, so a launch without it requests message
        // 0.
        messageId = bundle.getInt("messageId");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // init uses messageId, so onGetBundle must have stored it first; the id is sent to the
        // server as text, e.g. 42 becomes "42".
        setTitle("未接电话");
        //请求接口 已读
        ApiHelper.MINE_API.readMessage(messageId + "").enqueue(new CallBack<String>() {
            @Override
            public void success(String data) {

            }

            @Override
            public void fail(String code, String msg) throws JSONException {

            }
        });


        // The read request is queued with enqueue and not awaited, so loading details starts
        // without waiting for it.
        presenter.loadMessageDtails(messageId);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }


    @Override
    protected int getViewId() {
        return R.layout.activity_incomecall;
    }

    /**
     * The key "messageId" must match the one onGetBundle reads, or the screen falls back to id 0.
     */
    public static void open(MBaseActivity activity, int messageId) {
        Bundle bundle = new Bundle();
        bundle.putInt("messageId", messageId);
        activity.startActivity(bundle, InComeCallActivity.class);
    }


    @Override
    public void showDetails(MessageDetails details) {
        mTvComeName.setText(details.getUserName());
        mTvComeTime.setText(details.getCreateTime());
        mTvDeviceNo.setText("设备编号："+details.getEquipmentCode());
        mTvDeviceName.setText("设备名称："+details.getName());
        mTvDeviceAddress.setText("所在地区："+details.getAreaName());
        // Area name and address are joined with no separator, e.g. area "X" and address "Y" show
        // as "XY" after the label.
        mTvDeviceAddressDetails.setText("详细地址："+details.getAreaName()+details.getAddress());
    }
}
