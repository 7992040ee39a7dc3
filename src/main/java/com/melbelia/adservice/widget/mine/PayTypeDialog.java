/*
 * Bottom, full-width dialog offering two payment choices and a cancel button. Clicks go through
 * onViewClicked to a listener typed as SexTypeDialog.onClickItem, which setOnClickItem stores. The
 * nested onClickItem interface declared here is a separate type. onStart positions and sizes the
 * window each time the dialog shows.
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

public class PayTypeDialog extends Dialog {
    /**
     * Holds the btn_pay_type_weixin button, and btnSexGirl below holds btn_pay_type_ali.
     */
    @BindView(R.id.btn_pay_type_weixin)
    BGButton btnSexMen;
    @BindView(R.id.btn_pay_type_ali)
    BGButton btnSexGirl;
    @BindView(R.id.btn_cancel)
    BGButton btnCancel;

    /**
     * Called without a null check, so it must be set before either payment button is pressed.
     */
    private SexTypeDialog.onClickItem onClickItem;

    public PayTypeDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_pay_type);
        // Binding fills the three button fields from the content set on the line above.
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
        // The width comes from the default display, and the height stays at the window's current
        // value.
        p.width = d.widthPixels; // 宽度设置为屏幕
        p.height = getWindow().getAttributes().height; // 高度保持当前值
        window.setLayout(p.width, p.height);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnClickItem(SexTypeDialog.onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    /**
     * btn_pay_type_weixin sends "wexin" to onOneClick and btn_pay_type_ali sends "ali" to
     * onTwoClick. Cancel has no case. Each of the three buttons then dismisses.
     */
    @OnClick({R.id.btn_pay_type_weixin, R.id.btn_pay_type_ali, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay_type_weixin:
                onClickItem.onOneClick("wexin");
                break;
            case R.id.btn_pay_type_ali:
                onClickItem.onTwoClick("ali");
                break;
        }
        dismiss();
    }

    public interface onClickItem {
        void onOneClick(String s);

        void onTwoClick(String s);
    }
}
