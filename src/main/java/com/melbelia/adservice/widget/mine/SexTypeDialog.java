/*
 * Shows a full-width sheet at the bottom of the screen with two choice buttons and a cancel
 * button. The constructor inflates the layout and binds the buttons. onStart sizes and places the
 * window each time the dialog starts. onViewClicked reports a choice to the listener set by
 * setOnClickItem and then dismisses. The first button sends "男" through onOneClick, and the second
 * sends "女" through onTwoClick.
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

public class SexTypeDialog extends Dialog {
    @BindView(R.id.btn_sex_men)
    BGButton btnSexMen;
    @BindView(R.id.btn_sex_girl)
    BGButton btnSexGirl;
    @BindView(R.id.btn_cancel)
    BGButton btnCancel;

    public SexTypeDialog(@NonNull Context context) {
        super(context, R.style.Dialog);

        this.setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_sex_type);
        // Binding must follow setContentView, because the button fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

    }

    /**
     * Runs on every start, so gravity, animation, size and background are applied again each time
     * the dialog is shown.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style);
        DisplayMetrics outMetrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        WindowManager.LayoutParams params = window.getAttributes();
        // Width becomes the full display width in pixels, for example 1080 on a screen 1080 pixels
        // wide, while height keeps the value already in the window attributes.
        window.setLayout(outMetrics.widthPixels, params.height);
        // The window background is made transparent, so only the layout's own drawing is visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    /**
     * Set by setOnClickItem. It must be non-null before either choice button is pressed, since
     * onViewClicked calls it without a check.
     */
    private onClickItem onClickItem;

    public interface onClickItem {
        void onOneClick(String sex);

        void onTwoClick(String sex);
    }

    public void setOnClickItem(onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }



    @OnClick({R.id.btn_sex_men, R.id.btn_sex_girl, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sex_men:

                onClickItem.onOneClick("男");

                break;
            case R.id.btn_sex_girl:

                onClickItem.onTwoClick("女");
                break;
            case R.id.btn_cancel:


                break;
        }
        // Runs after every branch, so cancel and both choices all close the dialog.
        dismiss();
    }
}
