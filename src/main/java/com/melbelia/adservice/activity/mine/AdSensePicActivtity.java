/*
 * Places a picture ad. The user enters a title and picks an image, and the screen shows the ratio
 * and maximum file size fetched from the server. init reads the "ids" and "orderIds" extras,
 * builds the grid over imagelist and loads that specification. A tap on the grid's trailing cell
 * opens a dialog that either starts the gallery picker or opens an external web page. A picker
 * result with request code 17 refills medialist and imagelist. Submit uploads every path and, when
 * the last upload succeeds, saves the ad with the joined paths, opens the success screen and
 * finishes.
 */
package com.melbelia.adservice.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.home.adapter.PicAdapter;
import com.melbelia.adservice.activity.mine.mvp.presenter.AdSensePicPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.AdSensePicViewInter;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.AdSpecificationDto;
import com.melbelia.adservice.bean.savePicAdBean;
import com.melbelia.adservice.biz.UploadHelper;
import com.melbelia.adservice.dialog.SelectPicDialog;
import com.melbelia.adservice.utils.PictureUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.widget.BGButton;
import com.norsarix.simgalibrary.widget.NGridView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 类描述： 图片广告
 */
public class AdSensePicActivtity extends MBaseActivity<AdSensePicPresenter, AdSensePicActivtity> implements AdSensePicViewInter {

    @BindView(R.id.et_ad_put_pic_title)
    EditText etAdPutPicTitle;
    @BindView(R.id.gv_ad_put_pic)
    NGridView gvAdPutPic;
    @BindView(R.id.btn_ad_put_submit)
    BGButton btnAdPutSubmit;
    @BindView(R.id.tv_aspect_ratio)
    TextView mTvAspectRatio;
    @BindView(R.id.tv_pic_size)
    TextView mTvPicSize;

    private PicAdapter adapter;
    /**
     * Compressed file paths shown by the grid. The same list object is handed to PicAdapter, so it
     * is only cleared and refilled in place, followed by notifyDataSetChanged.
     */
    private List<String> imagelist;
    /**
     * The picker's last selection. It is passed back into the picker when the picker is opened
     * again.
     */
    private List<LocalMedia> medialist = new ArrayList<>();
    private String adId;
    /**
     * Sent unchanged as the "orderIds" field of the save request.
     */
    private String orderIds;


    @Override
    protected int getViewId() {
        return R.layout.activity_ad_sense_pic;
    }

    @Override
    protected AdSensePicPresenter getPresenter() {
        return new AdSensePicPresenter(this);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("投放广告");
        setTvRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setRightText("取消");
        // Both values are read from the launch intent's extras bundle.
        adId = getIntent().getExtras().getString("ids");
        orderIds = getIntent().getExtras().getString("orderIds");
        imagelist = new ArrayList<>();
        adapter = new PicAdapter(mContext, imagelist, 1);
        gvAdPutPic.setAdapter(adapter);
        // The loading indicator is dismissed in both callbacks, so it clears whether the
        // specification request succeeds or fails.
        showLoading();
        ApiHelper.INFORMATION_Api.getPicPage().enqueue(new CallBack<AdSpecificationDto>() {
            @Override
            public void success(AdSpecificationDto adSpecificationDto) {
                dismissLoading();
                // A null body leaves both labels at their layout text.
                if (adSpecificationDto != null) {
                    mTvAspectRatio.setText("屏幕比例：" + adSpecificationDto.getScale());
                    mTvPicSize.setText("文件大小：不超过" + adSpecificationDto.getPicMax() + "M");
                }

            }

            @Override
            public void fail(String code, String msg) throws JSONException {
                dismissLoading();
                showErrorMsg(code, msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns early and keeps the previous selection.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // 17 is the request code that selectPic passes to openAluamMore.
            case 17:
                List<LocalMedia> obtainMultipleResult = PictureSelector.obtainMultipleResult(data);
                // The result replaces the earlier selection instead of adding to it, because the
                // picker returns the full set.
                medialist.clear();
                medialist.addAll(obtainMultipleResult);
                imagelist.clear();
                for (LocalMedia localMedia : medialist) {
                    // The grid shows, and submit uploads, the compressed copy of each picked image
                    // rather than the original.
                    imagelist.add(localMedia.getCompressPath());
                }
                adapter.notifyDataSetChanged();
                break;
        }

    }

    @Override
    protected void initListener() {
        gvAdPutPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Only the cell just past the last image opens the dialog. With one image, that is
                // position 1, and taps on existing images do nothing here.
                if (position == imagelist.size()) {  //添加图片
                    final SelectPicDialog dialog = new SelectPicDialog(AdSensePicActivtity.this, "从相册选择", "选择模板");
                    dialog.setOnClickItem(new SelectPicDialog.onClickItem() {
                        @Override
                        public void camera() {
                            // The camera() callback is the one that starts the gallery picker.
                            selectPic(medialist);
                        }

                        @Override
                        public void album() {
                            // The other choice leaves the app: it opens a web page through a VIEW
                            // intent.
                            Intent intent = new Intent("android.intent.action.VIEW",
                                    Uri.parse("https://m.chuangkit.com"));
                            // With this flag, the opened page is cleared from the task when the
                            // task is reset.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                            startActivity(intent);
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    /**
     * 获取储存权限后打开相册
     *
     * @param lacalList 已选图片
     */
    @AfterPermissionGranted(1)
    public void selectPic(List<LocalMedia> lacalList) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Without storage permission, the request uses code 4096, and EasyPermissions then calls
        // the method annotated with that code.
        if (EasyPermissions.hasPermissions(this, perms)) {
            //多选图片
            PictureUtils.openAluamMore(this, 17, lacalList, 1);
        } else {
            EasyPermissions.requestPermissions(this, "需要获取储存权限才能继续使用以下功能", 4096, perms);
        }
    }

    /**
     * 获取储存权限后重新打开相册
     */
    @AfterPermissionGranted(4096)
    private void selectPicAfterGrant() {
        // The method takes no arguments, as EasyPermissions requires for annotated callbacks, and
        // it retries with the current selection.
        selectPic(medialist);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions find and call the method annotated with the
        // matching request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    public static void open(MBaseActivity activity) {
        activity.startActivity(null, AdSensePicActivtity.class);
    }

    public static void open(MBaseActivity activity, Bundle bundle) {
        activity.startActivity(bundle, AdSensePicActivtity.class);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @OnClick(R.id.btn_ad_put_submit)
    public void onViewClicked() {
        // An empty title stops submission before any upload starts.
        if (etAdPutPicTitle.getText().toString().isEmpty()) {
            showToast("请输入广告标题");
            return;
        }
        if (imagelist.size() == 0) {
            showToast("请选择图片");
        } else {
            showLoading();
            // The counter is kept in a one-element array because the anonymous callbacks can only
            // capture effectively final variables. It counts successful uploads only.
            final int[] flag = {0};
            // Paths are appended as uploads finish, so their order follows completion order, not
            // list order.
            final StringBuffer sb = new StringBuffer();
            // All uploads are started at once, without waiting for the previous one.
            for (int i = 0; i < imagelist.size(); i++) {
                File file = new File(imagelist.get(i));
                UploadHelper.getInstance("ads").upload(file).enqueue(new CallBack<String>() {
                    @Override
                    public void success(String path) {
                        sb.append(path).append(",");
                        flag[0]++;
                        // The save request is sent once, when every upload has succeeded. With two
                        // images, the first success makes the count 1 and the second makes it 2,
                        // which equals the size. A failed upload never adds to the count, so no
                        // save is sent.
                        if (flag[0] == imagelist.size()) {
                            HashMap<String, String> arrayMap = new HashMap<>();
                            arrayMap.put("orderIds", orderIds);
                            arrayMap.put("adTitle", etAdPutPicTitle.getText().toString());
                            arrayMap.put("adType", "图片广告");
                            arrayMap.put("type", "2");
                            // Drops the trailing comma, so "a,b," becomes "a,b".
                            arrayMap.put("picPath", sb.substring(0, sb.length() - 1));
                            ApiHelper.AUTH_API.savePicAd(arrayMap).enqueue(new CallBack<savePicAdBean>() {
                                @Override
                                public void success(savePicAdBean savePicAdBean) {
                                    showToast("投放成功");
                                    // The success screen is opened before this one finishes, so
                                    // the user lands there.
                                    AdPutSuccessActivity.open(AdSensePicActivtity.this);
                                    finish();
                                }

                                @Override
                                public void fail(String code, String msg) {
                                    showToast(msg);
                                    dismissLoading();
                                }
                            });

                        }
                    }

                    @Override
                    public void fail(String code, String msg) {
                        // Each failed upload shows its own message.
                        showToast(msg);
                        dismissLoading();
                    }
                });
            }
        }
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }
}
