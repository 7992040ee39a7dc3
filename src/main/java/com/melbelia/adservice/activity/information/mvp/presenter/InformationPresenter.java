/*
 * Feeds the article list fragment through two requests. initListFir loads one page of summaries of
 * a type into the list adapter and wires item clicks to the details screen. initBannerFir loads
 * the ad list into an auto-playing banner whose clicks open web links. Both work on views and
 * adapters passed in by the caller and keep no state of their own, and only initBannerFir shows
 * the loading overlay.
 */
package com.melbelia.adservice.activity.information.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melbelia.adservice.activity.information.InformationDetailsActivity;
import com.melbelia.adservice.activity.information.InformationFragment;
import com.melbelia.adservice.activity.information.adapter.InformationAdapter;
import com.melbelia.adservice.activity.information.bean.InformationListBean;
import com.melbelia.adservice.activity.information.mvp.model.InformationModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.appAdBean;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.utils.CheckUtil;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class InformationPresenter extends BasePresenter<InformationFragment, InformationModelImp> {

    public InformationPresenter(MBaseActivity mainActivity) {
        super(mainActivity);
    }

    @Override
    protected InformationModelImp getModel() {
        return new InformationModelImp();
    }
    /**
     * Page "1" replaces the list while any other page appends: page 1 with 10 items leaves 10
     * rows, then page 2 with 10 more leaves 20.
     */
    public void initListFir(InformationAdapter mAdapter,RecyclerView mRv,String typeId,String pageNumber){
        ApiHelper.INFORMATION_Api
                .loadInformationList(typeId,pageNumber)
                .enqueue(new CallBack<List<InformationListBean.ObjectBean>>() {
                    @Override
                    public void success(List<InformationListBean.ObjectBean> response) {
                        if (CheckUtil.checkEqual(pageNumber,"1")){
                            mAdapter.getData().clear();
                        }
                        mAdapter.addData(response);
                        // The click listener, layout manager and adapter are set again on every
                        // successful page, replacing the previous ones.
                        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Bundle bundle=new Bundle();
                                // The clicked item's numeric id is passed as a string under the
                                // key "0x0000024" to InformationDetailsActivity.open.
                                bundle.putString("0x0000024",String.valueOf(mAdapter.getData().get(position).getId()));
                                InformationDetailsActivity.open(activity,bundle);
                            }
                        });

                        mRv.setLayoutManager(new LinearLayoutManager(activity));
                        mRv.setAdapter(mAdapter);
                        mRv.setNestedScrollingEnabled(false);
                    }

                    // Failures are ignored: the list keeps its rows and no message is shown.
                    @Override
                    public void fail(String errorCode, String errorMessage) {
                    }
                });
    }
    public void initBannerFir(Banner mBanner){
        activity.showLoading();
        ApiHelper.INFORMATION_Api
                .loadappAdList()
                .enqueue(new CallBack<List<appAdBean>>() {
                    @Override
                    public void success(List<appAdBean> response) {

                        // The two lists are filled in step, so index i of url is the link for the
                        // image at index i.
                        List<String> picPath = new ArrayList<>();
                        List<String> url = new ArrayList<>();
                        // An empty ad list leaves both lists empty, and the banner is still
                        // configured and started with no images.
                        for (appAdBean appAdBean:response) {
                            LogUtil.e("aaaaa",HttpHelper.imageUrl);
                            LogUtil.e("bbbbb",appAdBean.picPath);
                            // Each banner image URL is the shared image base URL followed by the
                            // ad's relative picPath.
                            picPath.add(HttpHelper.imageUrl+appAdBean.picPath);
                            url.add(appAdBean.linkUrl);
                        }
                        mBanner.setImageLoader(new ImageLoader() {
                            @Override
                            public void displayImage(Context context, Object path, ImageView imageView) {
                                // path is the full URL string built above; Glide decodes it into a
                                // bitmap that is set on the banner's image view.
                                Glide.with(activity).asBitmap().load(path).into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                        imageView.setImageBitmap(bitmap);
                                    }
                                });
                            }
                        });
                        //设置轮播间隔
                        mBanner.setDelayTime(5000);
                        //设置指示器的位置
                        mBanner.setIndicatorGravity(6);
                        //自动轮播
                        mBanner.isAutoPlay(true);
                        // Images are set after the loader, delay and autoplay, and start() comes
                        // only once all of them are in place; with a delay of 5000 the banner
                        // advances every 5 seconds.
                        mBanner.setImages(picPath);

                        mBanner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                // Only links starting with "http", which includes "https", are
                                // opened through an ACTION_VIEW intent; a click on any other link
                                // does nothing.
                                if (url.get(position).startsWith("http")){
                                    Uri uri = Uri.parse(url.get(position));
                                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                                    activity.startActivity(intent);
                                }
                            }
                        });
                        mBanner.start();
                        activity.dismissLoading();
                    }

                    @Override
                    public void fail(String errorCode, String errorMessage) {
                        // On failure the overlay is dismissed, and the banner is left unconfigured
                        // and not started.
                        activity.dismissLoading();
                    }
                });
    }
}
