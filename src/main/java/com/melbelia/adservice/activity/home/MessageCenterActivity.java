/*
 * Lists the user's messages and routes each tap to a screen that depends on the message type. The
 * presenter loads the list on every onResume through initFir and delivers it to showData. showData
 * refills the data list that init passed to the adapter. The right-hand title text sends the IDs
 * of every listed message to readMessage, and after a successful reply the screen reloads through
 * initFir.
 */
package com.melbelia.adservice.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.AdPutDetailsActivity;
import com.melbelia.adservice.activity.mine.adapter.MessageCenterAdapter;
import com.melbelia.adservice.activity.mine.mvp.presenter.MessageCenterPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.MessageCenterViewInter;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.MessageListBean;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.http.CallBack;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class MessageCenterActivity extends MBaseActivity<MessageCenterPresenter, MessageCenterActivity> implements MessageCenterViewInter {

    @BindView(R.id.rv_message_center)
    ListView mRv;
    private MessageCenterAdapter mAdapter;

    /**
     * showData refills this same object in place. It is the one handed to the adapter in init and
     * the one read by item clicks and getMsgIds.
     */
    List<MessageListBean> data = new ArrayList<>();

    @Override
    protected int getViewId() {
        return R.layout.activity_message_center;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected MessageCenterPresenter getPresenter() {
        return new MessageCenterPresenter(this);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("消息中心");
        setTvRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                // Marks only the messages currently in data. On success the list is reloaded, and
                // on failure the loading indicator is simply dismissed.
                ApiHelper.MINE_API.readMessage(getMsgIds()).enqueue(new CallBack<String>() {
                    @Override
                    public void success(String data) {
                        dismissLoading();
                        presenter.initFir();
                    }

                    @Override
                    public void fail(String code, String message) throws JSONException {
                        dismissLoading();
                    }
                });
            }
        });
        setRightText("全部已读");
        mAdapter = new MessageCenterAdapter(mContext, data);
        mRv.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including after returning from a detail screen, so changes in
        // read state appear.
        presenter.initFir();
    }

    @Override
    protected void initListener() {
        mRv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Types 1, 6 and 7 open the text detail screen. Types 2 and 3 open the call and
                // photo screens by id. Type 4 builds a Bundle for the ad details screen. Any other
                // type does nothing.
                switch (data.get(position).getType()) {
                    case 1:
                    case 6:
                    case 7:
                        MessageDetailActivity.open(MessageCenterActivity.this, data.get(position).getTitle(), data.get(position).getDetails(), data.get(position).getCreateTime(), data.get(position).getId() + "");
                        break;
                    case 2:
                        InComeCallActivity.open(mContext, data.get(position).getId());
                        break;
                    case 3:
                        InComePhotoActivity.open(mContext, data.get(position).getId());
                        break;
                    case 4:
                        Bundle bundle = new Bundle();
                        // The same id is stored under this key and under mMsgId.
                        bundle.putString("0x0000019", data.get(position).getId() + "");
                        bundle.putString("mTargetId", data.get(position).getTargetId());
                        bundle.putString("mMsgId", data.get(position).getId() + "");
                        AdPutDetailsActivity.open(MessageCenterActivity.this, bundle);
                        break;
                }

            }
        });
    }

    /**
     * Joins the IDs with a trailing comma; for example, IDs 5 and 9 give "5,9,", and an empty list
     * gives "".
     */
    private String getMsgIds() {
        StringBuffer msgIds = new StringBuffer();
        for (MessageListBean message : data) {
            msgIds.append(message.getId() + "");
            msgIds.append(",");
        }
        return msgIds.toString();
    }

    /**
     * Starts the screen with a null Bundle; onGetBundle here ignores its argument.
     */
    public static void open(MBaseActivity activity) {
        activity.startActivity(null, MessageCenterActivity.class);
    }

    public static void open(MBaseActivity activity, Bundle bundle) {
        activity.startActivity(bundle, MessageCenterActivity.class);
    }

    /**
     * Replaces the whole list rather than appending, then tells the adapter to redraw.
     */
    @Override
    public void showData(List<MessageListBean> datas) {
        data.clear();
        data.addAll(datas);
        mAdapter.notifyDataSetChanged();
    }

}
