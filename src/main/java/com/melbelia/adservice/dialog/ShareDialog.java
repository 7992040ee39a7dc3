package com.melbelia.adservice.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbelia.adservice.R;

/**
 * Bottom sheet with the four share targets (WeChat friend, WeChat moments, QQ, Weibo) and cancel.
 * Each button reports through onClickItem and closes the sheet.
 */
public class ShareDialog extends Dialog {

    private onClickItem onClickItem;

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_share);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style);
        DisplayMetrics dm = new DisplayMetrics();
        Display d = window.getWindowManager().getDefaultDisplay();
        d.getMetrics(dm);
        WindowManager.LayoutParams p = window.getAttributes();
        window.setLayout(dm.widthPixels, p.height);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @OnClick({R.id.btn_share_wechat, R.id.btn_share_moments, R.id.btn_share_qq, R.id.btn_share_weibo, R.id.btn_cancel})
    public void onViewClicked(View view) {
        if (onClickItem != null) {
            switch (view.getId()) {
                case R.id.btn_share_wechat:
                    onClickItem.onOneClick();
                    break;
                case R.id.btn_share_moments:
                    onClickItem.onTwoClick();
                    break;
                case R.id.btn_share_qq:
                    onClickItem.onThreeClick();
                    break;
                case R.id.btn_share_weibo:
                    onClickItem.onFourClick();
                    break;
                default:
                    break;
            }
        }
        dismiss();
    }

    public void setOnClickItem(ShareDialog.onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public interface onClickItem {
        void onOneClick();

        void onTwoClick();

        void onThreeClick();

        void onFourClick();
    }
}
