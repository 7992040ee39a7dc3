/*
 * Drives the household certification screen. The presenter keeps the ID photos the user picks,
 * checks the form, uploads both photos and then sends the certification request with the two
 * returned URLs. setPic stores each chosen photo by slot: slot 1 is the photo that submit uploads
 * as the front, and slot 2 is the back. submit stops at the first failed check and shows a toast.
 * Otherwise it starts two uploads whose success callbacks share the flag counter, and only the
 * callback that brings flag to 2 calls setMyDoorlist. A successful certification closes the
 * activity.
 */
package com.melbelia.adservice.activity.wuye.mvp.presenter;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.melbelia.adservice.activity.mine.constant.MessageEvent;
import com.melbelia.adservice.activity.wuye.ActivityHouseholdCert;
import com.melbelia.adservice.activity.wuye.bean.BuildingInfo;
import com.melbelia.adservice.activity.wuye.bean.CommChoseInfo;
import com.melbelia.adservice.activity.wuye.mvp.model.AuthModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.biz.UploadHelper;
import com.melbelia.adservice.utils.GetImagePathUtil;
import com.melbelia.adservice.utils.GlideImageLoader;
import com.melbelia.adservice.utils.PictureUtils;
import com.melbelia.adservice.utils.StringUtil;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.utils.LogUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class AuthPresenter extends BasePresenter<ActivityHouseholdCert, AuthModelImp> {

    /**
     * Set by openCamera to a .jpg in the external storage root, named from the current time in the
     * pattern yyyy_MM_dd_HH_mm_ss.
     */
    private File tempFile;
    /**
     * Holds the latest photo Uri, written by openCamera and by setPic; setPic copies it into one
     * of the two slot fields below.
     */
    private Uri imageUri;

    /**
     * Slot 1 photo, null until setPic is called with pic 1; submit refuses to upload while it is
     * null.
     */
    private Uri postive_uri;
    /**
     * Slot 2 photo, null until setPic is called with pic 2; submit checks it only after slot 1 is
     * present.
     */
    private Uri oppostive_uri;

    public AuthPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected AuthModelImp getModel() {
        return new AuthModelImp();
    }

    /**
     * Reset to 0 by each submit and raised by each successful upload callback, so it reaches 2
     * only after both uploads have succeeded.
     */
    int flag = 0; // 已上传完成的身份证照片数
    /**
     * Uploaded photo URLs: the front's and the back's, each kept by its photo.
     */
    String newUrlZM = "";
    String newUrlFM = "";

    /**
     * Receives ids that the caller has already turned into strings. On failure the screen stays
     * open and shows the server's code and message.
     */
    public void setMyDoorlist(String name, String mobile, String communityId, String buildingId, String doorId, String idCard, String certImg,String certImg2) {
        activity.showLoading();

        ApiHelper.WUYE_API.auth(name, mobile, communityId, buildingId, doorId, idCard,certImg,certImg2).enqueue(new CallBack<String>() {
            @Override
            public void success(String response) {
                // The MessageEvent goes out on EventBus before the activity finishes, so
                // subscribers are notified even though this screen closes.
                EventBus.getDefault().post(new MessageEvent("0x00019"));

                activity.dismissLoading();
                activity.showToast("操作成功!");
                activity.finish();

            }

            @Override
            public void fail(String code, String msg) throws JSONException {
                activity.dismissLoading();
                activity.showErrorMsg(code, msg);
            }
        });
    }

    //选择身份证照片
    @AfterPermissionGranted(1)
    public void selectPic(int pic) {
        // Only WRITE_EXTERNAL_STORAGE is checked. If it is held, PictureUtils.openAluamMore is
        // called with pic and 1. If not, a rationale dialog asks for the permission under request
        // code 4096.
        String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        if (EasyPermissions.hasPermissions(activity, perms)) {
            PictureUtils.openAluamMore(activity, pic, 1);
        } else {
            EasyPermissions.requestPermissions(activity, "需要获取储存权限才能继续使用以下功能", 4096, perms);
        }
    }


    /**
     * 拍照
     */
    private void openCamera(int requestCode) {
        int currentapiVersion = Build.VERSION.SDK_INT;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without mounted external storage no output Uri is attached, yet the intent is still
        // launched, and imageUri keeps its earlier value.
        if (hasSdcard()) {
            SimpleDateFormat timeStampFormat = new SimpleDateFormat(
                    "yyyy_MM_dd_HH_mm_ss");
            String filename = timeStampFormat.format(new Date());
            tempFile = new File(Environment.getExternalStorageDirectory(),
                    filename + ".jpg");
            if (currentapiVersion < 24) {
                //# 拍照后保存图片操作，取得照片路径Uri
                imageUri = Uri.fromFile(tempFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            } else {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
                // The inserted MediaStore row's DATA column points at tempFile, so the photo saved
                // through this Uri ends up at that path.
                imageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            }
        }
        // The result is delivered to the activity's onActivityResult under the requestCode passed
        // in.
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * 判断sdcard是否被挂载
     */
    private static boolean hasSdcard() {
        // Returns true only for MEDIA_MOUNTED; a read-only mount or any other state returns false.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * pic 1 fills postive_uri and pic 2 fills oppostive_uri, each with a 100 by 100 preview in
     * img. Any other value only updates imageUri and shows nothing. Calling again for the same
     * slot replaces the earlier photo.
     */
    public void setPic(ImageView img, int pic,Uri imageUri) {
        this.imageUri = imageUri;
        LogUtil.i(" uri:"+this.imageUri+" pic:"+pic);

        if (pic == 1){
            postive_uri = this.imageUri;
            LogUtil.i("postive_uri:"+postive_uri);

            GlideImageLoader.loadImageWH(activity, postive_uri, img, 100,100);
        } else if (pic == 2){
            oppostive_uri = this.imageUri;
            LogUtil.i("oppostive_uri:"+oppostive_uri);
            GlideImageLoader.loadImageWH(activity, oppostive_uri, img, 100,100);
        }

    }

    public void clearFocus(EditText edit_nick,EditText edit_idcard_num) {
        edit_nick.clearFocus();
        edit_idcard_num.clearFocus();
    }

    /**
     * The checks run in a fixed order, and only the first failure is reported: empty name, empty
     * ID number, an ID number that StringUtil.isIdCardNum rejects, empty mobile, then community,
     * building or door. The photo slots are checked only after all of these pass.
     */
    public void submit(final EditText edit_nick, final EditText edit_idcard_num, final String mobile, final CommChoseInfo communityId,BuildingInfo building,BuildingInfo door) {
        final String name = edit_nick.getText().toString();
        final String idCard = edit_idcard_num.getText().toString();
        if (TextUtils.isEmpty(name)){
            activity.showToast("姓名不能为空");
            return;
        }else if (TextUtils.isEmpty(idCard)){
            activity.showToast("本人身份证不能为空");
            return;
        }else if (!StringUtil.isIdCardNum(idCard)){
            activity.showToast("身份证号码有误");
            return;
        }else if (TextUtils.isEmpty(mobile)){
            activity.showToast("请选择认证人类型");
            return;
        } else if (communityId == null || communityId.getId() == 0 || building == null || building.getId() == 0 || door == null || door.getId() == 0){
            activity.showToast("请选择社区");
            return;
        }
        LogUtil.i(" postive_uri:"+ postive_uri+" oppostive_uri:"+oppostive_uri);
        if (postive_uri == null){
            activity.showToast("请拍取身份证正面照");
            return;
        } else if (oppostive_uri == null){
            activity.showToast("请拍取身份证反面照");
            return;
        }

        // Loading stays shown across both uploads and the certification call. It is dismissed by
        // an upload failure or by one of setMyDoorlist's callbacks.
        activity.showLoading();
        // Index 0 is always the front photo and index 1 the back; the front flag below depends on
        // this order.
        List<String> list = new ArrayList<>();
        list.add(GetImagePathUtil.getPathFromUri(activity, postive_uri));
        list.add(GetImagePathUtil.getPathFromUri(activity, oppostive_uri));

        // Reset here so that a later submit starts counting from zero again.
        flag = 0;
        for(int i = 0; i < list.size(); i++) {
            // Fixed per iteration so that each callback writes its own URL field, whichever upload
            // finishes first.
            final boolean front = i == 0;
            File file = new File(list.get(i));
            // Both uploads are started in the loop through the "private" helper instance, so their
            // callbacks may come back in either order.
            UploadHelper.getInstance("private").upload(file).enqueue(new CallBack<String>() {
                @Override
                public void success(String response) {

                    flag++;

                    if (front) {
                        newUrlZM = response;
                    } else {
                        newUrlFM = response;
                    }
                    // Example: the back upload succeeds first, so flag becomes 1 and newUrlFM is
                    // set. When the front succeeds, flag becomes 2 and newUrlZM is set, and only
                    // then is setMyDoorlist called with both URLs.
                    switch (flag) {
                        case 2:
                            setMyDoorlist(name,mobile,""+communityId.getId(),""+building.getId(),""+door.getId(),idCard,newUrlZM,newUrlFM);

                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void fail(String code, String msg) {
                    activity.dismissLoading();
                    activity.showToast(msg);
                }

            });
        }
    }
}
