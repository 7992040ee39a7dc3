/*
 * Drives the merchant details screen: it fetches a shop's details with the current home location,
 * adds or removes the shop as a favourite, claims coupons, refreshes the comment preview and
 * shares the shop page to WeChat. Each network call is queued asynchronously. The activity's
 * loading indicator is shown before a request and dismissed in its callbacks. Claiming a coupon
 * marks the adapter row and then refetches the whole page through initFir, using the shop and
 * merchant IDs held in MerchantDetailsActivity.shopId.
 */
package com.melbelia.adservice.activity.home.mvp.presenter;

import android.graphics.BitmapFactory;
import android.widget.TextView;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.home.HomeFragment;
import com.melbelia.adservice.activity.home.MerchantDetailsActivity;
import com.melbelia.adservice.activity.home.adapter.CommentAdapter;
import com.melbelia.adservice.activity.home.adapter.MerchantCouponAdapter;
import com.melbelia.adservice.activity.home.mvp.model.MerchantDetailsModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.CollectBean;
import com.melbelia.adservice.bean.ListShopDetailsBean;
import com.melbelia.adservice.utils.Constant;
import com.melbelia.adservice.utils.SortUtil;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MerchantDetailsPresenter extends BasePresenter<MerchantDetailsActivity, MerchantDetailsModelImp> {
    public MerchantDetailsPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected MerchantDetailsModelImp getModel() {
        // A fresh model instance is handed to the base presenter; none of this class's methods use
        // it, since they call ApiHelper directly.
        return new MerchantDetailsModelImp();
    }

    //获取数据
    public void initFir(String shopId, String merchantId) {
        activity.showLoading();
        // The coordinates come from static fields on HomeFragment and are sent in their string
        // form, produced by concatenating them with an empty string.
        ApiHelper.ORDER_Api.loadShopDetails(shopId, merchantId, HomeFragment.longitude + "", HomeFragment.latitude + "")
                .enqueue(new CallBack<ListShopDetailsBean.ObjectBean>() {
                    @Override
                    public void success(ListShopDetailsBean.ObjectBean objectBean) {
                        // The view is filled before the loading indicator is dismissed, so the
                        // spinner stays up while the details render.
                        getView().loadDateFir(objectBean);
                        activity.dismissLoading();
                    }

                    @Override
                    public void fail(String code, String msg) {
                        activity.dismissLoading();
                        // On failure the page is replaced by the data error view rather than a
                        // toast.
                        activity.showDataErrorView();
                    }
                });
    }

    //收藏商户
    public void collectShop(String shopId) {
        activity.showLoading();
        // The second argument "1" is passed to both addCollect and deleteCollect, so adding and
        // removing a favourite send the same value.
        ApiHelper.ORDER_Api.addCollect(shopId, "1").enqueue(new CallBack<CollectBean>() {
            @Override
            public void success(CollectBean collectBean) {
                activity.dismissLoading();
                activity.showToast("收藏成功");
            }

            @Override
            public void fail(String code, String msg) {
                // Failure only hides the loading indicator, with no message to the user.
                activity.dismissLoading();
            }
        });
    }

    //取消收藏商户
    public void cancelCollectShop(String shopId) {
        activity.showLoading();
        ApiHelper.ORDER_Api.deleteCollect(shopId, "1").enqueue(new CallBack<String>() {
            @Override
            public void success(String s) {
                activity.showToast("取消收藏成功");
                activity.dismissLoading();
            }

            @Override
            public void fail(String code, String msg) {
                activity.dismissLoading();
            }
        });
    }

    //领取优惠券
    public void getDiscountCoupon(int couponId, int postion, MerchantCouponAdapter mCouponAdapter) {
        activity.showLoading();
        ApiHelper.ORDER_Api.getDiscountCoupon(couponId).enqueue(new CallBack<String>() {
            @Override
            public void success(String s) {
                activity.showToast("领取成功");
                // The row at postion is flagged as claimed locally so the list updates at once,
                // before the refetch returns; postion must be a valid index in the adapter's data.
                mCouponAdapter.getData().get(postion).setIsGet(1);
                mCouponAdapter.notifyDataSetChanged();
                // Loading is not dismissed here; initFir shows it again and its own callbacks
                // dismiss it, so the indicator stays up until the refetched details arrive.
                initFir(MerchantDetailsActivity.shopId[0],MerchantDetailsActivity.shopId[1]);
            }

            @Override
            public void fail(String code, String msg) {
                activity.dismissLoading();
                activity.showToast("领取失败");
                // A failed claim both shows a toast and swaps in the network error view.
                activity.showNetworkErrorView();
            }
        });
    }

    //刷新数据
    public void refresh(CommentAdapter mCommentAdapter, String shopId, String merchantId, TextView mTvCommentNum) {
        // The comment list is emptied before the request is queued, so it stays empty if the
        // request fails.
        mCommentAdapter.getData().clear();
        mCommentAdapter.notifyDataSetChanged();
        ApiHelper.ORDER_Api.loadShopDetails(shopId, merchantId, HomeFragment.longitude + "", HomeFragment.latitude + "")
                .enqueue(new CallBack<ListShopDetailsBean.ObjectBean>() {
                    @Override
                    public void success(ListShopDetailsBean.ObjectBean objectBean) {
                        ListShopDetailsBean.ObjectBean.ShopCommentBean bean=new ListShopDetailsBean.ObjectBean.ShopCommentBean();
                        // Only one comment is shown, the one with the highest star count. For
                        // stars 3,5,2,5 the sorted array is 2,3,5,5 and the maximum is 5. The loop
                        // overwrites bean on each match, so the later 5-star comment at index 3 is
                        // the one added.
                        if (objectBean.shopComment.size()>0) {
                            int[] ints=new int[objectBean.shopComment.size()];
                            for (int i=0;i<objectBean.shopComment.size();i++){
                                ints[i]=objectBean.shopComment.get(i).getCommentStars();
                            }
                            // Sorting ascending puts the highest rating at the last index; the
                            // array is used only to find that maximum.
                            SortUtil.quickSort(ints,0,ints.length-1);
                            for (int i=0;i<objectBean.shopComment.size();i++){
                                if (ints[ints.length-1]==objectBean.shopComment.get(i).getCommentStars()){
                                    bean=objectBean.shopComment.get(i);
                                }
                            }
                            mCommentAdapter.addData(bean);
                        }
                        // The count shows the total number of comments received, not the single
                        // one displayed.
                        mTvCommentNum.setText("商户评价("+ String.valueOf(objectBean.shopComment.size())+")");
                    }

                    @Override
                    public void fail(String code, String msg) {

                    }
                });
    }

    //分享微信
    public void shareWeixin(int scene, String title, String shopID) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, "WX_APP_ID_PLACEHOLDER");
        wxapi.registerApp("WX_APP_ID_PLACEHOLDER");
        // Sharing stops with a toast when the WeChat app is not installed on the device.
        if (!wxapi.isWXAppInstalled()) {
            activity.showToast("没有安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = Constant.getShopDetailsShareUrl(shopID);
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        // The thumbnail is the app's bundled small icon, decoded from resources.
        msg.setThumbImage(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.icon_small_28));

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction tag.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Scene 0 shares to a chat session; any other value, such as 1, posts to the timeline.
        req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        wxapi.sendReq(req);
    }
}
