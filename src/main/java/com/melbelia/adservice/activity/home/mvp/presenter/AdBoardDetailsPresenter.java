/*
 * Drives the ad-board details screen. It loads the details, adds the ad to the cart, toggles the
 * collected state, and shares the board to WeChat, QQ or Weibo. Each network method shows the
 * activity's loading indicator first and dismisses it in both callbacks. The Weibo path keeps
 * state in fields: the dialog handler runs sharedWeibo to create mShareHandler and stores the name
 * and id before sendMessageToWb reads them, so that order must hold. The model from getModel has
 * no members and takes no part in these calls.
 */
package com.melbelia.adservice.activity.home.mvp.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.home.AdBoardDetailsActivity;
import com.melbelia.adservice.activity.home.mvp.model.AdBoardDetailsModelImp;
import com.melbelia.adservice.activity.information.bean.CarListBean;
import com.melbelia.adservice.activity.mine.constant.MessageEvent;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.CollectBean;
import com.melbelia.adservice.bean.ListAdDetailsBean;
import com.melbelia.adservice.dialog.ShareDialog;
import com.melbelia.adservice.utils.Constant;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AdBoardDetailsPresenter extends BasePresenter<AdBoardDetailsActivity, AdBoardDetailsModelImp> {

    /**
     * Weibo permission scope for AuthInfo.
     */
    private static final String SCOPE = "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write";

    /**
     * Created lazily on the first QQ share and reused for later shares.
     */
    private Tencent mTencent;
    /**
     * Created on the first Weibo share by sharedWeibo. sendMultiMessage uses it without a null
     * check, so it must be set before a Weibo message is sent.
     */
    WbShareHandler mShareHandler;
    /**
     * Name and id of the board being shared to Weibo. They are set in onFourClick and read later
     * by getTextObj when the text is built.
     */
    private String mWbShareName;
    private String mWbShareId;

    public AdBoardDetailsPresenter(MBaseActivity activity) {
        super(activity);
    }

    /**
     * Supplies the model object the base presenter holds; that model class has no members.
     */
    @Override
    protected AdBoardDetailsModelImp getModel() {
        return new AdBoardDetailsModelImp();
    }

    /**
     * Fetches the board details for the given id, member, token and city, then passes the result
     * object to the view's loadAdDetailsFir.
     */
    public void initFir(String id, String memberId, String token, String city) {
        activity.showLoading();
        ApiHelper.ORDER_Api.loadAdDetails(id, memberId, token, city).enqueue(new CallBack<ListAdDetailsBean.ObjectBean>() {
            @Override
            public void success(ListAdDetailsBean.ObjectBean objectBean) {
                activity.dismissLoading();
                getView().loadAdDetailsFir(objectBean);
            }

            @Override
            public void fail(String code, String msg) {
                // On failure the network-error view is shown, loading is dismissed and a "network
                // error" toast appears; the view receives no details.
                activity.showNetworkErrorView();
                activity.dismissLoading();
                activity.showToast("网络错误");
            }
        });
    }

    /**
     * Adds the ad to the cart only if it is not already there. It first loads the cart list and
     * sends adAddCar only when no entry matches the id.
     */
    public void addCar(final String id) {
        activity.showLoading();
        // Only page "1" with size "100" is fetched, so only those entries are checked for a
        // duplicate.
        ApiHelper.Car_Api.loadCarList("1", "100").enqueue(new CallBack<List<CarListBean.ObjectBean>>() {
            @Override
            public void success(List<CarListBean.ObjectBean> datas) {
                boolean flag = true;
                for (CarListBean.ObjectBean data : datas) {
                    // Compares the string form of each entry's adId, so id "42" matches adId 42.
                    // The loop stops at the first match.
                    if (id.equals(String.valueOf(data.getAdId()))) {
                        flag = false;
                        break;
                    }
                }
                if (flag) {
                    ApiHelper.ORDER_Api.adAddCar(id).enqueue(new CallBack<String>() {
                        @Override
                        public void success(String s) {
                            // After a successful add, posts MessageEvent "0x0007" on the default
                            // EventBus before the toast and the loading dismissal.
                            EventBus.getDefault().post(new MessageEvent("0x0007"));
                            activity.showToast("加入购物车成功");
                            activity.dismissLoading();
                        }

                        @Override
                        public void fail(String code, String msg) {
                            activity.showToast(msg);
                            activity.dismissLoading();
                        }
                    });
                } else {
                    // Duplicate case: the toast says the item was already added, and no add
                    // request is sent.
                    activity.showToast("您已加入过该商品，不能再次加入购物车");
                    activity.dismissLoading();
                }

            }

            @Override
            public void fail(String code, String msg) {
                // A failed cart-list load only hides the loading indicator. No toast is shown and
                // nothing is added.
                activity.dismissLoading();
            }
        });
    }

    //    收藏
    public void collect(String id, final TextView mBtnCollect) {
        // Calls addCollect with the id and the fixed argument "2". On success the button switches
        // to the cancel-collect icon, text and red color, and MessageEvent "0x0009" is posted. On
        // failure a toast reports it.
        activity.showLoading();
        ApiHelper.ORDER_Api.addCollect(id, "2").enqueue(new CallBack<CollectBean>() {
            @Override
            public void success(CollectBean collectBean) {
                // The button's tag holds the current state: "2" after collecting here, "1" after
                // cancelCollect succeeds.
                mBtnCollect.setTag("2");
                activity.showToast("收藏成功");
                Drawable drawable = activity.getResources().getDrawable(R.mipmap.bth_collect_pre);
                mBtnCollect.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                mBtnCollect.setText("取消收藏");
                mBtnCollect.setTextColor(activity.getResources().getColor(R.color.red));
                activity.dismissLoading();
                EventBus.getDefault().post(new MessageEvent("0x0009"));
            }

            @Override
            public void fail(String code, String msg) {
                activity.showToast("收藏失败");
                activity.dismissLoading();
            }
        });
    }

    //    取消收藏
    public void cancelCollect(String id, final TextView mBtnCollect) {
        // Reverses collect. On success the tag becomes "1", the plain collect icon, the "收藏" text
        // and the text_333333 color return, and the same "0x0009" event is posted. On failure only
        // the loading indicator is hidden, with no toast.
        activity.showLoading();
        ApiHelper.ORDER_Api.deleteCollect(id, "2").enqueue(new CallBack<String>() {
            @Override
            public void success(String s) {
                mBtnCollect.setTag("1");
                activity.showToast("取消收藏成功");
                Drawable drawable = activity.getResources().getDrawable(R.mipmap.bth_collect);
                mBtnCollect.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                mBtnCollect.setText("收藏");
                mBtnCollect.setTextColor(activity.getResources().getColor(R.color.text_333333));
                activity.dismissLoading();
                EventBus.getDefault().post(new MessageEvent("0x0009"));
            }

            @Override
            public void fail(String code, String msg) {
                activity.dismissLoading();
            }
        });
    }

    /**
     * Shows a ShareDialog whose four items map, in order, to WeChat chat, WeChat timeline, QQ and
     * Weibo. Each shares the board's name and a link built from its id.
     */
    public void share(final String name, final String id) {
        final ShareDialog dialog = new ShareDialog(activity);
        dialog.setOnClickItem(new ShareDialog.onClickItem() {
            @Override
            public void onOneClick() {
                shareWeixin(0, name, id);
            }

            @Override
            public void onTwoClick() {
                shareWeixin(1, name, id);
            }

            @Override
            public void onThreeClick() {
                shareToQQ(name, id);
            }

            @Override
            public void onFourClick() {
                // Order matters here. sharedWeibo creates mShareHandler, and the two fields must
                // be set before sendMessageToWb, because sendMultiMessage and getTextObj read
                // them.
                sharedWeibo();
                mWbShareName = name;
                mWbShareId = id;
                sendMessageToWb(true, true);
            }
        });
        dialog.show();
    }

    /**
     * 分享到QQ
     */
    private void shareToQQ(String name, String id) {
        if (mTencent == null) {
            mTencent = Tencent.createInstance(Constant.QQ_APP_ID, activity);
        }
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);//默认分享类型
        params.putString("title", name);//标题
        params.putString("targetUrl", Constant.getBoardDetailsShareUrl(id));
        params.putString("appName", activity.getString(R.string.app_name));//应用名称

        // The QQ callback only shows a toast for cancel, success or error; no other state changes.
        mTencent.shareToQQ(activity, params, new IUiListener() {
            @Override
            public void onCancel() {
                activity.showToast("分享取消");
            }

            @Override
            public void onComplete(Object o) {
                activity.showToast("分享成功");
            }

            @Override
            public void onError(UiError e) {
                activity.showToast("分享失败");
            }

        });
    }

    /**
     * 分享到微信
     *
     * @param flag 0朋友  1朋友圈
     */
    private void shareWeixin(int flag, String name, String id) {
        //检查微信是否被安装
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
        // A new API object is created and registered on every call. If WeChat is not installed,
        // the method shows a toast and returns before building any message.
        api.registerApp("YOUR_WX_APP_ID");
        if (!api.isWXAppInstalled()) {
            activity.showToast("没有安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = Constant.getBoardDetailsShareUrl(id);
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = name;
        Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.icon_small_28);
        msg.setThumbImage(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds is used as the request's transaction string.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Only flag 0 selects the chat scene; any other value, such as 1 from onTwoClick, selects
        // the timeline.
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    /**
     * 分享微博
     */
    private void sharedWeibo() {
        // 创建微博 SDK 接口实例
        WbSdk.install(activity, new AuthInfo(activity, "YOUR_WEIBO_APP_KEY", "http://www.sina.com", SCOPE));
        // Installs the Weibo SDK on every call but creates the share handler only once, then
        // registers it again each time.
        if (mShareHandler == null) {
            mShareHandler = new WbShareHandler(activity);
        }
        mShareHandler.registerApp();
    }

    /**
     * 发送消息到微博
     *
     * @param hasText  分享的内容是否有文本
     * @param hasImage 分享的内容是否有图片
     */
    private void sendMessageToWb(boolean hasText, boolean hasImage) {
        sendMultiMessage(hasText, hasImage);
    }

    /**
     * 多项内容分享（图文）
     *
     * @param hasText
     * @param hasImage
     */
    private void sendMultiMessage(boolean hasText, boolean hasImage) {

        // 1. 初始化微博的分享消息
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        // With both flags true, as share passes them, the message carries the text from getTextObj
        // and the launcher-icon image.
        if (hasText) {
            weiboMessage.textObject = getTextObj();
        }
        if (hasImage) {
            weiboMessage.imageObject = getImageObj(activity);
        }
        // 2. 初始化从第三方到微博的消息请求
        mShareHandler.shareMessage(weiboMessage, false);
    }

    /**
     * 创建文本消息对象。
     *
     * @return 文本消息对象。
     */
    private TextObject getTextObj() {
        TextObject textObject = new TextObject();
        // The text is the stored name, a space, then the share URL for the stored id. For example,
        // name "Board A" and id "7" give "Board A " followed by the URL for "7".
        textObject.text = mWbShareName + " " + Constant.getBoardDetailsShareUrl(mWbShareId);
        textObject.title = "屏管家";
        textObject.actionUrl = "http://www.sina.com";
        return textObject;
    }


    /**
     * 创建图片消息对象。
     *
     * @return 图片消息对象。
     */
    private ImageObject getImageObj(Context context) {
        ImageObject imageObject = new ImageObject();
        // Decodes the launcher icon resource again on each call and uses it as the shared image.
        imageObject.setImageObject(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        return imageObject;
    }
}
