package com.melbelia.adservice.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.base.BaseViewInter;

/**
 * Shows the picture named by "tobigpic" (a full URL or a local file path) over the whole screen; a
 * tap closes it.
 */
public class BigPictureActivity extends MBaseActivity<BasePresenter, BaseViewInter> implements BaseViewInter {

    private String picture;

    public static void open(MBaseActivity activity, Bundle bundle) {
        activity.startActivity(bundle, BigPictureActivity.class);
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_big_picture;
    }

    @Override
    protected void onGetBundle(Bundle extras) {
        picture = extras.getString("tobigpic");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ImageView image = findViewById(R.id.iv_big_picture);
        Glide.with(this).load(picture).into(image);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_big_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }
}
