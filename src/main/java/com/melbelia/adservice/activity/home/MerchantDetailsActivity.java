/*
 * Shows one merchant's details screen. The shop id array and a distance string arrive in the
 * launching bundle, and MerchantDetailsPresenter is asked to load the details and the comments.
 * The header, image banner, coupon list and comment list are filled when the presenter calls
 * loadDateFir back. The static shopId array is shared state read by every load, collect, comment
 * and view-more action, with index 0 used alone for shop-level requests. An EventBus subscription
 * reloads the page when a comment-posted message arrives, and onViewClicked handles the bound taps
 * for sharing, collecting, maps, dialing and commenting.
 */
package com.melbelia.adservice.activity.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.home.adapter.CommentAdapter;
import com.melbelia.adservice.activity.home.adapter.MerchantCouponAdapter;
import com.melbelia.adservice.activity.home.mvp.presenter.MerchantDetailsPresenter;
import com.melbelia.adservice.activity.home.mvp.view.MerchantDetailsViewInter;
import com.melbelia.adservice.activity.mine.MyCouponsActivity;
import com.melbelia.adservice.activity.mine.constant.MessageEvent;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.ListShopDetailsBean;
import com.melbelia.adservice.dialog.ShareDialog;
import com.melbelia.adservice.utils.Constant;
import com.melbelia.adservice.utils.GlideImageLoader;
import com.melbelia.adservice.utils.ThumbUtils;
import com.melbelia.adservice.widget.RatingBar;
import com.melbelia.adservice.widget.SelectMapDialog;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.widget.BGButton;
import com.norsarix.simgalibrary.widget.HintDialog;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MerchantDetailsActivity extends MBaseActivity<MerchantDetailsPresenter, MerchantDetailsActivity> implements MerchantDetailsViewInter {
    @BindView(R.id.iv_collect)
    ImageView mIvCollect;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_merchant_name)
    TextView mTvMerchantName;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.rb_score)
    RatingBar mRbScore;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.tv_business_hours)
    TextView mTvBusinessHours;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.lv_coupon)
    RecyclerView mRvCoupon;
    @BindView(R.id.tv_comment_num)
    TextView mTvCommentNum;
    @BindView(R.id.lv_comment)
    RecyclerView mRvComment;
    @BindView(R.id.tv_view_more)
    BGButton mTvViewMore;
    @BindView(R.id.tv_ju_li)
    TextView mTvJuLi;

    private HintDialog mHintDialog;
    /**
     * True means the shop is shown as not collected, so the next tap on the collect icon calls
     * collectShop. loadDateFir sets it from the server's isCollect value (0 gives true), and each
     * tap in onViewClicked flips it.
     */
    private boolean isCollect = true;

    /**
     * 商戶
     */
    public static String shopId[];

    /**
     * Holds the last details delivered by loadDateFir and stays null until the first load
     * completes, which is why the share and address taps return early while it is unset.
     */
    private ListShopDetailsBean.ObjectBean shopDetails;

    /**
     * Created once in init and reused across reloads: loadDateFir clears and refills the coupon
     * adapter, while the comment adapter is handed to presenter.refresh.
     */
    private MerchantCouponAdapter mCouponAdapter;
    private CommentAdapter mCommentAdapter;
    
    
    public static void open(MBaseActivity activity) {
        activity.startActivity(null, MerchantDetailsActivity.class);
    }

    /**
     * The bundle is expected to carry the shop id array and the optional distance that onGetBundle
     * reads.
     */
    public static void open(MBaseActivity activity, Bundle bundle) {
        activity.startActivity(bundle, MerchantDetailsActivity.class);
    }
    @Override
    protected int getViewId() {
        return R.layout.activity_merchant_details;
    }

    @Override
    protected void initListener() {

    }

    /**
     * Distance text shown after 距离您大约; it stays "0" when the bundle has no juli entry.
     */
    private String mJuli = "0";

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            // Replaces the static shop id array; init later indexes elements 0 and 1, so the
            // launching bundle must supply at least two entries.
            shopId = bundle.getStringArray("0x0000033");
            mJuli = bundle.getString("juli","0");

            // Both values are copied out before this, because clearing empties this bundle object.
            bundle.clear();
        }

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mCouponAdapter = new MerchantCouponAdapter();
        mCommentAdapter = new CommentAdapter();
        // Registered so that onCommentPosted receives comment-posted messages.
        EventBus.getDefault().register(this);

        // Details and comments load as two separate presenter calls; the comment count view is
        // passed to refresh as well as being set in loadDateFir from the size of the details'
        // comment list.
        presenter.initFir(shopId[0], shopId[1]);
        presenter.refresh(mCommentAdapter, shopId[0], shopId[1], mTvCommentNum);
    }

    /**
     * A comment was posted (AddACommentPresenter): reload the details and the best comment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentPosted(MessageEvent event) {
        // Calling equals on the literal keeps a null message from throwing; any other message is
        // ignored.
        if ("0x00014".equals(event.getMessage())) {
            // Repeats the same two loads as init, so the new comment and the updated count appear.
            presenter.initFir(shopId[0], shopId[1]);
            presenter.refresh(mCommentAdapter, shopId[0], shopId[1], mTvCommentNum);
        }
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Retry reloads only the details; the comment list is not refreshed here.
        presenter.initFir(shopId[0], shopId[1]);
    }

    @Override
    protected MerchantDetailsPresenter getPresenter() {
        return new MerchantDetailsPresenter(mContext);
    }


    @Override
    public void loadDateFir(ListShopDetailsBean.ObjectBean bean) {
        // Kept for the share and map taps, which read the name, id, coordinates and address from
        // it.
        this.shopDetails = bean;
        /*------------------------------------顶部数据-----------------------------------------------------*/
        if (bean.getIsCollect() == 0) {
            // A server value of 0 shows the plain icon and arms a collect for the next tap; any
            // other value shows the pressed icon and arms a cancel.
            mIvCollect.setImageResource(R.mipmap.bth_collect);
            isCollect = true;
        } else {
            mIvCollect.setImageResource(R.mipmap.bth_collect_pre);
            isCollect = false;
        }

        mTvMerchantName.setText(bean.getShopName());
        mTvPrice.setText("人均 ¥" + String.valueOf(bean.getPersonMoney()));

        mTvAddress.setText(bean.getAddress());

        mRbScore.setmClickable(false);
        mRbScore.setStarCount(5);
        // Stars use the rounded score, so a graded value of 3.5 rounds to 4 of the 5 stars, while
        // the text beside it shows the unrounded value.
        mRbScore.setStar(Math.round((float) bean.getGraded()));
        mTvScore.setText(bean.getGraded() + "分");

        mTvBusinessHours.setText("营业时间：" + bean.getBusinessHours());
        mTvPhone.setText(bean.getPhone());
        // The count comes from the comment list inside the details, so a shop with no comments
        // shows 商户评价(0).
        mTvCommentNum.setText("商户评价(" + String.valueOf(bean.getShopComment().size()) + ")");
        mTvJuLi.setText("距离您大约"+mJuli+"km");

        // Both lists are built in the same picture order. urls holds thumbnail URLs made with
        // ThumbUtils.s800 for the banner, and urls2 holds the full image URLs for the viewer, so a
        // banner position indexes the matching full image.
        final List<String> urls = new ArrayList<>();
        final List<String> urls2 = new ArrayList<>();

        for (ListShopDetailsBean.ObjectBean.ShopPicBean shopPicBean : bean.getShopPic()) {
            urls.add(ThumbUtils.thumb(HttpHelper.imageUrl + shopPicBean.getPicPath(), ThumbUtils.s800));
            urls2.add(HttpHelper.imageUrl + shopPicBean.getPicPath());
        }

        mBanner.setBannerStyle(2);
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setIndicatorGravity(7);
        // Slides advance every 5000 ms while auto-play is on.
        mBanner.setDelayTime(5000);
        mBanner.isAutoPlay(true);
        mBanner.setImages(urls);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Opens the full-size list at the tapped position, with downloading enabled into a
                // pictureviewer folder.
                PictureConfig pictureConfig = new PictureConfig.Builder()
                        .setListData((ArrayList<String>) urls2)
                        .setPosition(position)
                        .setDownloadPath("pictureviewer")
                        .needDownload(true)
                        .build();
                ImagePagerActivity.startActivity(mContext, pictureConfig);
            }
        });
        // start comes last so the images, loader and listener set above are in place when the
        // banner begins.
        mBanner.start();


        /*------------------------------------优惠券-----------------------------------------------------*/

        mCouponAdapter.getData().clear();
        // The coupon list is cleared just before this, so a reload after a new comment replaces
        // the coupons instead of appending duplicates.
        mCouponAdapter.addData(bean.getDiscountCoupon());
        mCouponAdapter.setListener(new MerchantCouponAdapter.couponClickListener() {
            @Override
            public void click(int position, int id, boolean statues) {
                // When statues is true, a claim request for that coupon id goes through the
                // presenter; when it is false, the user's coupon list opens.
                if (statues) {
                    //领取
                    presenter.getDiscountCoupon(position, id, mCouponAdapter);
                } else {
                    //跳转用券
                    MyCouponsActivity.open(MerchantDetailsActivity.this);
                }

            }
        });
        mRvCoupon.setLayoutManager(new LinearLayoutManager(this));
        mRvCoupon.setAdapter(mCouponAdapter);
        // Nested scrolling is off so this list scrolls with the outer page rather than on its own.
        mRvCoupon.setNestedScrollingEnabled(false);


        /*------------------------------------商戶评论-----------------------------------------------------*/

        if (bean.getShopComment().size() <= 0) {

        } else {
            // The comment list only gets its layout manager and adapter when the details contain
            // at least one comment; with none, it is left without an adapter.
            mRvComment.setLayoutManager(new LinearLayoutManager(this));
            mRvComment.setAdapter(mCommentAdapter);
            mRvComment.setNestedScrollingEnabled(false);

        }

    }

    @OnClick({R.id.iv_collect, R.id.tv_address, R.id.tv_phone,R.id.btn_comment, R.id.tv_view_more, R.id.iv_back, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                Log.i("2221", "wwwsw112");
                // Returns result code 48 to the caller before closing.
                setResult(48, new Intent());
                finish();
                break;
            case R.id.iv_share:
                // Sharing needs the loaded details for the name and id, so taps before loadDateFir
                // has run are ignored.
                if (shopDetails == null) {
                    return;
                }
                ShareDialog shareDialog = new ShareDialog(this);

                // The first two items call shareWeixin with 0 and 1 respectively, the third shares
                // to QQ, and the fourth does nothing; each of the first three sends the shop name
                // and its id as a string.
                shareDialog.setOnClickItem(new ShareDialog.onClickItem() {
                    @Override
                    public void onOneClick() {
                        /**
                         * 微信、朋友圈
                         */


                        presenter.shareWeixin(0,shopDetails.getShopName(),String.valueOf(shopDetails.getId()));
                    }

                    @Override
                    public void onTwoClick() {
                        /**
                         * 微信、朋友圈
                         */

                        presenter.shareWeixin(1,shopDetails.getShopName(),String.valueOf(shopDetails.getId()));
                    }

                    @Override
                    public void onThreeClick() {
                        /**
                         * 分享到qq
                         */

                        shareToQQ(shopDetails.getShopName(),String.valueOf(shopDetails.getId()));
                    }

                    @Override
                    public void onFourClick() {

                    }
                });

                shareDialog.show();


                break;
            case R.id.iv_collect:
                // The icon is switched before the request is sent, and the flag flips here without
                // waiting for the request's result.
                if (isCollect) {
                    mIvCollect.setImageResource(R.mipmap.bth_collect_pre);
                    /**
                     * 收藏
                     */
                    presenter.collectShop(shopId[0]);

                    isCollect = false;

                } else {
                    mIvCollect.setImageResource(R.mipmap.bth_collect);
                    /**
                     * 取消收藏
                     */

                    presenter.cancelCollectShop(shopId[0]);
                    isCollect = true;

                }

                break;
            case R.id.tv_address:
                if (shopDetails == null) {
                    return;
                }
                // Passes the shop's coordinates and address to the map chooser.
                SelectMapDialog dialog = new SelectMapDialog(this,shopDetails.getLat(),shopDetails.getLng(),shopDetails.getAddress());
                dialog.show();
                break;
            case R.id.tv_view_more:


                Bundle bundle = new Bundle();
                // Forwards the whole shop id array, not only the first id.
                bundle.putStringArray("0x0000035", shopId);

                ViewMoreCommentActivity.open(mContext, bundle);
                break;
            case R.id.tv_phone:
                // The number offered and dialled is the text currently shown in mTvPhone, as set
                // by loadDateFir.
                mHintDialog = new HintDialog(this, "致电商户", mTvPhone.getText().toString(), new String[]{"取消", "确定"});
                mHintDialog.setCallback(new HintDialog.Callback() {
                    @Override
                    public void callback() {
                        // ACTION_DIAL opens the dialer with the number filled in rather than
                        // placing the call.
                        Intent it = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mTvPhone.getText().toString()));
                        startActivity(it);
                    }

                    @Override
                    public void cancle() {

                    }
                });
                mHintDialog.show();
                break;
            case R.id.btn_comment:

                HashMap<String, String> map = new HashMap<>();
                map.put("shopId",shopId[0]);
                // The add-comment screen opens only after the server accepts the shopComment
                // request for shopId[0]; a failure shows the server's message instead.
                ApiHelper.AUTH_API.shopComment(map).enqueue(new CallBack<String>() {
                    @Override
                    public void success(String data) {

                        Bundle bundle = new Bundle();
                        bundle.putString("0x0000046", shopId[0]);
                        AddACommentActivity.open(mContext, bundle);
                    }

                    @Override
                    public void fail(String code, String msg) {
                       showToast(msg);
                    }
                });
                break;
        }
    }

    /**
     * Created on the first QQ share and reused afterwards.
     */
    private Tencent mTencent;

    private void shareToQQ(String title,String shopId) {


        if (mTencent == null) {
            mTencent = Tencent.createInstance(Constant.QQ_APP_ID, this);
        }

        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        //分享的标题
        params.putString("title", title);
        //点击分享内容后跳转的地址
        params.putString("targetUrl", Constant.getShopDetailsShareUrl(shopId));
        params.putString("appName", getString(R.string.app_name));


        // Each outcome of the QQ share is reported only as a toast.
        mTencent.shareToQQ(this, params, new IUiListener() {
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


}
