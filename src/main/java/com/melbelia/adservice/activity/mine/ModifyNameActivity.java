/*
 * Nickname editing screen with a text field, a clear icon and a save button. The title string read
 * from the incoming Bundle is kept in mTitle and applied as the screen title in init. ButterKnife
 * fills the view fields and routes taps on the clear icon and the save button to onViewClicked,
 * which either empties the field or hands it to the presenter to save.
 */
package com.melbelia.adservice.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.mvp.presenter.ModifyNamePresenter;
import com.melbelia.adservice.activity.mine.mvp.view.ModifyNameViewInter;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.widget.BGButton;

/**
 * des:修改昵称
 */
public class ModifyNameActivity extends MBaseActivity<ModifyNamePresenter, ModifyNameActivity> implements ModifyNameViewInter {

    @BindView(R.id.et_modifyname)
    EditText mEtModifyname;
    @BindView(R.id.iv_deleteAll)
    ImageView mIvDeleteAll;
    @BindView(R.id.btn_save_name)
    BGButton btnSaveName;
    private String mTitle;

    @Override
    protected ModifyNamePresenter getPresenter() {
        return new ModifyNamePresenter(this);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            // The title is read under a fixed key; if the caller did not put it there, mTitle
            // stays null.
            mTitle = bundle.getString("0x0000021");
            // Emptying the Bundle after reading means any later reader of the same Bundle finds no
            // entries.
            bundle.clear();
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(mTitle);
    }

    /**
     * Passes no Bundle, so the screen opens without a supplied title.
     */
    public static void open(MBaseActivity baseActivity) {
        baseActivity.startActivity(null, ModifyNameActivity.class);
    }

    public static void open(MBaseActivity context, Bundle data) {
        context.startActivity(data, ModifyNameActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up through the window's decor view, so the layout must already be in
        // place when this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_modifyname;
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
    protected void initListener() {
    }

    @OnClick({R.id.iv_deleteAll, R.id.btn_save_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_deleteAll:
                mEtModifyname.setText("");
                break;
            case R.id.btn_save_name:
                // The EditText itself is passed, not its text, so reading and checking the entered
                // name is left to the presenter.
                presenter.saveName(mEtModifyname);
                break;
        }
    }
}
