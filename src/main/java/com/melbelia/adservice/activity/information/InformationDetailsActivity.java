/*
 * Shows one information article with its title, picture, web body and comment list, and lets the
 * user share it or post a comment. The article id comes from the launch bundle in onGetBundle. It
 * is then used by the presenter to load content in init, by both share paths to build the share
 * URL, and by the comment button. EventBus delivers MessageEvent on the main thread, and a
 * matching message makes the presenter reload the comments through the same adapter. ShareDialog
 * offers the share targets, and the WeChat and QQ paths each build a request that points at the
 * article's share URL.
 */
package com.melbelia.adservice.activity.information;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.information.adapter.InformationCommentAdapter;
import com.melbelia.adservice.activity.information.mvp.presenter.InformationDetailsPresenter;
import com.melbelia.adservice.activity.information.mvp.view.InformationDetailsViewInter;
import com.melbelia.adservice.activity.mine.constant.MessageEvent;
import com.melbelia.adservice.dialog.ShareDialog;
import com.melbelia.adservice.utils.Constant;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.widget.BGButton;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InformationDetailsActivity extends MBaseActivity<InformationDetailsPresenter, InformationDetailsActivity> implements InformationDetailsViewInter {
    private static final String TAG = "InformationDetailsActiv";
    @BindView(R.id.rv_information_details)
    RecyclerView mRv;
    @BindView(R.id.btn_information_comment)
    BGButton mBtnInformationComment;
    /**
     * Article id read from the launch bundle. It stays null if the activity was started without
     * one, and it is passed as is to the presenter, the share URL builder and the comment screen.
     */
    private String id;
    @BindView(R.id.tv_information_details_title)
    TextView tvInformationDetailsTitle;
    @BindView(R.id.iv_information_details_pic)
    ImageView ivInformationDetailsPic;
    @BindView(R.id.web_view)
    WebView webView;
    /**
     * Created once in init and handed to the presenter for both the first load and later
     * refreshes, so the comment list keeps a single adapter.
     */
    private InformationCommentAdapter mAdapter;
    /**
     * Created on the first QQ share and reused for later ones.
     */
    private Tencent mTencent;
    private String mUrl;
    private String mContent;

    @Override
    protected InformationDetailsPresenter getPresenter() {
        return new InformationDetailsPresenter(this);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            // The id is read before clear() empties the bundle; swapping the two lines would leave
            // id null.
            id = bundle.getString("0x0000024");
            bundle.clear();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only a message equal to this key triggers a refresh; any other event posted on the bus
        // is ignored.
        if (event.getMessage().equals("0x0004")) {
            presenter.refresh(id, mAdapter, mRv);
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Registration comes before the presenter starts loading, so a refresh message posted from
        // here on reaches onMessageEvent.
        EventBus.getDefault().register(this);
        setTitle("资讯详情");
        setIvRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDialog dialog = new ShareDialog(InformationDetailsActivity.this);
                dialog.setOnClickItem(new ShareDialog.onClickItem() {
                    @Override
                    public void onOneClick() {
                        //微信朋友
                        shareWeixin(presenter.getmTitle(), 0);
                    }

                    @Override
                    public void onTwoClick() {
                        // 微信朋友圈
                        shareWeixin(presenter.getmTitle(), 1);
                    }

                    @Override
                    public void onThreeClick() {
                        //QQ好友
                        shareToQQ(presenter.getmTitle());
                    }

                    @Override
                    public void onFourClick() {
                        //QQ空间
                    }
                });
                dialog.show();
            }
        });
        setRightImage(R.mipmap.bth_share);
        mAdapter = new InformationCommentAdapter();

        // The presenter fills the title, picture, web view and comment list itself from the id,
        // using the views and adapter passed here.
        presenter.initFir(id, tvInformationDetailsTitle, ivInformationDetailsPic, webView, mAdapter, mRv);
    }

    private void shareWeixin(String title, int position) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        wxapi.registerApp("WX_APP_ID_PLACEHOLDER");
        // When WeChat is absent, a toast is shown and the method stops before any message is
        // built.
        if (!wxapi.isWXAppInstalled()) {
            showToast("没有安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = Constant.getArticleShareUrl(id);
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        //得到一个bitmap对象
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_small_28);
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds becomes the transaction string, so requests made in
        // different milliseconds get different values.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Position 0, the friend option, sends to a chat (WXSceneSession); any other value, such
        // as 1 from the moments option, posts to the timeline.
        req.scene = position == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        wxapi.sendReq(req);
    }



    private void shareToQQ(String title) {
        if (mTencent == null) {
            // The Tencent instance is built with the QQ app id on first use and kept in mTencent.
            mTencent = Tencent.createInstance(Constant.QQ_APP_ID, this);
        }
        Bundle bundle = new Bundle();
        bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        bundle.putString(QQShare.SHARE_TO_QQ_TITLE, title);
        bundle.putString(QQShare.SHARE_TO_QQ_TARGET_URL, Constant.getArticleShareUrl(id));
        bundle.putString(QQShare.SHARE_TO_QQ_APP_NAME, getString(R.string.app_name));
        // Each outcome of the share, whether success, error or cancel, ends in a toast; a new
        // listener object is made on every call.
        mTencent.shareToQQ(this, bundle, new IUiListener() {
            @Override
            public void onComplete(Object o) {
                showToast("分享成功");
            }

            @Override
            public void onError(UiError uiError) {
                showToast("分享失败");
            }

            @Override
            public void onCancel() {
                showToast("分享取消");
            }
        });
    }


    public static void open(MBaseActivity baseActivity) {
        baseActivity.startActivity(null, InformationDetailsActivity.class);

    }

    public static void open(MBaseActivity baseActivity, Bundle bundle) {
        baseActivity.startActivity(bundle, InformationDetailsActivity.class);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_informationdetails;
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


    @OnClick(R.id.btn_information_comment)
    public void onViewClicked() {
        // Hands the same article id to the presenter, which opens the comment screen.
        presenter.openPostCommentActivity(id);
    }
}
