/*
 * Drives the become-a-merchant form: it picks or captures three photos (ID front, ID back,
 * business license), fills an area code and address from a device location fix or a manual dialog,
 * and checks the form before submitting. Photo URIs, the area code and the coordinates are held as
 * fields between calls, so setPic, selectAdress or updateAddress must run before submit can pass
 * its checks. submit uploads the three images in parallel and posts the merchant application
 * through the model only after all three uploads have returned a URL. The address dialog is
 * created lazily and shared by the automatic and manual address paths.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melbelia.adservice.activity.mine.BecomeMerchantActivity;
import com.melbelia.adservice.activity.mine.bean.BecomeMerchanBean;
import com.melbelia.adservice.activity.mine.mvp.inter.OnBecomeCallback;
import com.melbelia.adservice.activity.mine.mvp.model.BecomeMerchantModelImp;
import com.melbelia.adservice.biz.UploadHelper;
import com.melbelia.adservice.dialog.BecomeShopSsqDialog;
import com.melbelia.adservice.utils.GetImagePathUtil;
import com.melbelia.adservice.utils.GlideImageLoader;
import com.melbelia.adservice.utils.PictureUtils;
import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.utils.LogUtil;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class BecomeMerchantPresenter extends BasePresenter<BecomeMerchantActivity, BecomeMerchantModelImp> {
    /**
     * Request code constant; the permission request in selectPic passes its own literal code
     * instead.
     */
    private static final int RC_CAMERA_AND_WRITE = 100;
    /**
     * Target file for a camera capture; being static, it is shared by every instance of this
     * presenter.
     */
    private static File tempFile;
    private Uri postive_uri; //正面
    private Uri oppostive_uri; //反面
    private Uri business_uri; //营业执照


    /**
     * Rebuilt on each submit call and filled only once all uploads have finished.
     */
    private Map<String, Object> params;

    private Uri imageUri;
    /**
     * Stay at 0.0 until a last-known fix is read; submit and the geocoder use whatever is held at
     * the time.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;

    /**
     * Built on first use by updateAddress or selectAdress, so both paths work with one dialog
     * instance.
     */
    BecomeShopSsqDialog dialog = null;
    //地址编号
    private String areaId;

    public BecomeMerchantPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected BecomeMerchantModelImp getModel() {
        return new BecomeMerchantModelImp();
    }

    //打开相册
    @AfterPermissionGranted(1)
    public void selectPic(int type) {
        // If storage permission is already held, the album picker opens with type passed through.
        // Otherwise EasyPermissions asks for it with the rationale text and request code 4 << 10,
        // which is 4096.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(activity, perms)) {
            PictureUtils.openAluamMore(activity, type, 1);
        } else {
            EasyPermissions.requestPermissions(activity, "需要获取储存权限才能继续使用以下功能", 4 << 10, perms);
        }
    }


    //打开相机
    private void openCamera(int type) {
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        Intent takePhotoIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        if (hasSdcard()) {
            // A name such as 2020_01_31_14_05_09.jpg keeps captures taken in different seconds
            // from sharing one file.
            SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
            String filename = timeStampFormat.format(new Date());
            tempFile = new File(Environment.getExternalStorageDirectory(),
                    filename + ".jpg");
            if (currentapiVersion < 24) {
                // 从文件中创建uri
                imageUri = Uri.fromFile(tempFile);
                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            } else {
                //兼容android7.0 使用共享文件的形式
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
                imageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            }

        }
        activity.startActivityForResult(takePhotoIntent, type);
    }


    /**
     * 判断sdcard是否被挂载
     */
    private static boolean hasSdcard() {
        // Only the fully mounted state counts; read-only or removed storage returns false.
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    /**
     * flag picks the slot: 0x01 is the ID front, 0x02 the ID back, 0x03 the business license. Each
     * slot gets a 100x100 preview in ivIdcard. Any other flag updates only imageUri, so no photo
     * is recorded for submit.
     */
    public void setPic(ImageView ivIdcard, int flag, Uri data) {
        imageUri = data;
        if (flag == 0x01) {
            postive_uri =  imageUri;
            GlideImageLoader.loadImageWH(activity, postive_uri, ivIdcard, 100, 100);

        } else if (flag == 0x02) {
            oppostive_uri = imageUri;
            GlideImageLoader.loadImageWH(activity, oppostive_uri, ivIdcard, 100, 100);

        } else if (flag == 0x03) {
            business_uri = imageUri;
            GlideImageLoader.loadImageWH(activity, business_uri, ivIdcard, 100, 100);
        }
    }

    //获取经纬度 自动定位地址
    public void updateAddress(final TextView view, final EditText etAddressDetail) {
        if (dialog == null) {
            dialog = new BecomeShopSsqDialog(activity);
        }
        // This refreshes latitude and longitude synchronously from a last-known fix before the
        // background lookup reads them.
        getLngAndLat(activity);
        //这里拿到具体的地址信息
        Geocoder geocoder = new Geocoder(activity);
        // The lookup blocks on the network, so it runs off the UI thread with whatever coordinates
        // are held. With no fix yet, that is 0.0, 0.0.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                    if (addresses.size() > 0) {
                        Address address = addresses.get(0);
                        LogUtil.i("地址信息" + address.getAdminArea()+address.getLocality()+address.getSubAdminArea()+address.getSubLocality());
                        // The province, city and district names are matched by the dialog's
                        // searchAddress. Element 0 of the result is stored as the area code and
                        // element 1 is shown as the area text.
                        String[] strings = dialog.searchAddress(new String[]{address.getAdminArea(), address.getLocality(), address.getSubLocality()});
                        // Widgets can only be changed on the UI thread, so the results are posted
                        // back there.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // An address already picked by hand is kept.
                                if (TextUtils.isEmpty(areaId)) {
                                    areaId = strings[0];
                                    view.setText(strings[1]);
                                    etAddressDetail.setText(address.getAddressLine(0));
                                }
                            }
                        });
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    //手动选择地址
    public void selectAdress(final TextView tvMerchantAddress) {
        // Each call replaces the dialog callback, so only the latest TextView gets the chosen
        // address.
        if (dialog == null) {
            dialog = new BecomeShopSsqDialog(activity);
        }
        dialog.setCallBack(new BecomeShopSsqDialog.callBack() {

            @Override
            public void sure(String address, int code) {
                tvMerchantAddress.setText(address);
                // The dialog's int code becomes the string areaId that submit checks and sends; it
                // also stops a later automatic lookup from overwriting this choice.
                areaId = String.valueOf(code);
            }
        });
        dialog.show();


    }


    /**
     * Drops focus from the five text inputs.
     */
    public void clearFocus(EditText etMerchantname, EditText etMerchanPhone, EditText etConsumptionPerPerson, EditText etOpeningHours, EditText etAddressDetail) {
        etMerchantname.clearFocus();
        etMerchanPhone.clearFocus();
        etConsumptionPerPerson.clearFocus();
        etOpeningHours.clearFocus();
        etAddressDetail.clearFocus();

    }

    /**
     * When GPS is enabled, the last GPS fix is used, and the network provider is tried if there is
     * none. When GPS is disabled, only the network provider's last fix is read. No location
     * updates are requested, so the values can be old or still 0.0.
     */
    private void getLngAndLat(Context context) {
        //获取地理位置管理器
        LocationManager locationManager = (LocationManager)
                context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {//如果gps可用，使用gps定位
            //检查权限
            if (ActivityCompat.checkSelfPermission(activity,
                    Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(activity,
                            Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                // Without either fine or coarse location permission, the method returns and leaves
                // the earlier coordinates as they were.
                return;
            }
            android.location.Location location =
                    locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                LogUtil.e("location.getLatitude==", String.valueOf(location.getLatitude()));
            } else {
                getLngAndLatWithNetwork();
            }

        } else {//使用网络定位
            //检查权限
            if (ActivityCompat.checkSelfPermission(activity,
                    Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(activity,
                            Manifest.permission.ACCESS_COARSE_LOCATION) !=
                            PackageManager.PERMISSION_GRANTED) {
                return;
            }
            android.location.Location location = locationManager
                    .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                LogUtil.e("location.getLatitude==", String.valueOf(location.getLatitude()));
            }

        }
    }

    /**
     * Reads the network provider's last fix, under the same permission rule as getLngAndLat, and
     * leaves the coordinates alone when there is no fix.
     */
    private void getLngAndLatWithNetwork() {
        //获取地理位置管理器
        LocationManager locationManager = (LocationManager)
                activity.getSystemService(Context.LOCATION_SERVICE);
        //使用网络定位
        if (ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        android.location.Location location = locationManager
                .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            LogUtil.e("location.getLatitude==", String.valueOf(location.getLatitude()));
        }
    }


    public void submit(final EditText etMerchantname, final EditText etMerchanPhone, final EditText etConsumptionPerPerson, final
    EditText etOpeningHours, final EditText etAddressDetail, final TextView address) {
        params = new HashMap<>();
        // Coordinates are refreshed before validation, so a submit that fails validation still
        // updates them.
        getLngAndLat(activity);

        // Checks run in a fixed order, and the first failure shows its toast and stops. The order
        // is the five text fields, the three photos, the area code and then the area text.
        if (TextUtils.isEmpty(etMerchantname.getText().toString())) {
            activity.showToast("商户名字不能为空");
            return;
        }
        if (TextUtils.isEmpty(etMerchanPhone.getText().toString())) {
            activity.showToast("商户联系电话不能为空");
            return;
        }
        if (TextUtils.isEmpty(etConsumptionPerPerson.getText().toString())) {
            activity.showToast("商户人均消费不能为空");
            return;
        }
        if (TextUtils.isEmpty(etOpeningHours.getText().toString())) {
            activity.showToast("商户营业时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(etAddressDetail.getText().toString())) {
            activity.showToast("商户详细地址不能为空");
            return;
        }
        if (postive_uri == null) {
            activity.showToast("请拍取身份证正面照");
            return;
        }
        if (oppostive_uri == null) {
            activity.showToast("请拍取身份证反面照");
            return;
        }
        if (business_uri == null) {
            activity.showToast("请上传营业执照");
            return;
        }
        if (TextUtils.isEmpty(areaId)) {
            activity.showToast("请选择地址");
            return;
        }
        if (address.getText().toString().equals("")) {
            activity.showToast("请选择地址");
            return;
        }
        activity.showLoading();

        // Local paths are listed in the order back, front, license, and the upload index matches:
        // index 0 is the back, 1 the front and 2 the license.
        final List<String> urls = new ArrayList<>();
        // Each upload fills its own slot, whatever order the replies come in.
        final List<String> newUrls = new ArrayList<>(Arrays.asList(new String[3]));
        //添加 反面
        urls.add(GetImagePathUtil.getPathFromUri(activity,oppostive_uri));
        //添加正面
        urls.add(GetImagePathUtil.getPathFromUri(activity,postive_uri));
        //添加营业执照
        urls.add(GetImagePathUtil.getPathFromUri(activity,business_uri));
        // One-element array so the anonymous callbacks can change the count of finished uploads.
        final int[] flag = {0};
        for (int i = 0; i < urls.size(); i++) {
            final int index = i;
            File file = new File(urls.get(i));
            // All three uploads start at once, each tied to its own index.
            UploadHelper.getInstance("private").upload(file).enqueue(new CallBack<String>() {
                @Override
                public void success(String headUrl) {
                    newUrls.set(index, headUrl);
                    // Only successes are counted. If replies arrive as license, front, back, the
                    // count goes 1, 2, 3, and only the back's reply at count 3 builds the request.
                    // A failed upload leaves the count below 3, so the application is never sent.
                    flag[0]++;
                    if (flag[0] == urls.size()) {
                        // The newUrls indices follow the urls order, so 0 is the ID back, 1 the ID
                        // front and 2 the license.
                        params.put("idcardVersoImg", newUrls.get(0));  //身份证反面
                        params.put("idcardFrontImg", newUrls.get(1));  //身份证正面
                        params.put("businessHours", etOpeningHours.getText().toString()); //营业时间
                        params.put("personMoney", etConsumptionPerPerson.getText().toString());  //人均消费
                        params.put("shopName", etMerchantname.getText().toString()); //商户名称
                        params.put("phone", etMerchanPhone.getText().toString());    //联系电话
                        params.put("businessLicense", newUrls.get(2));                  //营业执照

                        params.put("address", etAddressDetail.getText().toString());       //详细地址
                        params.put("areaId", areaId);  //地址编号
                        params.put("lng", longitude);                   //经度
                        params.put("lat", latitude);                     //纬度
                        params.put("areaStr", address.getText().toString());    //省-市-县地址
                        // On success, the stored flag apply_to_shop_result_show is set, a
                        // pending-review toast is shown, and the activity closes. An error closes
                        // the loading indicator and shows the server's message.
                        model.becomeMerchan(params, new OnBecomeCallback() {
                            @Override
                            public void success(BecomeMerchanBean.ObjectBean result) {
                                Hawk.put("apply_to_shop_result_show", true);
                                getView().showToast("申请成功,请耐心等待审核");
                                activity.dismissLoading();
                                activity.finish();
                            }

                            @Override
                            public void showLodaing() {
                                getView().showLoading();
                            }

                            @Override
                            public void dimissLoading() {
                                getView().dismissLoading();
                            }

                            @Override
                            public void reuqestError(String code, String msg) {
                                activity.dismissLoading();
                                getView().showToast(msg);
                            }
                        });

                    }
                }

                @Override
                public void fail(String status, String msg) {
                    // Each failed upload closes the loading indicator and shows its message, so
                    // several failures show several toasts.
                    activity.dismissLoading();
                    activity.showToast(msg);
                }
            });

        }


    }
}
