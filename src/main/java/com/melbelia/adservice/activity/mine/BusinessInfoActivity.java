/*
 * Edits a shop's profile. In initFir the presenter fills the cover, text views and picture list,
 * and it carries out each edit action chosen in onViewClicked. Text edits and picture picks come
 * back through onActivityResult, where newly picked gallery pictures join the adapter with id -1
 * marking them as local. Deleting a local picture removes it at once; any other picture is first
 * deleted on the server. upDateMyUI keeps canAddShopPic at seven minus the list size, and submit
 * sends only the local picture paths with three text fields.
 */
package com.melbelia.adservice.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.adapter.BusinessInfoAdapter;
import com.melbelia.adservice.activity.mine.mvp.presenter.BusinessInfoPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.BusinessInfoViewInter;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.myShopBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.dto.EmptyDto;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.utils.CircleImageView;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.norsarix.simgalibrary.widget.BGButton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import pub.devrel.easypermissions.EasyPermissions;

public class BusinessInfoActivity extends MBaseActivity<BusinessInfoPresenter, BusinessInfoActivity> implements BusinessInfoViewInter {

    @BindView(R.id.rl_surface_plot)
    RelativeLayout mSurfacePlot;
    @BindView(R.id.rl_merchant_name)
    RelativeLayout mMercahnName;
    @BindView(R.id.rl_contact_phone)
    RelativeLayout mContactPhone;
    @BindView(R.id.rl_detailed_address)
    RelativeLayout mDerailedAddress;
    @BindView(R.id.rl_per_consume)
    RelativeLayout mPerConsume;
    @BindView(R.id.rl_opening_hours)
    RelativeLayout mOpenHours;
    @BindView(R.id.tv_merchant_name)
    TextView mTvMercahnName;
    @BindView(R.id.rv_businessinfo)
    RecyclerView mRv;
    @BindView(R.id.btn_businessinfo_submit)
    BGButton mButton;
    @BindView(R.id.iv_cover)
    CircleImageView ivCover;
    @BindView(R.id.rl_area)
    RelativeLayout mArea;
    @BindView(R.id.tv_contact_phone)
    TextView mTvContactPhone;
    @BindView(R.id.tv_per_consume)
    TextView mTvPerConsume;
    @BindView(R.id.tv_opening_hours)
    TextView mTvOpenHours;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.tv_detailed_address)
    TextView mTvDerailedAddress;
    @BindView(R.id.tv_pic_number)
    TextView mTvNumber;

    /**
     * Holds only the latest gallery selection, since it is cleared before each result is
     * converted.
     */
    private List<myShopBean.ShopPicBean> imagelist;//轮播图


    /**
     * Compressed path of the most recently picked cover, shown locally and passed to
     * presenter.uploadOne.
     */
    private String shopCoverImg;


    private BusinessInfoAdapter mAdapter;
    /**
     * An id other than -1 belongs to a picture already on the server, so it is deleted remotely
     * first; -1 marks a local pick that only needs removing from the adapter.
     */
    private BusinessInfoAdapter.PicDeteleClick picDeteleClick = new BusinessInfoAdapter.PicDeteleClick() {
        @Override
        public void click(int postion, myShopBean.ShopPicBean url) {
            if (url.getId() != -1) {
                ApiHelper.INFORMATION_Api.deleteShopPic(url.getId()).enqueue(new CallBack<EmptyDto>() {

                    @Override
                    public void success(EmptyDto dto) {
                        // The position captured at click time may no longer match when the request
                        // returns, so the item is looked up again. If it is gone nothing is
                        // removed, but the counter is still refreshed.
                        int index = mAdapter.getData().indexOf(url);
                        if (index >= 0) {
                            mAdapter.remove(index);
                        }
                        upDateMyUI();
                    }

                    @Override
                    public void fail(String errorCode, String errorMsg) throws JSONException {
                        showErrorMsg(errorCode, errorMsg);
                    }
                });

            } else {
                mAdapter.remove(postion);
                upDateMyUI();
            }
        }
    };

    public static void open(MBaseActivity from) {
        from.startActivity(null, BusinessInfoActivity.class);
    }

    public static void open(MBaseActivity from, Bundle bundle) {
        from.startActivity(bundle, BusinessInfoActivity.class);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("商户信息");
        imagelist = new ArrayList<>();
        mAdapter = new BusinessInfoAdapter();
        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRv.setAdapter(mAdapter);
        mRv.setNestedScrollingEnabled(false);
        mAdapter.setClick(picDeteleClick);
        // The adapter and the text views are handed to the presenter to fill; onRetry repeats the
        // same call.
        presenter.initFir(mAdapter, ivCover, mTvMercahnName, mTvContactPhone, mTvPerConsume, mTvOpenHours, mTvArea, mTvDerailedAddress);
    }

    @Override
    protected void initListener() {

    }


    @Override
    protected void onGetBundle(Bundle bundle) {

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
    protected int getViewId() {
        return R.layout.activity_businessinfo;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Request codes 7, 8 and 9 each write the returned string extra into one text view, but
        // only when resultCode is 4; any other result leaves the text unchanged.
        switch (requestCode) {
            case 7:
                if (resultCode == 4) {

                    mTvMercahnName.setText(data.getStringExtra("0x0000020"));
                }
                break;
            case 8:
                if (resultCode == 4) {

                    mTvContactPhone.setText(data.getStringExtra("0x0000020"));
                }
                break;
            case 9:
                if (resultCode == 4) {

                    mTvPerConsume.setText(data.getStringExtra("0x0000020"));
                }
                break;

            case 258://轮播图
                if (resultCode == RESULT_OK) {
                    imagelist.clear();
                    for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                        // Each picked file becomes a bean with its compressed path and id -1,
                        // which later lets getUpLoadData select it for upload and lets
                        // picDeteleClick skip the server delete.
                        myShopBean.ShopPicBean b = new myShopBean.ShopPicBean();
                        b.setPicPath(media.getCompressPath());
                        b.setId(-1);

                        imagelist.add(b);
                    }
                    mAdapter.addData(imagelist);
                    upDateMyUI();

                }

                break;
            case 256:
            case 257://封面图
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item becomes the cover; it is shown at once, then
                    // uploaded through the presenter.
                    shopCoverImg = selectList.get(0).getCompressPath();
                    GlideUtil.loadPicture(shopCoverImg, ivCover, R.drawable.default_image);
                    presenter.uploadOne(shopCoverImg);    //图片的上传


                }

                break;

        }

    }


    public void upDateMyUI() {


        // Caps the gallery at seven pictures. With 5 in the list 2 remain, and with 7 or more the
        // result is 0, so it never goes negative.
        canAddShopPic = (mAdapter.getData().size() <= 7 ? 7 - mAdapter.getData().size() : 0);
        mTvNumber.setText("还可以添加" + canAddShopPic + "张");


    }

    /**
     * Starts at 0 and, being private, changes only in upDateMyUI, so banner clicks do nothing
     * until that method has run.
     */
    private int canAddShopPic = 0;

    @Override
    protected BusinessInfoPresenter getPresenter() {
        return new BusinessInfoPresenter(this);
    }

    @Override
    protected void onRetry() {

        super.onRetry();

        presenter.initFir(mAdapter, ivCover, mTvMercahnName, mTvContactPhone, mTvPerConsume, mTvOpenHours, mTvArea, mTvDerailedAddress);


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the results so EasyPermissions can invoke its grant and deny callbacks on this
        // activity and the presenter's annotated picker.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this, presenter);
    }

    @OnClick({R.id.rl_detailed_address, R.id.rl_merchant_name, R.id.rl_contact_phone, R.id.rl_per_consume, R.id.rl_surface_plot, R.id.btn_businessinfo_submit, R.id.rl_business__banner_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_merchant_name:
                // The second argument tells the presenter which field is edited: 1 for the name, 2
                // for the phone, 3 for per-consume.
                presenter.modify(mTvMercahnName, 1);
                break;
            case R.id.rl_contact_phone:
                presenter.modify(mTvContactPhone, 2);

                break;
            case R.id.rl_per_consume:
                presenter.modify(mTvPerConsume, 3);
                break;
            case R.id.rl_surface_plot://封面图编辑
                presenter.selectPic(1, new ArrayList<LocalMedia>(), 1);  //替换图
                break;

            case R.id.btn_businessinfo_submit://去提交
                // Only pictures picked in this session are uploaded, together with the current
                // text of the three editable fields.
                presenter.uploadEnd(getUpLoadData(), mTvMercahnName.getText().toString(),
                        mTvContactPhone.getText().toString(),
                        mTvPerConsume.getText().toString());

                break;
            case R.id.rl_business__banner_pic://最大限制七张


                // The remaining slot count is passed on to selectPic; with no slots left the click
                // is ignored.
                if (canAddShopPic > 0) {

                    presenter.selectPic(2, new ArrayList<LocalMedia>(), canAddShopPic);
                }


                break;
        }
    }

    /**
     * 获取要上传的数据；
     */
    private List<String> getUpLoadData() {
        // Collects the local paths of pictures with id -1; pictures with any other id came from
        // the server and are left out.
        List<String> imglist = new ArrayList<>();
        for (myShopBean.ShopPicBean myImgBean : mAdapter.getData()) {
            if (myImgBean.getId() == -1) {
                imglist.add(myImgBean.getPicPath());
            }
        }
        return imglist;
    }

}
