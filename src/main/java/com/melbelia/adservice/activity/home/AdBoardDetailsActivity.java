/*
 * Shows one ad board's details. On creation it reads the board id, area, distance and screen size
 * from the launch bundle and starts the presenter's detail load. loadAdDetailsFir then fills the
 * screen: a banner of text, image or video-frame pages sized to the board's aspect ratio, the
 * favourite button state, and a QR code that a long press can save. Clicks go through
 * onViewClicked to presenter actions or other screens; share and location use mData once it is
 * set.
 */
package com.melbelia.adservice.activity.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.cart.ActivityCart;
import com.melbelia.adservice.activity.home.mvp.presenter.AdBoardDetailsPresenter;
import com.melbelia.adservice.activity.home.mvp.view.AdBoardDetailsViewInter;
import com.melbelia.adservice.activity.main.MainActivity;
import com.melbelia.adservice.activity.mine.constant.MessageEvent;
import com.melbelia.adservice.bean.AdBrowser;
import com.melbelia.adservice.bean.ListAdDetailsBean;
import com.melbelia.adservice.utils.AppUtils;
import com.melbelia.adservice.utils.GlideImageLoader;
import com.melbelia.adservice.utils.StringUtil;
import com.melbelia.adservice.utils.ThumbUtils;
import com.melbelia.adservice.widget.AdBanner;
import com.melbelia.adservice.widget.SelectMapDialog;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.utils.AppManager;
import com.norsarix.simgalibrary.utils.FileUtils;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.widget.HintDialog;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 广告牌详情
 */
public class AdBoardDetailsActivity extends MBaseActivity<AdBoardDetailsPresenter, AdBoardDetailsActivity> implements AdBoardDetailsViewInter {
    @BindView(R.id.tv_AdName)
    TextView mTvAdName;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_ser_way)
    TextView mTvSerWay;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.tv_address_detail)
    TextView mTvAddressDetail;
    @BindView(R.id.tv_equipment_num)
    TextView mTvEquipmentNum;
    @BindView(R.id.tv_preview_num)
    TextView mTvPreviewNum;
    @BindView(R.id.tv_adboard_num)
    TextView mTvAdboardNum;
    @BindView(R.id.tv_equipment_num2)
    TextView mTvEquipmentNum2;
    @BindView(R.id.iv_equipmentQrcode)
    ImageView mIvEquipmentQrcode;
    @BindView(R.id.btn_collect)
    TextView mBtnCollect;
    @BindView(R.id.btn_share)
    TextView btnShare;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.video)
    TextView video;
    @BindView(R.id.pic)
    TextView pic;
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    /**
     * Only one of these is inflated per load, chosen by whether the board has any ads; the other
     * stays null.
     */
    AdBanner banner;
    TextView banner_no;

    /**
     * Launch values from onGetBundle, kept so onRetry can repeat the same request.
     */
    private String id;
    private String areaName;
    private String juli;
    /**
     * Null until loadAdDetailsFir runs; the share and location clicks check it and do nothing
     * before then.
     */
    private ListAdDetailsBean.ObjectBean mData;
    private String screenSize;
    private String money;
    /**
     * QR bitmap drawn by loadAdDetailsFir; the long-press save writes this bitmap.
     */
    private Bitmap mBitmap;

    /**
     * 填充广告牌详情数据
     */
    @Override
    public void loadAdDetailsFir(ListAdDetailsBean.ObjectBean date) {
        mData = date;
        // The scale is split on the full-width colon, so a scale such as "16：9" gives the parts 16
        // and 9. With fewer than two parts h stays 0.
        String[] split = mData.getSdSpecification().getScale().split("：");
        LogUtil.i("scales:length:" + split.length);
        int h = 0;
        if (split.length > 1) {
            h = getBannerHeight(split);
        }
        // A missing or empty ad list shows the banner_no placeholder instead of the banner. An h
        // of 0 keeps the stub's layout height.
        if (mData.adList != null && mData.adList.size() != 0) {
            banner = (AdBanner) ((ViewStub) findViewById(R.id.banner)).inflate();
            if (h != 0)
                banner.getLayoutParams().height = h;
        } else {
            banner_no = (TextView) ((ViewStub) findViewById(R.id.banner_no)).inflate();
            if (h != 0)
                banner_no.getLayoutParams().height = h;
        }

        // This is the same condition as above, so banner is inflated whenever this block runs. An
        // item with no usable content adds no page, and neither does a type other than 1 to 3, so
        // the page count can be smaller than adList.
        if (mData.adList != null && mData.adList.size() > 0) {
            List<View> list = new ArrayList<>(mData.adList.size());
            LayoutInflater inflater = LayoutInflater.from(this);
            for (AdBrowser d : mData.adList) {
                switch (d.getType()) {
                    case 1:
                        //文本
                        if (!StringUtil.isEmpty(d.getadContent())) {
                            RelativeLayout item = (RelativeLayout) inflater.inflate(R.layout.item_ad_txt, null);
                            TextView tv_adContent = (TextView) item.findViewById(R.id.tv_adContent);
                            tv_adContent.setText(d.getadContent());
                            list.add(item);
                        }
                        break;
                    case 2:
                        //图片
                        if (!StringUtil.isEmpty(d.picPath)) {
                            String url = ThumbUtils.thumb(HttpHelper.imageUrl + d.picPath, ThumbUtils.s800);
                            ImageView mIv = (ImageView) inflater.inflate(R.layout.item_ad_img, null);
                            GlideImageLoader.displayImg(this, url, mIv);
                            list.add(mIv);
                        }
                        break;
                    case 3:
                        //视频
                        String url = "";
                        if (!StringUtil.isEmpty(d.videoPath))
                            url = ThumbUtils.frame(HttpHelper.imageUrl + d.videoPath, ThumbUtils.s800);
                        else if (!StringUtil.isEmpty(d.picPath))
                            url = ThumbUtils.thumb(HttpHelper.imageUrl + d.picPath, ThumbUtils.s800);
                        if (!StringUtil.isEmpty(url)) {
                            ImageView mIv = (ImageView) inflater.inflate(R.layout.item_ad_img, null);
                            GlideImageLoader.displayImg(this, url, mIv);
                            list.add(mIv);
                        }
                        break;
                }
            }
            LogUtil.i("views:length:" + list.size());
            // The pages are handed over only after the loop, and start runs after setAdpater so
            // the banner has its pages first.
            banner.setAdpater(list);
            banner.start();
        }
        // Each label is shown when the ad type string contains its character, so several can show
        // at once. A label is never hidden here, so it keeps its layout visibility otherwise.
        if (date.sdSpecification.getAdType().contains("字"))
            text.setVisibility(View.VISIBLE);
        if (date.sdSpecification.getAdType().contains("视"))
            video.setVisibility(View.VISIBLE);
        if (date.sdSpecification.getAdType().contains("图"))
            pic.setVisibility(View.VISIBLE);
        // The tag records the state for onViewClicked: "1" means not yet collected and leads to
        // collect, "2" leads to cancelCollect.
        if (date.getIsCollect() == 0) {
            Drawable drawable = getResources().getDrawable(R.mipmap.bth_collect);
            mBtnCollect.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            mBtnCollect.setText("收藏");
            mBtnCollect.setTextColor(getResources().getColor(R.color.text_333333));
            mBtnCollect.setTag("1");
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.bth_collect_pre);
            mBtnCollect.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            mBtnCollect.setText("取消收藏");
            mBtnCollect.setTextColor(getResources().getColor(R.color.red));
            mBtnCollect.setTag("2");
        }
        mTvAdName.setText(date.getName());
        // The money string is parsed as a double and shown with two decimals, so a non-numeric
        // value throws NumberFormatException here.
        mTvPrice.setText("￥" + com.norsarix.simgalibrary.utils.StringUtil.to2Decimal(Double.valueOf(date.getAdMoney()).doubleValue()) + "元/天");
        mTvSerWay.setText(date.getSdSpecification().getScreenSize() + "英寸");
        mTvAddress.setText(date.getAreaName());
        // A distance passed in the launch bundle takes precedence over the one returned with the
        // details.
        String distance = TextUtils.isEmpty(juli) ? date.getJuli() : juli;
        mTvDistance.setText("距离您大约" + distance + "Km");
        mTvAddressDetail.setText(date.getAddress());
        mTvEquipmentNum.setText(date.boardCode);
        mTvPreviewNum.setText(String.valueOf(date.getDayViewNumber()));
        mTvAdboardNum.setText(String.valueOf(date.getSizeNumber()));
        mTvEquipmentNum2.setText(date.getEquipmentCode());
        money = date.getAdMoney();
        //显示二维码
        mBitmap = CodeUtils.createImage("equipmentId=" + date.getEquipmentId(), 400, 400, null);
        mIvEquipmentQrcode.setImageBitmap(mBitmap);

        // A long press asks for confirmation. Only the confirm callback saves the bitmap, using
        // the board name as the file name; cancel does nothing.
        mIvEquipmentQrcode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                HintDialog hintDialog = new HintDialog(AdBoardDetailsActivity.this, "提示", "保存二维码?", new String[]{"取消", "确定"});
                hintDialog.setCallback(new HintDialog.Callback() {
                    @Override
                    public void callback() {
                        FileUtils.saveBitmap(AdBoardDetailsActivity.this, date.getName(), mBitmap, new FileUtils.SaveResultCallback() {
                            @Override
                            public void onSavedSuccess() {
                                showToast("保存成功");
                            }

                            @Override
                            public void onSavedFailed() {
                                showToast("保存失败");
                            }
                        });
                    }

                    @Override
                    public void cancle() {

                    }
                });
                hintDialog.show();
                // Returning true consumes the long press, so no click is delivered after it.
                return true;
            }
        });
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Repeats the initial request with the launch values stored by onGetBundle.
        presenter.initFir(id, areaName, juli, screenSize);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected AdBoardDetailsPresenter getPresenter() {
        return new AdBoardDetailsPresenter(mContext);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_adboard_detail;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Reads the four launch values by their keys, then clears the bundle, so the values
        // survive only in these fields. A null bundle leaves all four unset.
        if (bundle != null) {
            id = bundle.getString("0x0000028");
            areaName = bundle.getString("0x0000030");
            juli = bundle.getString("0x0000032");
            screenSize = bundle.getString("0x0000031");
            bundle.clear();
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("广告牌详情");
        // The title bar's right icon opens the cart screen.
        setIvRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityCart.launch(AdBoardDetailsActivity.this);
            }
        });
        setRightImage(R.mipmap.billboard_details_bth_shopping);
        // Starts the detail load with the values captured in onGetBundle.
        presenter.initFir(id, areaName, juli, screenSize);
    }

    public static void open(MBaseActivity activity) {
        // Passes a null bundle, so no board id is supplied.
        activity.startActivity(null, AdBoardDetailsActivity.class);
    }

    public static void open(MBaseActivity activity, Bundle bundle) {
        // The bundle must carry the keys read in onGetBundle for the detail request to have an id.
        activity.startActivity(bundle, AdBoardDetailsActivity.class);
    }

    @OnClick({R.id.btn_collect, R.id.btn_share, R.id.btn_add_cart, R.id.btn_buy_now, R.id.iv_right, R.id.ll_location})
    public void onViewClicked(View view) {
        // Collect, add to cart and buy now use the id from the launch bundle. Share and location
        // use the loaded mData instead.
        switch (view.getId()) {
            case R.id.btn_collect:
                if ("1".equals(mBtnCollect.getTag())) {
                    //没有被收藏
                    presenter.collect(id, mBtnCollect);
                } else {
                    //已经收藏
                    presenter.cancelCollect(id, mBtnCollect);
                }
                break;
            case R.id.btn_share:
                if (mData != null) {
                    presenter.share(mData.getName(), mData.getId());
                }
                break;
            case R.id.btn_add_cart://加入购物车
                presenter.addCar(id);
                break;
            case R.id.btn_buy_now://立即购买
                ChooseDateActivity.open(mContext, id);
                break;
            case R.id.iv_right://购物车
                // Closes every activity except MainActivity, posts a MessageEvent, then opens
                // MainActivity.
                AppManager.get().finishActivitiesWithoutTarget(MainActivity.class);
                EventBus.getDefault().post(new MessageEvent("0x0008"));
                MainActivity.open(this);
                break;
            case R.id.iv_back:
                finish();
                setResult(48, new Intent());
                break;
            case R.id.ll_location:
                if (mData != null) {
                    new SelectMapDialog(this, mData.getLat(), mData.getLng(), mData.getAddress()).show();
                }
                break;
        }
    }

    /**
     * 根据比例计算banner的高
     */
    private int getBannerHeight(String[] s) {
        try {
            // For s of ["16", "9"] and a width of 1080, h = (int)(9 * 1080 * 1.0 / 16) = 607. The
            // 1.0 forces floating division before the result is truncated.
            int scale1 = Integer.parseInt(s[0]);
            int scale2 = Integer.parseInt(s[1]);
            int witdh = AppUtils.getWitdh(this);
            int h = (int) (scale2 * witdh * 1.0 / scale1);
            LogUtil.i("scales:height:" + h + " width:" + witdh);
            return h;
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }
}
