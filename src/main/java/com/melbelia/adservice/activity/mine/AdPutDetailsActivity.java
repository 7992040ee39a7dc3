package com.melbelia.adservice.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.adapter.AdPutRecordDetailsAdapter;
import com.melbelia.adservice.activity.mine.bean.AdPutRecordDetailBean;
import com.melbelia.adservice.activity.mine.mvp.presenter.AdPutDetailsPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.AdPutDetailsViewInter;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.norsarix.simgalibrary.widget.BGButton;
import com.norsarix.simgalibrary.widget.HintDialog;

/**
 * One placement record: title, type, review state (with the reason when refused), times, the
 * content, picture or video, and the boards it was put on. A pending or passed record can be
 * revoked. Both callers pass the record's ad code under "mTargetId"; "0x0000019" carries a record
 * id from one and a message id from the other, so it is not read here.
 */
public class AdPutDetailsActivity extends MBaseActivity<AdPutDetailsPresenter, AdPutDetailsActivity> implements AdPutDetailsViewInter {

    private String adCode;
    private TextView mTvTitle;
    private TextView mTvType;
    private TextView mTvStatus;
    private TextView mTvReason;
    private TextView mTvPlayTime;
    private TextView mTvCreateTime;
    private TextView mTvContent;
    private TextView mTvVideo;
    private ImageView mIvPic;
    private BGButton mBtnRevoke;
    private AdPutRecordDetailsAdapter mAdapter;

    public static void open(MBaseActivity activity, Bundle bundle) {
        activity.startActivity(bundle, AdPutDetailsActivity.class);
    }

    @Override
    protected AdPutDetailsPresenter getPresenter() {
        return new AdPutDetailsPresenter(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_ad_put_details;
    }

    @Override
    protected void onGetBundle(Bundle extras) {
        adCode = extras.getString("mTargetId");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("投放详情");
        mTvTitle = findViewById(R.id.tv_ad_details_title);
        mTvType = findViewById(R.id.tv_ad_details_type);
        mTvStatus = findViewById(R.id.tv_ad_details_status);
        mTvReason = findViewById(R.id.tv_ad_details_reason);
        mTvPlayTime = findViewById(R.id.tv_ad_details_play_time);
        mTvCreateTime = findViewById(R.id.tv_ad_details_create_time);
        mTvContent = findViewById(R.id.tv_ad_details_content);
        mTvVideo = findViewById(R.id.tv_ad_details_video);
        mIvPic = findViewById(R.id.iv_ad_details_pic);
        mBtnRevoke = findViewById(R.id.btn_ad_details_revoke);
        RecyclerView rv = findViewById(R.id.rv_ad_details);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setNestedScrollingEnabled(false);
        mAdapter = new AdPutRecordDetailsAdapter();
        rv.setAdapter(mAdapter);
        presenter.loadFir(adCode);
    }

    @Override
    protected void initListener() {
        mBtnRevoke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HintDialog dialog = new HintDialog(AdPutDetailsActivity.this, "提示", "是否撤销这个广告投放", new String[]{"取消", "确定"});
                dialog.setCallback(new HintDialog.Callback() {
                    @Override
                    public void callback() {
                        presenter.revoke(adCode);
                    }

                    @Override
                    public void cancle() {

                    }
                });
                dialog.show();
            }
        });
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
    public void loadFirSuc(AdPutRecordDetailBean bean) {
        mTvTitle.setText("广告标题: " + bean.adTitle);
        mTvType.setText("广告类型: " + typeText(bean.type));
        mTvStatus.setText(statusText(bean.status));
        if ("3".equals(bean.status) && !TextUtils.isEmpty(bean.reason)) {
            mTvReason.setText("拒绝原因: " + bean.reason);
            mTvReason.setVisibility(View.VISIBLE);
        } else {
            mTvReason.setVisibility(View.GONE);
        }
        mTvPlayTime.setText("广告播放时间: " + (bean.rentTime == null ? "" : bean.rentTime.replace(",", "，")));
        mTvCreateTime.setText("投放时间: " + bean.createTime);
        mTvContent.setText(bean.adContent == null ? "" : bean.adContent);
        if (!TextUtils.isEmpty(bean.picPath)) {
            mIvPic.setVisibility(View.VISIBLE);
            GlideUtil.loadPicture(HttpHelper.imageUrl + bean.picPath.split(",")[0], mIvPic, R.drawable.default_image);
        }
        if (!TextUtils.isEmpty(bean.videoPath)) {
            mTvVideo.setVisibility(View.VISIBLE);
            final String video = HttpHelper.imageUrl + bean.videoPath.split(",")[0];
            mTvVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle b = new Bundle();
                    b.putString("videoPath", video);
                    VideoPlayerActivity.open(AdPutDetailsActivity.this, b);
                }
            });
        }
        mBtnRevoke.setVisibility("1".equals(bean.status) || "2".equals(bean.status) ? View.VISIBLE : View.GONE);
        mAdapter.getData().clear();
        if (bean.adList != null) {
            mAdapter.addData(bean.adList);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    private static String typeText(String type) {
        if ("1".equals(type)) return "文字广告";
        if ("2".equals(type)) return "图片广告";
        if ("3".equals(type)) return "视频广告";
        return "";
    }

    private static String statusText(String status) {
        if ("1".equals(status)) return "待审核";
        if ("2".equals(status)) return "已通过";
        if ("3".equals(status)) return "已拒绝";
        if ("4".equals(status)) return "已撤销";
        return "";
    }
}
