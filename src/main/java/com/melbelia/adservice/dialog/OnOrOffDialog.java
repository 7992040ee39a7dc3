/*
 * A bottom sheet with on, off and cancel buttons that reports the choice through the onClickItem
 * interface and then dismisses. The layout is inflated and bound in the constructor. onStart pins
 * the window to the bottom, applies an enter/exit animation style and stretches the window to the
 * display width. setOnClickItem must be called before the user can press on or off, because
 * onViewClicked calls the listener without a null check.
 */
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.widget.BGButton;

public class OnOrOffDialog extends Dialog {
    @BindView(R.id.on)
    BGButton on;
    @BindView(R.id.off)
    BGButton off;
    @BindView(R.id.cancel)
    BGButton cancel;

    /**
     * This stays null until setOnClickItem is called.
     */
    private onClickItem onClickItem;
    public OnOrOffDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_on_or_off);
        // Binding in the constructor makes the buttons live before the first show.
        ButterKnife.bind(this);
    }
    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);//显示在底部
        // The animation style is applied on each start, so it governs both the entry and the later
        // exit.
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style);
        DisplayMetrics dm = new DisplayMetrics();
        Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        d.getMetrics(dm);
        WindowManager.LayoutParams p = window.getAttributes();  // 获取对话框当前的参数值
        // The width is the display's full pixel width, and the height keeps the window's current
        // value.
        window.setLayout(dm.widthPixels, p.height);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @OnClick({R.id.on, R.id.off, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.on:
                onClickItem.on();
                break;
            case R.id.off:
                onClickItem.off();
                break;
            case R.id.cancel:
                break;
            default:
                break;
        }
        // Cancel and every other button dismiss; cancel reports nothing to the listener.
        dismiss();
    }

    public void setOnClickItem(OnOrOffDialog.onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public interface onClickItem {
        void on();
        void off();
    }
}
