/*
 * Bottom, full-width dialog with two choices and a cancel button. It reuses the dialog_search_type
 * layout and relabels its first two buttons. Clicks on either choice go to an optional listener,
 * and every bound button closes the dialog. onStart moves the window to the bottom and stretches
 * it to screen width each time the dialog shows.
 */
package com.melbelia.adservice.widget.mine;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.widget.BGButton;

public class NewMemberTypeDialog extends Dialog {
    @BindView(R.id.btn_ad)
    BGButton btnAd;
    @BindView(R.id.btn_merchant)
    BGButton btnMerchant;
    @BindView(R.id.btn_cancel)
    BGButton btnCancel;

    private NewMemberTypeDialog.onClickItem onClickItem;

    public NewMemberTypeDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_search_type);
        // Binding must come before setText, because setText uses the bound fields.
        ButterKnife.bind(this);
        // Replaces the layout's labels with "bind an already registered user" and "add an
        // unregistered user".
        btnAd.setText("绑定已注册用户");
        btnMerchant.setText("新增未注册用户");
    }

    /**
     * btn_ad calls onOneClick and btn_merchant calls onTwoClick, each only when a listener is set.
     * Cancel has no case. All three buttons dismiss afterwards.
     */
    @OnClick({R.id.btn_ad, R.id.btn_merchant, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ad:
                if (onClickItem != null) {
                    onClickItem.onOneClick();
                }
                break;
            case R.id.btn_merchant:
                if (onClickItem != null) {
                    onClickItem.onTwoClick();
                }
                break;
        }
        dismiss();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style); //添加动画
        DisplayMetrics d = new DisplayMetrics(); // 获取屏幕尺寸
        WindowManager m = window.getWindowManager();
        m.getDefaultDisplay().getMetrics(d); // 获取屏幕尺寸
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        // The width comes from the default display, and the height stays at what the window
        // already has.
        p.width = d.widthPixels; // 宽度设置为屏幕
        p.height = getWindow().getAttributes().height; // 高度保持当前值
        window.setLayout(p.width, p.height);
        // A transparent background means only the layout draws.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    public void setOnClickItem(NewMemberTypeDialog.onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    /**
     * The methods take no arguments, so which method fires tells the caller which button was
     * tapped.
     */
    public interface onClickItem {
        void onOneClick();

        void onTwoClick();

    }
}
