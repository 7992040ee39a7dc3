/*
 * Shows a single message taken from Intent extras and reports it as read to the server once, in
 * onCreate. It uses its own setContentView and ButterKnife.bind instead of a shared base screen.
 * The back arrow is wired through the generated binder.
 */
package com.melbelia.adservice.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.utils.StringUtil;
import com.norsarix.simgalibrary.http.CallBack;

import org.json.JSONException;

public class MessageDetailActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_titleBar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    String title = "";
    String content = "";
    String time = "";
    private String mMsgId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        ButterKnife.bind(this);
        // The title is read from the extras written by open().
        title = getIntent().getStringExtra("title");
        // When StringUtil.isEmpty reports the title empty, the bar shows a fixed caption instead.
        if (!StringUtil.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("消息详情");
        }
        content = getIntent().getStringExtra("content");
        time = getIntent().getStringExtra("time");
        mMsgId = getIntent().getStringExtra("msgId");
        // The second title view receives the extra as it was passed, even when the bar shows the
        // fallback caption.
        tvTitle2.setText(title);
        tvContent.setText(content);
        tvTime.setText(time);
        // The read request is sent every time the screen is created. Both callbacks are empty, so
        // neither outcome changes the screen.
        ApiHelper.MINE_API.readMessage(mMsgId).enqueue(new CallBack<String>() {
            @Override
            public void success(String data) {

            }

            @Override
            public void fail(String code, String message) throws JSONException {

            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * The last parameter is the message id, stored under "msgId". Each extra key here must match
     * one read in onCreate.
     */
    public static void open(Context mContext, String title, String details, String createTime, String s) {
        Intent intent = new Intent(mContext, MessageDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", details);
        intent.putExtra("time", createTime);
        intent.putExtra("msgId", s);
        mContext.startActivity(intent);
    }
}
