package com.melbelia.adservice.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.melbelia.adservice.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class PictureUtils {


    /**
     * Takes one photo without cropping. Images under 500 KB skip compression. The result comes
     * back through onActivityResult with code.
     */
    public static void openCamera(MBaseActivity mContext, int code){
        PictureSelector.create(mContext)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picturestyle)
                .enableCrop(false)// 是否裁剪
                .selectionMode(PictureConfig.SINGLE)// 单选或多选
                .compress(true)// 是否压缩
                .minimumCompressSize(500)// 小于500kb的图片不压缩
                .forResult(code);
    }

    /**
     * 拍照 头像裁剪 这里只有矩形的功能
     * @param mContext
     * @param code
     */
    public static void openCameraRectangle(MBaseActivity mContext, int code) {
        PictureSelector.create(mContext)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picturestyle)// 主题样式设置 具体参考 values/styles
                .enableCrop(true)// 是否裁剪
                .freeStyleCropEnabled(true)
                .withAspectRatio(1, 1)
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .scaleEnabled(true)
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isDragFrame(true)
                .selectionMode(PictureConfig.SINGLE)// 多选  or 单选
                .forResult(code);//结果回调onActivityResult code
    }

    /**
     * 相册选择一张
     * @param mContext
     * @param code
     */
    public static void openAluamOne(MBaseActivity mContext, int code) {
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picturestyle)// 主题样式设置 具体参考 values/styles
                .imageSpanCount(4)// 每行显示个数
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .minimumCompressSize(500)//500KB以内的图片不压缩
                .selectionMode(PictureConfig.SINGLE)//多选 or 单选
                .forResult(code);//结果回调onActivityResult code
    }

    /**
     * 相册选择一张 头像裁剪
     * @param mContext
     * @param code
     */
    public static void openAluamOneRectangle(MBaseActivity mContext, int code) {
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picturestyle)// 主题样式设置 具体参考 values/styles
                .imageSpanCount(3)// 每行显示个数
                .enableCrop(true)// 是否裁剪
                .previewImage(false)// 是否预览图片
                .withAspectRatio(1,1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .selectionMode(PictureConfig.SINGLE)//多选 or 单选
                .isCamera(false)
                .isDragFrame(true)
                .scaleEnabled(true)
                .forResult(code);//结果回调onActivityResult code
    }

    /**
     * 多选
     * @param mContext
     * @param code
     * @param maxSelectNum 最多选择
     */
    public static void openAluamMore(MBaseActivity mContext, int code, int maxSelectNum) {
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picturestyle)// 主题样式设置 具体参考 values/styles
                .maxSelectNum(maxSelectNum)// 可选择图片的数量
                .imageSpanCount(3)// 每行显示个数
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .minimumCompressSize(500)//500KB以内的图片不压缩
                .selectionMode(PictureConfig.MULTIPLE)//多选 or 单选
                .isCamera(true)
                .forResult(code);//结果回调onActivityResult code
    }

    /**
     * 已经选过的回显
     * @param mContext
     * @param code
     * @param selectList //已选过的图片集合
     * @param maxSelectNum 最多选择
     */
    public static void openAluamMore(MBaseActivity mContext, int code, List<LocalMedia> selectList, int maxSelectNum) {
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picturestyle)// 主题样式设置 具体参考 values/styles
                .maxSelectNum(maxSelectNum)// 可选择图片的数量
                .selectionMedia(selectList)
                .imageSpanCount(3)// 每行显示个数
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .minimumCompressSize(500)//500KB以内的图片不压缩
                .selectionMode(PictureConfig.MULTIPLE)//多选 or 单选
                .isCamera(false)
                .forResult(code);//结果回调onActivityResult code
    }

    /**
     * 选择视频
     * @param mContext
     * @param code
     */
    public static void openSelectVideoMore(MBaseActivity mContext, int code, List<LocalMedia> selectList) {
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofVideo())
                .theme(R.style.picturestyle)// 主题样式设置 具体参考 values/styles
                .selectionMode(PictureConfig.SINGLE)
                .imageSpanCount(3)// 每行显示个数
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .selectionMedia(selectList)// 是否传入已选图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .minimumCompressSize(500)//500KB以内的图片不压缩
                .selectionMode(PictureConfig.MULTIPLE)//多选 or 单选
                .isCamera(false)
                .forResult(code);//结果回调onActivityResult code
    }

    /**
     * 选择视频
     * @param mContext
     * @param code
     */
    public static void openSelectVideo(MBaseActivity mContext, int code) {
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofVideo())
                .theme(R.style.picturestyle)// 主题样式设置 具体参考 values/styles
                .selectionMode(PictureConfig.SINGLE)
                .imageSpanCount(3)// 每行显示个数
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .maxSelectNum(1)// 可选择图片的数量
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .minimumCompressSize(500)//500KB以内的图片不压缩
                .selectionMode(PictureConfig.MULTIPLE)//多选 or 单选
                .isCamera(false)
                .forResult(code);//结果回调onActivityResult code
    }

    /**
     * 预览视频
     * @param context
     * @param videoPath
     */
    public static void openPreviewVideo(MBaseActivity context, String videoPath) {
        PictureSelector.create(context).externalPictureVideo(videoPath);
    }

    /**
     * 清除缓存
     * @param context
     */
    public static void clearCache(MBaseActivity context){
        PictureFileUtils.deleteCacheDirFile(context);
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 and returns its absolute path, or null on
     * IOException.
     */
    public static String bitmap2File(Context context, Bitmap bitmap, String fileName){

        String dirPath = Environment.getExternalStorageDirectory() + "/" + context.getPackageName() + "/" + "service/";
        // Example: fileName "a" gives <external storage>/<package name>/service/a.jpg.
        String filepath = dirPath + fileName + ".jpg";
        File file1 = new File(dirPath);
        if (!file1.exists()) {
            file1.mkdirs();
        }
        LogUtil.d("filepath:" + filepath);

        File file = new File(filepath);

        // A file with the same name is deleted first, so each call overwrites the earlier image.
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream out;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }
}
