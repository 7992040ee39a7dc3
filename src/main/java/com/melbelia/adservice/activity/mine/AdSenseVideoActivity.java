/*
 * Screen for picking video clips, checking them against a server-sent size limit and a fixed
 * duration limit, uploading them and saving one video ad for the order ids from the launch intent.
 * init loads the limit into maxVid, the grid's trailing cell asks the presenter to open the
 * picker, and onActivityResult keeps the paths that pass into videolist, which backs the grid. On
 * submit every path is uploaded at once: when HttpHelper.uploadType is "qiniu" only the video goes
 * up, otherwise uploadImg first sends a generated thumbnail and then uploadVideo sends the video.
 * Each success appends to shared buffers and bumps flag[0], and the last one calls savePicAd.
 */
package com.melbelia.adservice.activity.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.home.adapter.PicAdapter;
import com.melbelia.adservice.activity.mine.mvp.inter.AdSenseVideoViewInter;
import com.melbelia.adservice.activity.mine.mvp.presenter.AdSenseVideoPresenter;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.AdSpecificationDto;
import com.melbelia.adservice.bean.savePicAdBean;
import com.melbelia.adservice.biz.UploadHelper;
import com.melbelia.adservice.utils.PictureUtils;
import com.melbelia.adservice.utils.TimeUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.widget.BGButton;
import com.norsarix.simgalibrary.widget.NGridView;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class AdSenseVideoActivity extends MBaseActivity<AdSenseVideoPresenter, AdSenseVideoActivity> implements AdSenseVideoViewInter {

    @BindView(R.id.et_ad_put_video_title)
    EditText etAdPutVideoTitle;
    @BindView(R.id.gv_ad_put_video)
    NGridView gvAdPutVideo;
    @BindView(R.id.btn_ad_put_video_submit)
    BGButton btnAdPutVideoSubmit;
    @BindView(R.id.tv_video_size)
    TextView mTvVideoSize;
    private PicAdapter adapter;
    /**
     * videolist holds only the accepted local paths and is the adapter's list; medialist keeps the
     * picker's full last selection and is handed back to presenter.selectVideo.
     */
    private List<String> videolist;
    private List<LocalMedia> medialist = new ArrayList<>();
    private String orderIds;
    /**
     * Size limit in MB from the specification; it is 0 until that request succeeds, and until then
     * any clip whose rounded size exceeds 0.00 MB is refused.
     */
    private long maxVid;


    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void initListener() {
        gvAdPutVideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Only the position one past the last accepted path, index videolist.size(), opens
                // the picker; taps on clip cells do nothing.
                if (position == videolist.size()) {
                    presenter.selectVideo(medialist);
                }

            }
        });

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("投放广告");

        setTvRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // getExtras() is dereferenced directly, so the launching intent must carry a bundle; a
        // missing key leaves orderIds null.
        orderIds = getIntent().getExtras().getString("orderIds");

        videolist = new ArrayList<>();
        adapter = new PicAdapter(mContext, videolist, 9, 2);
        //图片选择器
        gvAdPutVideo.setAdapter(adapter);

        showLoading();
        ApiHelper.INFORMATION_Api.getPicPage().enqueue(new CallBack<AdSpecificationDto>() {
            @Override
            public void success(AdSpecificationDto adSpecificationDto) {
                dismissLoading();
                if (adSpecificationDto != null) {
                    maxVid = adSpecificationDto.getVideoMax();
                    mTvVideoSize.setText("文件大小：不超过" + maxVid + "M");
                }
            }

            @Override
            public void fail(String errCode, String errMsg) throws JSONException {
                dismissLoading();
                showErrorMsg(errCode, errMsg);
            }
        });
    }

    @Override
    protected AdSenseVideoPresenter getPresenter() {
        return new AdSenseVideoPresenter(this);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_ad_sense_video;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    public static void open(MBaseActivity ctx) {

        ctx.startActivity(null, AdSenseVideoActivity.class);
    }

    public static void open(MBaseActivity ctx, Bundle bundle) {
        ctx.startActivity(bundle, AdSenseVideoActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns here and keeps the earlier selection untouched.
        if (resultCode != RESULT_OK) return;
        // 7: video picker request
        if (requestCode == 7) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            // A new pick replaces the old one entirely; videolist is rebuilt from it, and a clip
            // that fails a check gets a toast and is left out of videolist while staying in
            // medialist.
            medialist.clear();
            medialist.addAll(list);
            videolist.clear();
            for (LocalMedia localMedia : medialist) {
                // Size is checked first, then duration: with maxVid 20, a 31457280-byte file gives
                // 31457280 / 1048576 = 30.00 MB, over 20, so it is refused before its length is
                // read.
                if (getFileOrFilesSize(localMedia.getPath(), SIZETYPE_MB) > maxVid) {
                    showToast("文件大小不超过" + maxVid + "M");
                } else if (checkVidTime(localMedia.getPath())) {
                    showToast("视频时长不超过" + maxVidTime + "秒");
                } else
                    videolist.add(localMedia.getPath());
            }
            // Refreshes the grid so it shows the rebuilt videolist.
            adapter.notifyDataSetChanged();


        }
    }

    /**
     * The longest clip allowed, in seconds: checkVidTime compares against it and the toast shows it.
     */
    private final int maxVidTime = 15;

    /**
     * For example, an 18-second clip gives 18 > 15, so this returns true and the clip is refused.
     */
    private boolean checkVidTime(String path) {
        // Returns true when the clip is too long, meaning more than maxVidTime seconds.
        return TimeUtil.getPlayTime(path) > maxVidTime;
    }

    /**
     * 获取储存权限后重新打开视频选择
     */
    @AfterPermissionGranted(4096)
    private void selectVideoAfterGrant() {
        presenter.selectVideo(medialist);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions is what lets it invoke the
        // @AfterPermissionGranted(4096) method once that request is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @OnClick(R.id.btn_ad_put_video_submit)
    public void onViewClicked() {
        // Only an empty title is refused, so a title made of spaces passes; at least one accepted
        // clip is also required.
        if (etAdPutVideoTitle.getText().toString().isEmpty()) {
            showToast("请输入广告标题");
            return;
        }
        if(videolist.size()==0) {
            showToast("请选择视频");
            return;
        }
        showLoading(false);
        // Both buffers and the counter are reset on each submit, so a retry after a failed upload
        // does not carry earlier results into the new paths or start the count above 0.
        sbPic.delete(0,sbPic.length());
        sbVideo.delete(0,sbVideo.length());
        flag[0] = 0;
        // Uploads are started together and finish asynchronously, so the joined paths follow
        // completion order, not list order.
        for (int i = 0; i < videolist.size(); i++) {
            if(HttpHelper.uploadType.equals("qiniu"))
                uploadVideo(videolist.get(i));
            else
                uploadImg(videolist.get(i));
        }

    }

    /**
     * 根据不同的选择 计算 B,K,M,G单位的大小
     * sizeType 1 B ,2 KB ,3 MB ,4 GB
     */
    public static final int SIZETYPE_B = 1;//获取文件大小单位为B的double值
    public static final int SIZETYPE_KB = 2;//获取文件大小单位为KB的double值
    public static final int SIZETYPE_MB = 3;//获取文件大小单位为MB的double值
    public static final int SIZETYPE_GB = 4;//获取文件大小单位为GB的double值

    /**
     * Any exception while reading the size leaves it at 0, which FormetFileSize reports as 0.0.
     */
    public double getFileOrFilesSize(String filePath, int sizeType) {
        File file = new File(filePath);
        long blockSize = 0;
        try {
            blockSize = getFileSize(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return FormetFileSize(blockSize, sizeType);
    }

    private long getFileSize(File file) throws Exception {
        long size = 0;
        if (file.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(file);
            size = fis.available();
            fis.close();
        } else {
            file.createNewFile();
        }
        return size;
    }

    /**
     * 转换文件大小单位(b/kb/mb/gb)
     */
    private double FormetFileSize(long fileS, int sizeType) {
        // The "#.00" pattern rounds to two decimals and US symbols force a '.' separator, so
        // Double.valueOf can parse the text on any device locale. Example: 1572864 bytes in
        // SIZETYPE_MB gives 1.5, formatted "1.50", parsed back to 1.5. An unknown sizeType returns
        // 0.
        DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
        double fileSizeLong = 0;
        switch (sizeType) {
            case SIZETYPE_B:
                fileSizeLong = Double.valueOf(df.format((double) fileS));
                break;
            case SIZETYPE_KB:
                fileSizeLong = Double.valueOf(df.format((double) fileS / 1024));
                break;
            case SIZETYPE_MB:
                fileSizeLong = Double.valueOf(df.format((double) fileS / 1048576));
                break;
            case SIZETYPE_GB:
                fileSizeLong = Double.valueOf(df.format((double) fileS / 1073741824));
                break;
            default:
                break;
        }
        return fileSizeLong;
    }


    /**
     * 上传视频
     */
    StringBuffer sbPic=new StringBuffer();
    /**
     * Each successful upload appends its result plus a trailing comma; sbPic is filled only on the
     * thumbnail route.
     */
    StringBuffer sbVideo=new StringBuffer();
    /**
     * Maps a local video path to its uploaded thumbnail result, written in uploadImg before that
     * path's video upload starts.
     */
    private Map<String, String> picByUrl = new HashMap<String, String>();
    /**
     * Number of finished video uploads in the current submit, shared by every callback and
     * compared with videolist.size() to detect the last one.
     */
    int[] flag={0};
    private void uploadVideo(final String url) {
        File file;
        file=new File(url);
        // Same uploadType test as in onViewClicked: "qiniu" sends the file with enqueue and no
        // thumbnail, while any other value uses mediaUpload and also sends picPath.
        if(HttpHelper.uploadType.equals("qiniu"))
            UploadHelper.getInstance("ads").upload(file).enqueue(new CallBack<String>() {
                @Override
                public void success(String result) {
                    sbVideo.append(result).append(",");
                    flag[0]++;
                    // The ad is saved only when successes equal the clip count: with 3 clips the
                    // third success makes flag[0] 3. A failed upload never increments the count,
                    // so that submit never saves.
                    if (flag[0] == videolist.size()) {

                        Map<String,String> pa=new HashMap<String, String>();
                        pa.put("orderIds",orderIds);
                        pa.put("adTitle",etAdPutVideoTitle.getText().toString());
                        pa.put("adType","视频广告");
                        pa.put("type","3");
                        // Drops the trailing comma, turning "a,b," into "a,b".
                        pa.put("videoPath",sbVideo.substring(0,sbVideo.length()-1));
                        ApiHelper.AUTH_API.savePicAd(pa).enqueue(new CallBack<savePicAdBean>() {
                            @Override
                            public void success(savePicAdBean result) {

                                dismissLoading();
                                showToast("投放成功");
                                AdPutSuccessActivity.open(AdSenseVideoActivity.this);
                                finish();
                            }

                            @Override
                            public void fail(String errCode, String errMsg) {
                                showToast(errMsg);
                                dismissLoading();
                            }
                        });
                    }
                }

                @Override
                public void fail(String errCode, String errMsg) {
                    showToast(errMsg);
                    dismissLoading();
                }
            });
        else
            UploadHelper.getInstance("ads").upload(file).mediaUpload(new CallBack<String>() {
                @Override
                public void success(String result) {

                    // The thumbnail result was stored under this same local path by uploadImg, and
                    // both buffers are appended in the same callback, so their entries stay
                    // paired.
                    sbPic.append(picByUrl.get(url)).append(",");
                    sbVideo.append(result).append(",");
                    flag[0]++;
                    if (flag[0] == videolist.size()) {

                        Map<String, String> pa = new HashMap<String, String>();
                        pa.put("orderIds", orderIds);
                        pa.put("adTitle", etAdPutVideoTitle.getText().toString());
                        pa.put("adType", "视频广告");
                        pa.put("type", "3");
                        pa.put("videoPath", sbVideo.substring(0, sbVideo.length() - 1));
                        // On this path each video is reached through uploadImg, and its thumbnail
                        // result is appended to sbPic together with the video result.
                        pa.put("picPath", sbPic.substring(0, sbPic.length() - 1));
                        ApiHelper.AUTH_API.savePicAd(pa).enqueue(new CallBack<savePicAdBean>() {
                            @Override
                            public void success(savePicAdBean result) {

                                dismissLoading();
                                showToast("投放成功");
                                AdPutSuccessActivity.open(AdSenseVideoActivity.this);
                                finish();
                            }

                            @Override
                            public void fail(String errCode, String errMsg) {
                                showToast(errMsg);
                                dismissLoading();
                            }
                        });
                    }


                }

                @Override
                public void fail(String errCode, String errMsg) {
                    showToast(errMsg);
                    dismissLoading();
                }
            });
    }

    /**
     * 上传视频缩略图，成功后上传视频
     */
    private void uploadImg(final String url) {
        // The video upload begins only from this upload's success callback; if the thumbnail
        // upload fails, that clip's video is never sent and the save never happens.
        String thumbnailPath = getVideoThumbnailPath(url);
        LogUtil.d("video: pic" + thumbnailPath);
        File file = new File(thumbnailPath);
        UploadHelper.getInstance("ads").upload(file).enqueue(new CallBack<String>() {
            @Override
            public void success(String result) {
                picByUrl.put(url, result);
                uploadVideo(url);

            }

            @Override
            public void fail(String errCode, String errMsg) {
                showToast(errMsg);
                dismissLoading();
            }
        });
    }



    //获取视频缩略图的路径
    private String getVideoThumbnailPath(String videoPath) {
        Bitmap b = createVideoThumbnail(videoPath);
        LogUtil.d("video: b"+(b==null));
        // PictureUtils.bitmap2File gets the current time in milliseconds as its name argument.
        return PictureUtils.bitmap2File(this, b, System.currentTimeMillis() + "");
    }

    /**
     * 创建视频 缩略图
     * @param url 视频的 url
     * @return
     */
    private Bitmap createVideoThumbnail(String url) {
        LogUtil.d("video:"+url);
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        String widths=retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String heights=retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);

        int width = widths!= null?Integer.parseInt(widths):0;
        int height = heights!= null?Integer.parseInt(heights):0;
        try {
            if (Build.VERSION.SDK_INT >= 14) {
                // From API 14 the overload taking a header map is used, here with an empty map.
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            // Any RuntimeException from setting the source or reading the frame leaves bitmap
            // null, and the retriever is released either way.
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException ex) {
            // Assume this is a corrupt video file.
        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
                // Ignore failures while cleaning up (release declares IOException from API 29).
            }
        }
        // If no frame was read, the platform's MINI_KIND thumbnail is tried, which can also return
        // null.
        if (bitmap==null)
            bitmap=ThumbnailUtils.createVideoThumbnail(url, MediaStore.Video.Thumbnails.MINI_KIND);

        LogUtil.d("bitmap:"+(bitmap==null));
        return bitmap;
    }

}
