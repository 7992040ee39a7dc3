/*
 * A bottom sheet with two choices and a cancel button. The first choice calls onOneClick and the
 * second calls onTwoClick on the registered onClickItem, and every press then dismisses the
 * dialog. Both callbacks are null-checked, so the dialog also works with no listener set. Views
 * are bound in the constructor, and onStart places the window at the bottom at full display width
 * with an enter/exit animation style.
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

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbelia.adservice.R;

public class SearchTypeDialog extends Dialog {
    public SearchTypeDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_search_type);
        // No fields are annotated here, so binding only attaches the click handler for the three
        // button ids.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.btn_ad, R.id.btn_merchant, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ad:
                // Without a listener, pressing the first choice only dismisses the dialog.
                if (onClickItem != null) {
                    onClickItem.onOneClick();
                }
                break;
            case R.id.btn_merchant:
                if (onClickItem !=null) {
                    onClickItem.onTwoClick();
                }
                break;
            case R.id.btn_cancel:
                break;
            default:
                break;
        }
        // Cancel falls through to here, so it only dismisses the dialog.
        dismiss();
    }

    private onClickItem onClickItem;

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);//显示在底部
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style);
        DisplayMetrics dm = new DisplayMetrics();
        Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        d.getMetrics(dm);
        WindowManager.LayoutParams p = window.getAttributes();  // 获取对话框当前的参数值
        // The width is set to the display's pixel width while the current height is kept; the
        // transparent background then replaces the window's own background.
        window.setLayout(dm.widthPixels, p.height);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void setOnClickItem(SearchTypeDialog.onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public interface onClickItem {
        void onOneClick();

        void onTwoClick();
    }
}
