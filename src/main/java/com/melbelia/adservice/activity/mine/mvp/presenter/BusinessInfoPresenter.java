/*
 * Loads the merchant's shop into the edit screen, gathers cover and carousel pictures, uploads
 * them and saves the edited details. initFir fills the views and records the shop id and any
 * existing cover path, and uploadOne replaces the cover path with a fresh upload. uploadEnd checks
 * that a cover and at least one carousel image exist. It then has uploadMore upload the carousel
 * files one at a time, collecting the returned paths in picPath, and sends all fields to
 * updateMerchan only after the last upload. selectPic asks for camera and storage permissions
 * first and parks its arguments in the pending fields until they are granted.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.BusinessInfoActivity;
import com.melbelia.adservice.activity.mine.ModifyNameActivity;
import com.melbelia.adservice.activity.mine.adapter.BusinessInfoAdapter;
import com.melbelia.adservice.activity.mine.bean.MerchanInfoBean;
import com.melbelia.adservice.activity.mine.mvp.model.BusinessInfoModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.myShopBean;
import com.melbelia.adservice.biz.UploadHelper;
import com.melbelia.adservice.utils.PictureUtils;
import com.melbelia.adservice.utils.ThumbUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.utils.CircleImageView;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.norsarix.simgalibrary.widget.SelectPhotoDialog;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class BusinessInfoPresenter extends BasePresenter<BusinessInfoActivity, BusinessInfoModelImp> {
    /**
     * Reused across saves; each save overwrites the same six keys before sending.
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * Position in the list that uploadMore is currently uploading. It is reset to 0 on a first
     * call and advanced by one after each successful upload.
     */
    private int index;
    private int id = 0;
    private StringBuilder picPath;
    /**
     * Set true only when initFir finds a cover already stored on the server. This lets uploadEnd
     * pass the cover check even if no new cover was uploaded.
     */
    private boolean haveShopCoverImg = false;
    private StringBuilder shopCoverImg;
    /**
     * These three fields hold selectPic's arguments while permissions are requested, so
     * selectPicAfterGrant can repeat the call with them.
     */
    private int pendingType;
    private List<LocalMedia> pendingImagelist;
    private int pendingMax;

    public BusinessInfoPresenter(MBaseActivity activity) {
        super(activity);

    }

    @Override
    protected BusinessInfoModelImp getModel() {
        return new BusinessInfoModelImp();
    }


    /**
     * On success the cover path is replaced by the server response. On failure the earlier value
     * is kept and only a toast is shown.
     */
    public void uploadOne(String path) {
        getView().showLoading();
        File file = new File(path);
        UploadHelper.getInstance("shop").upload(file).enqueue(new CallBack<String>() {
            @Override
            public void success(String response) {
                shopCoverImg = new StringBuilder();
                shopCoverImg.append(response);
                getView().showToast("上传成功");
                getView().dismissLoading();

            }

            @Override
            public void fail(String code, String msg) {
                getView().showToast("上传失败");
                getView().dismissLoading();
            }
        });

    }

    /**
     * Uploads run strictly one after another: each success appends the response and a comma to
     * picPath, then calls this method again with isfirst false. With two files, index 0 is
     * uploaded, then index 1, and the third call finds index 2 at or past the size and runs
     * endCall. For responses a and b, picPath ends as "a,b,". An empty list does nothing and never
     * runs endCall.
     */
    public void uploadMore(List<String> imagelist, boolean isfirst, Runnable endCall) {
        //如果数据数组中有数据
        if (imagelist.size() > 0) {
            //如果是第一次上传
            if (isfirst) {
                getView().showLoading();
                //初始化上传下标
                index = 0;
                //初始化用来记录图片地址
                picPath = new StringBuilder();
            } else {
                //否则 下标递增
                index += 1;
                //如果超过数组大小 停止递归 执行剩下的操作
                if (index >= imagelist.size()) {
                    endCall.run();
                    return;
                }
            }
            //读取本地文件
            File file = new File(imagelist.get(index));
            //上传文件
            UploadHelper.getInstance("shop")
                    .upload(file)
                    .enqueue(new CallBack<String>() {
                        @Override
                        public void success(String response) {
                            //拼接返回值
                            picPath.append(response).append(",");
                            //继续递归调用
                            uploadMore(imagelist, false, endCall);
                        }

                        @Override
                        public void fail(String code, String msg) {
                            // A failed upload ends the chain here, so neither endCall nor the
                            // final update runs.
                            getView().showErrorMsg(code, msg);
                        }
                    });
        }

    }


    public void uploadEnd(List<String> imagelist, String name, String phone, String personMoney) {
        //给出错误提示的条件
        if (!haveShopCoverImg && (shopCoverImg == null || "".equals(shopCoverImg.toString()))) {
            getView().showToast("请上传封面照片");
            getView().dismissLoading();
            return;
        }

        if (imagelist.size() <= 0) {
            getView().showToast("请上传轮播图");
            getView().dismissLoading();
            return;
        }
        //开始上传
        uploadMore(imagelist, true, new Runnable() {
            @Override
            public void run() {
                // id comes from initFir, so it stays 0 if the shop was never loaded.
                params.put("id", id);
                params.put("shopName", name);
                params.put("phone", phone);
                params.put("personMoney", personMoney);
                params.put("shopCoverImg", shopCoverImg);
                params.put("picPath", picPath);
                ApiHelper.MINE_API.updateMerchan(params).enqueue(new CallBack<MerchanInfoBean.ObjectBean>() {
                    @Override
                    public void success(MerchanInfoBean.ObjectBean response) {
                        getView().dismissLoading();
                        activity.finish();
                        getView().showToast("修改完成");
                    }

                    @Override
                    public void fail(String code, String msg) {
                        getView().dismissLoading();
                        getView().showToast("修改失败");
                    }
                });
            }
        });
    }

    public void initFir(final BusinessInfoAdapter adapter, final CircleImageView mIvCover,
                        TextView mTvMercahnName, TextView mTvContactPhone, final TextView mTvPerConsume, TextView mTvOpenHours, TextView mTvArea, TextView mTvDerailedAddress) {
        activity.showLoading();
        ApiHelper.MINE_API.myShop().enqueue(new CallBack<myShopBean>() {
            @Override
            public void success(myShopBean response) {
                // When the server has no cover, the cover path is stored as an empty builder. The
                // thumbnail is loaded only when a path exists, using HttpHelper.imageUrl joined
                // with the returned path.
                id = response.getId();
                shopCoverImg = new StringBuilder();
                shopCoverImg.append(TextUtils.isEmpty(response.getShopCoverImg()) ? "" : response.getShopCoverImg());
                if (!TextUtils.isEmpty(response.getShopCoverImg())) {
                    haveShopCoverImg = true;
                    GlideUtil.loadPicture(ThumbUtils.thumb(HttpHelper.imageUrl + response.getShopCoverImg(), ThumbUtils.s200), mIvCover, R.drawable.default_image);
                }
                mTvMercahnName.setText(response.getShopName());
                mTvContactPhone.setText(response.getPhone());
                mTvPerConsume.setText(String.valueOf(response.getPersonMoney()));
                mTvOpenHours.setText(response.getBusinessHours());
                mTvArea.setText(response.getAreaStr());
                mTvDerailedAddress.setText(response.getAddress());

                // The adapter is cleared before the server's carousel pictures are added, so
                // reloading does not duplicate them.
                adapter.getData().clear();
                adapter.addData(response.getShopPic());

                getView().upDateMyUI();
                activity.dismissLoading();

            }

            @Override
            public void fail(String code, String msg) {
                activity.dismissLoading();
                activity.showToast("网络错误");
                activity.showNetworkErrorView();
            }
        });


    }

    /**
     * Types 1, 2 and 3 open the same editing screen with a different title and request codes 7, 8
     * and 9, so each field's result comes back under its own code. Other types do nothing.
     */
    public void modify(TextView tvInvoiceHeader, int type) {
        Bundle bundle;
        switch (type) {
            case 1:
                bundle = new Bundle();
                bundle.putString("0x0000021", "修改商户名称");
                activity.startForResult(bundle, 7, ModifyNameActivity.class);
                break;
            case 2:
                bundle = new Bundle();
                bundle.putString("0x0000021", "修改商户电话");
                activity.startForResult(bundle, 8, ModifyNameActivity.class);
                break;
            case 3:
                bundle = new Bundle();
                bundle.putString("0x0000021", "修改人均消费");
                activity.startForResult(bundle, 9, ModifyNameActivity.class);
                break;
        }
    }
    //第一次菜单选择后打开的图片选择器
    //图片选择器调用的部分
    public void selectPic(int type,List<LocalMedia> imagelist,int max) {
        // With all three permissions held, the photo dialog opens directly. Otherwise the
        // arguments are parked and permission is requested with code 4096.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(activity, perms)) {
            final SelectPhotoDialog dialog = new SelectPhotoDialog(activity);
            dialog.setOnClickItem(new SelectPhotoDialog.onClickItem() {
                @Override
                public void onOneClick() {
                    openSelect(1, type,null,max);
                    dialog.dismiss();
                }

                @Override
                public void onTwoClick() {
                    openSelect(2, type,imagelist,max);
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            pendingType = type;
            pendingImagelist = imagelist;
            pendingMax = max;
            EasyPermissions.requestPermissions(activity, "需要获取权限才能继续使用以下功能", 4096, perms);
        }
    }

    /**
     * Carries the same request code used in requestPermissions, so once the permissions are
     * granted the parked arguments are replayed through selectPic.
     */
    @AfterPermissionGranted(4096)
    private void selectPicAfterGrant() {
        selectPic(pendingType, pendingImagelist, pendingMax);
    }

    /**
     * An i of 1 opens the camera whatever the type. Otherwise type 1 picks a single album image,
     * and any other type picks several, passing the current list and the max count.
     */
    private void openSelect(int i, int type ,List<LocalMedia> imagelist ,int max) {
        if (i == 1) {
            PictureUtils.openCamera(activity, 256);
        } else {
            if (type == 1) {
                PictureUtils.openAluamOne(activity, 257);
            } else {
                PictureUtils.openAluamMore(activity, 258,imagelist,max);
            }
        }
    }
}
