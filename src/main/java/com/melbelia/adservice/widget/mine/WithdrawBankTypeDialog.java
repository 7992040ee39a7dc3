/*
 * Lets the user pick one of eight bank names from a scroll picker in a bottom sheet, and reports
 * the name when the finish button is pressed. The constructor builds the list, inflates the
 * withdraw-type layout, binds the views, fills the picker and keeps the current selection in type.
 * onStart makes the window full width at the bottom. onViewClicked passes type to a listener
 * declared with WithdrawTypeDialog's onClickItem type, then dismisses.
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

import cn.forward.androids.views.ScrollPickerView;
import cn.forward.androids.views.StringScrollPicker;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.widget.BGButton;

import java.util.ArrayList;

public class WithdrawBankTypeDialog extends Dialog {
    @BindView(R.id.btn_dialog_withdraw_cancel)
    BGButton btnDialogWithdrawCancel;
    @BindView(R.id.btn_dialog_withdraw_finsh)
    BGButton btnDialogWithdrawFinsh;
    @BindView(R.id.picker_withdraw_type)
    StringScrollPicker pickerWithdrawType;

    /**
     * The list may be built before setContentView. What matters is that ButterKnife.bind runs
     * before pickerWithdrawType is used, since the field is null until then.
     */
    public WithdrawBankTypeDialog(@NonNull Context context) {
        super(context, R.style.Dialog);

        this.setCanceledOnTouchOutside(true);

        ArrayList<String> data = new ArrayList<>();
        data.add("中国工商银行");
        data.add("中国建设银行");
        data.add("中国银行");
        data.add("招商银行");
        data.add("中国农商银行");
        data.add("中国交通银行");
        data.add("中国农业银行");
        data.add("中国邮政储蓄银行");
        setContentView(R.layout.dialog_withdraw_type);
        ButterKnife.bind(this);
        pickerWithdrawType.setData(data);
        // Selecting position 0 and setting type to entry 0 keeps the two in step, so pressing
        // finish without scrolling reports the first bank name.
        pickerWithdrawType.setSelectedPosition(0);
        type = data.get(0);
        // type starts as the first entry and is updated in this listener when the picker
        // reports a selection.
        pickerWithdrawType.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
            @Override
            public void onSelected(ScrollPickerView scrollPickerView, int i) {
                type = pickerWithdrawType.getSelectedItem().toString();
            }
        });

    }

    /**
     * Applied again on each start: bottom gravity, the window animation style, full display width
     * with the existing height, and a transparent background.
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
        window.setLayout(outMetrics.widthPixels, params.height);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Declared with WithdrawTypeDialog.onClickItem, so callers pass a listener written for that
     * interface. It must be set before finish is pressed, because it is called without a null
     * check.
     */
    private WithdrawTypeDialog.onClickItem onClickItem;
    /**
     * The selected bank name, taken from the picker's selected item through toString.
     */
    private String type;


    public void setOnClickItem(WithdrawTypeDialog.onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    @OnClick({R.id.btn_dialog_withdraw_cancel, R.id.btn_dialog_withdraw_finsh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_dialog_withdraw_cancel:
                break;
            case R.id.btn_dialog_withdraw_finsh:
                // For example, after scrolling to index 3, type holds the fourth list entry, and
                // that string is what onTwoClick receives.
                onClickItem.onTwoClick(type);

                break;
        }
        dismiss();
    }

    /**
     * Has the same method shapes as WithdrawTypeDialog.onClickItem, but setOnClickItem takes the
     * other interface.
     */
    public interface onClickItem {
        void onOneClick();

        void onTwoClick(String bankType);
    }


}
