/*
 * Bottom sheet dialog offering up to three ad kinds (text, picture, video) plus a cancel button.
 * The constructor stores the type code, inflates the layout, binds the views through Butter Knife
 * and then hides the buttons the code does not allow, so binding must finish before initView runs.
 * onStart moves the window to the bottom and stretches it to screen width each time the dialog
 * shows. A click on any bound button reports the chosen kind to the listener and then dismisses.
 */
package com.melbelia.adservice.widget.mine;

import android.app.Dialog;
import android.content.Context;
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

public class AdPutTypeDialog extends Dialog {
    @BindView(R.id.btn_ad_type_text)
    BGButton btnAdTypeText;
    @BindView(R.id.btn_ad_type_pic)
    BGButton btnAdTypePic;
    @BindView(R.id.btn_ad_type_video)
    BGButton btnAdTypeVideo;
    @BindView(R.id.btn_cancel)
    BGButton btnCancel;

    /**
     * Called without a null check, so setOnClickItem must be called before a type button is
     * pressed.
     */
    private AdPutTypeDialog.onClickItem onClickItem;
    /**
     * Code from "1" to "7" that decides which buttons initView leaves visible.
     */
    private String type;

    public AdPutTypeDialog(@NonNull Context context, String type) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        this.type = type;
        setContentView(R.layout.dialog_ad_put_type);
        // Binding must come before initView, which touches the button fields, and it searches the
        // content set on the line above.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Shows only the ad type buttons allowed by type ("1" to "7").
     */
    private void initView() {
        // Example: "6" hides text and shows picture and video. A null type throws
        // NullPointerException at this switch, and any other string leaves each button as the
        // layout declares it.
        switch (type) {
            case "1":
                btnAdTypeText.setVisibility(View.VISIBLE);
                btnAdTypePic.setVisibility(View.GONE);
                btnAdTypeVideo.setVisibility(View.GONE);
                break;
            case "2":
                btnAdTypeText.setVisibility(View.GONE);
                btnAdTypePic.setVisibility(View.VISIBLE);
                btnAdTypeVideo.setVisibility(View.GONE);
                break;
            case "3":
                btnAdTypeText.setVisibility(View.GONE);
                btnAdTypePic.setVisibility(View.GONE);
                btnAdTypeVideo.setVisibility(View.VISIBLE);
                break;
            case "4":
                btnAdTypeText.setVisibility(View.VISIBLE);
                btnAdTypePic.setVisibility(View.VISIBLE);
                btnAdTypeVideo.setVisibility(View.GONE);
                break;
            case "5":
                btnAdTypeText.setVisibility(View.VISIBLE);
                btnAdTypePic.setVisibility(View.GONE);
                btnAdTypeVideo.setVisibility(View.VISIBLE);
                break;
            case "6":
                btnAdTypeText.setVisibility(View.GONE);
                btnAdTypePic.setVisibility(View.VISIBLE);
                btnAdTypeVideo.setVisibility(View.VISIBLE);
                break;
            case "7":
                btnAdTypeText.setVisibility(View.VISIBLE);
                btnAdTypePic.setVisibility(View.VISIBLE);
                btnAdTypeVideo.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Runs each time the dialog is shown, so the window already exists when it is positioned and
     * sized here.
     */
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
        // The width comes from the default display, so on a 1080 px wide screen the sheet is 1080
        // px and spans edge to edge.
        p.width = d.widthPixels; // 宽度设置为屏幕
        p.height = getWindow().getAttributes().height; // 高度保持当前值
        window.setLayout(p.width, p.height);
        // A transparent window background leaves only the layout's own drawing visible.
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }


    /**
     * Each type button passes a fixed string to its own callback: text goes to onOneClick, pic to
     * onTwoClick and video to onThreeClick. Cancel matches no case and only dismisses.
     */
    @OnClick({R.id.btn_ad_type_text, R.id.btn_ad_type_pic, R.id.btn_ad_type_video, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ad_type_text:
                onClickItem.onOneClick("text");
                break;
            case R.id.btn_ad_type_pic:
                onClickItem.onTwoClick("pic");
                break;
            case R.id.btn_ad_type_video:
                onClickItem.onThreeClick("video");
                break;
        }
        // Reached for all four buttons, so the dialog closes after every choice.
        dismiss();
    }

    public void setOnClickItem(AdPutTypeDialog.onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    /**
     * One method per button, and the argument is the fixed kind string that onViewClicked passes.
     */
    public interface onClickItem {
        void onOneClick(String type);

        void onTwoClick(String type);

        void onThreeClick(String type);
    }
}
