/*
 * Bottom, full-width dialog that shows the dialog_date_picker layout. The constructor inflates and
 * binds the layout, and onStart positions and sizes the window each time the dialog shows.
 * setOnClickItem stores the listener.
 */
package com.melbelia.adservice.widget.mine;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.melbelia.adservice.R;

public class DatePickerDialog extends Dialog {
    private DatePickerDialog.onClickItem onClickItem;

    public DatePickerDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_date_picker);
        // Binds against the content set on the line above, so it must follow setContentView.
        ButterKnife.bind(this);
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
        // The width is taken from the default display, and the height stays at what the window
        // already has.
        p.width = d.widthPixels; // 宽度设置为屏幕
        p.height = getWindow().getAttributes().height; // 高度保持当前值
        window.setLayout(p.width, p.height);
        // A transparent window background means only the layout draws.
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }



    public void setOnClickItem(DatePickerDialog.onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    /**
     * Two callbacks, each carrying a selection string.
     */
    public interface onClickItem {
        void onOneClick(String select);

        void onTwoClick(String select);

    }
}
