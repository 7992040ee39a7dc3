// Stand-in for PictureSelector's picking screen (com.luck.picture.lib.PictureSelectorActivity).
// Gallery mode lists the images (or videos) found on the device's storage, newest first: under
// the folder or the single file that the system property standin.pictures names, else under the
// external storage folder. A tap picks a file (single mode) or toggles it (multiple mode, then
// 完成). Camera mode asks the device's camera app and cancels when there is none. Picked images
// are cropped to the asked aspect ratio and compressed when asked, into the picker's cache folder
// (PictureFileUtils.getCacheDir); the result carries the LocalMedia list under
// PictureConfig.EXTRA_RESULT_SELECTION.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class PictureSelectorActivity extends Activity {

    static final String EXTRA_MIME_TYPE = "standin.picture.mimeType";
    static final String EXTRA_CAMERA = "standin.picture.camera";
    static final String EXTRA_MULTIPLE = "standin.picture.multiple";
    static final String EXTRA_MAX = "standin.picture.max";
    static final String EXTRA_SPAN = "standin.picture.span";
    static final String EXTRA_SELECTED = "standin.picture.selected";
    static final String EXTRA_COMPRESS = "standin.picture.compress";
    static final String EXTRA_MIN_COMPRESS_KB = "standin.picture.minCompressKb";
    static final String EXTRA_CROP = "standin.picture.crop";
    static final String EXTRA_ASPECT_X = "standin.picture.aspectX";
    static final String EXTRA_ASPECT_Y = "standin.picture.aspectY";

    private static final int REQUEST_CAMERA = 1;
    private static final String[] IMAGE_ENDINGS = {".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp"};
    private static final String[] VIDEO_ENDINGS = {".mp4", ".3gp", ".mkv", ".webm", ".mov"};
    private static final int MAX_DEPTH = 4;

    private int mimeType;
    private boolean multiple;
    private int maxSelectNum;
    private final List<File> files = new ArrayList<>();
    private final List<File> selected = new ArrayList<>();
    private TextView doneView;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mimeType = intent.getIntExtra(EXTRA_MIME_TYPE, PictureMimeType.ofImage());
        multiple = intent.getBooleanExtra(EXTRA_MULTIPLE, true);
        maxSelectNum = intent.getIntExtra(EXTRA_MAX, 9);
        if (intent.getBooleanExtra(EXTRA_CAMERA, false)) {
            if (savedInstanceState == null) {
                startCamera();
            }
            return;
        }
        findFiles();
        List<String> preselected = intent.getStringArrayListExtra(EXTRA_SELECTED);
        if (preselected != null) {
            for (File file : files) {
                if (preselected.contains(file.getPath())) {
                    selected.add(file);
                }
            }
        }
        setContentView(buildContent(intent.getIntExtra(EXTRA_SPAN, 4)));
    }

    // ---- gallery ----

    private void findFiles() {
        String setting = System.getProperty("standin.pictures");
        File root = setting != null ? new File(setting) : Environment.getExternalStorageDirectory();
        collect(root, 0);
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
    }

    private void collect(File file, int depth) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isFile()) {
            if (isWanted(file)) {
                files.add(file);
            }
            return;
        }
        String name = file.getName();
        if (depth > MAX_DEPTH || (depth > 0 && (name.startsWith(".") || name.equals("Android")))) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                collect(child, depth + 1);
            }
        }
    }

    private boolean isWanted(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        for (String ending : mimeType == PictureMimeType.ofVideo() ? VIDEO_ENDINGS : IMAGE_ENDINGS) {
            if (name.endsWith(ending)) {
                return true;
            }
        }
        return false;
    }

    private View buildContent(int span) {
        int pad = dp(12);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(Color.rgb(0x39, 0x3A, 0x3E));
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText("取消", pad);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        TextView title = barText(mimeType == PictureMimeType.ofVideo() ? "选择视频" : "选择图片", pad);
        title.setGravity(Gravity.CENTER);
        doneView = barText("", pad);
        doneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!selected.isEmpty()) {
                    finishWithResult(new ArrayList<>(selected));
                }
            }
        });
        doneView.setVisibility(multiple ? View.VISIBLE : View.GONE);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(doneView);
        root.addView(bar);
        updateDone();

        if (files.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText(mimeType == PictureMimeType.ofVideo() ? "没有找到视频" : "没有找到图片");
            empty.setGravity(Gravity.CENTER);
            empty.setPadding(pad, pad * 4, pad, pad);
            root.addView(empty);
            return root;
        }
        GridView grid = new GridView(this);
        grid.setNumColumns(span > 0 ? span : 4);
        grid.setHorizontalSpacing(dp(2));
        grid.setVerticalSpacing(dp(2));
        adapter = new FileAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onPick(files.get(position));
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    private TextView barText(String text, int pad) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private void onPick(File file) {
        if (!multiple) {
            List<File> one = new ArrayList<>();
            one.add(file);
            finishWithResult(one);
            return;
        }
        if (selected.contains(file)) {
            selected.remove(file);
        } else if (selected.size() >= maxSelectNum) {
            Toast.makeText(this, "你最多可以选择" + maxSelectNum + (mimeType == PictureMimeType.ofVideo() ? "个视频" : "张图片"),
                    Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(file);
        }
        updateDone();
        adapter.notifyDataSetChanged();
    }

    private void updateDone() {
        doneView.setText(selected.isEmpty() ? "完成" : "完成(" + selected.size() + "/" + maxSelectNum + ")");
    }

    private class FileAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return files.size();
        }

        @Override
        public Object getItem(int position) {
            return files.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(PictureSelectorActivity.this);
                ImageView image = new ImageView(PictureSelectorActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setBackgroundColor(Color.LTGRAY);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(96)));
                TextView name = new TextView(PictureSelectorActivity.this);
                name.setTextColor(Color.WHITE);
                name.setBackgroundColor(Color.argb(0x80, 0, 0, 0));
                name.setSingleLine(true);
                cell.addView(name, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
                TextView check = new TextView(PictureSelectorActivity.this);
                check.setText("✓");
                check.setTextColor(Color.WHITE);
                check.setBackgroundColor(Color.rgb(0x50, 0xCD, 0x5C));
                check.setPadding(dp(4), 0, dp(4), 0);
                cell.addView(check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            File file = files.get(position);
            Glide.with(PictureSelectorActivity.this).load(file).into((ImageView) cell.getChildAt(0));
            ((TextView) cell.getChildAt(1)).setText(file.getName());
            cell.getChildAt(2).setVisibility(selected.contains(file) ? View.VISIBLE : View.GONE);
            return cell;
        }
    }

    // ---- camera ----

    private void startCamera() {
        Intent capture = new Intent(mimeType == PictureMimeType.ofVideo()
                ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        if (capture.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        startActivityForResult(capture, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        File taken = resultCode == RESULT_OK && data != null ? saveCameraResult(data) : null;
        if (taken == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        List<File> one = new ArrayList<>();
        one.add(taken);
        finishWithResult(one);
    }

    private File saveCameraResult(Intent data) {
        String stamp = String.valueOf(System.currentTimeMillis());
        File dir = PictureFileUtils.getCacheDir(this);
        try {
            if (mimeType == PictureMimeType.ofVideo()) {
                if (data.getData() == null) {
                    return null;
                }
                File out = new File(dir, "camera_" + stamp + ".mp4");
                try (InputStream in = getContentResolver().openInputStream(data.getData());
                     OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
                return out;
            }
            Object thumbnail = data.getExtras() == null ? null : data.getExtras().get("data");
            if (!(thumbnail instanceof Bitmap)) {
                return null;
            }
            return writeJpeg((Bitmap) thumbnail, new File(dir, "camera_" + stamp + ".jpg"), 90);
        } catch (IOException e) {
            return null;
        }
    }

    // ---- result ----

    private void finishWithResult(List<File> picked) {
        Intent intent = getIntent();
        boolean crop = intent.getBooleanExtra(EXTRA_CROP, false) && !multiple;
        boolean compress = intent.getBooleanExtra(EXTRA_COMPRESS, false);
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (File file : picked) {
            LocalMedia media = new LocalMedia(file.getPath());
            if (mimeType == PictureMimeType.ofImage()) {
                String source = file.getPath();
                if (crop) {
                    media.setCutPath(crop(file, intent.getIntExtra(EXTRA_ASPECT_X, 0), intent.getIntExtra(EXTRA_ASPECT_Y, 0)));
                    source = media.getCutPath();
                }
                if (compress) {
                    media.setCompressPath(compress(new File(source), intent.getIntExtra(EXTRA_MIN_COMPRESS_KB, 100)));
                }
            }
            result.add(media);
        }
        setResult(RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, result));
        finish();
    }

    /** A copy cut to the x:y ratio around the centre; the original path when it cannot be decoded. */
    private String crop(File file, int x, int y) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            return file.getPath();
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (x > 0 && y > 0) {
            if (width * y > height * x) {
                width = height * x / y;
            } else {
                height = width * y / x;
            }
        }
        Bitmap cut = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2,
                Math.max(width, 1), Math.max(height, 1));
        File out = new File(PictureFileUtils.getCacheDir(this), "crop_" + System.currentTimeMillis() + ".jpg");
        try {
            return writeJpeg(cut, out, 90).getPath();
        } catch (IOException e) {
            return file.getPath();
        }
    }

    /** A JPEG copy at most 1280 px on its longer side; the original path when it is under minKb or cannot be decoded. */
    private String compress(File file, int minKb) {
        if (file.length() <= minKb * 1024L) {
            return file.getPath();
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > 1280) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            return file.getPath();
        }
        File out = new File(PictureFileUtils.getCacheDir(this), "compress_" + System.currentTimeMillis() + "_"
                + file.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        try {
            return writeJpeg(bitmap, out, 80).getPath();
        } catch (IOException e) {
            return file.getPath();
        }
    }

    private static File writeJpeg(Bitmap bitmap, File out, int quality) throws IOException {
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        }
        return out;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
