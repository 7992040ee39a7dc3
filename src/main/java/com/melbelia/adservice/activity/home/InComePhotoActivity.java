/*
 * Shows a message's details along with its photos in a horizontal strip, and tapping a photo opens
 * it full size. The id comes from the launch bundle, and the message is marked read. The
 * presenter's result arrives through showDetails, which fills the text views and appends photo
 * URLs to mData. mData is shared by the adapter and the tap handler, so a tapped position indexes
 * the same list the strip shows.
 */
package com.melbelia.adservice.activity.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.home.adapter.PhotoAdapter;
import com.melbelia.adservice.activity.home.mvp.presenter.InComePhotoPresenter;
import com.melbelia.adservice.activity.home.mvp.view.InComeCallView;
import com.melbelia.adservice.activity.mine.BigPictureActivity;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.MessageDetails;
import com.melbelia.adservice.utils.ThumbUtils;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.adapter.recyclerview.OnItemListener;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.http.HttpHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class InComePhotoActivity extends MBaseActivity<InComePhotoPresenter, InComePhotoActivity> implements InComeCallView {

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
    @BindView(R.id.rv)
    RecyclerView mRv;
    private PhotoAdapter mAdapter;
    /**
     * This list object is handed to the adapter, so it must be changed in place and never
     * replaced, or the strip and the tap handler would see different data.
     */
    private List<String> mData = new ArrayList<>();
    int messageId;

    @Override
    protected InComePhotoPresenter getPresenter() {
        return new InComePhotoPresenter(mContext);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // A missing key yields 0, since Bundle.getInt falls back to 0.
        messageId = bundle.getInt("messageId");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("照片传输");
        //请求接口 已读
        ApiHelper.MINE_API.readMessage(messageId + "").enqueue(new CallBack<String>() {
            @Override
            public void success(String data) {

            }

            @Override
            public void fail(String code, String msg) throws JSONException {

            }
        });
        // The read request is queued and not awaited; the details request starts right after it.
        presenter.loadMessageDtails(messageId);

        mAdapter = new PhotoAdapter(mData);
        mAdapter.setOnItemClickListener(onItemListener);
        // Horizontal orientation lays the photos out side by side in a single row.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRv.setLayoutManager(manager);
        mRv.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    private OnItemListener onItemListener = new OnItemListener() {
        @Override
        public void onItem(View view, int type) {
            Bundle bundle = new Bundle();
            // The int passed in is used as an index into mData, so it must be a position within
            // the list the adapter currently shows.
            bundle.putString("tobigpic", mData.get(type));
            BigPictureActivity.open(InComePhotoActivity.this, bundle);
        }
    };

    @Override
    protected int getViewId() {
        return R.layout.activity_income_photo;
    }

    public static void open(MBaseActivity activity, int messageId) {
        Bundle bundle = new Bundle();
        bundle.putInt("messageId", messageId);
        activity.startActivity(bundle, InComePhotoActivity.class);
    }

    @Override
    public void showDetails(MessageDetails details) {
        mTvComeName.setText(details.getUserName());
        mTvComeTime.setText(details.getCreateTime());
        mTvDeviceNo.setText("设备序列号：" + details.getEquipmentCode());
        mTvDeviceName.setText("设备名称：" + details.getName());
        mTvDeviceAddress.setText("所在地区：" + details.getAreaName());
        mTvDeviceAddressDetails.setText("详细地址：" + details.getAreaName() + details.getAddress());
        // picPath holds comma-separated paths. For example, "a.jpg,,b.jpg" splits into three
        // parts, and the empty middle part is skipped. That adds two entries, each made by
        // prefixing HttpHelper.imageUrl and passing the result to ThumbUtils.thumb with s800.
        String[] ps = details.getPicPath().split(",");
        for (String p : ps) {
            if (!TextUtils.isEmpty(p)) {
                mData.add(ThumbUtils.thumb(HttpHelper.imageUrl + p, ThumbUtils.s800));
            }
        }
        // The adapter is notified once after all additions, because mData was changed directly and
        // not through the adapter.
        mAdapter.notifyDataSetChanged();
    }
}
