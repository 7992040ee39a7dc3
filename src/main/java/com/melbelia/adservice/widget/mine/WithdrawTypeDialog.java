/*
 * Lets the user choose one of three withdrawal methods from a scroll picker shown as a full-width
 * bottom sheet, and reports the choice when finish is pressed. It uses the same layout and view
 * ids as WithdrawBankTypeDialog and is set up the same way. The constructor fills the picker and
 * seeds type, and the picker's listener keeps type current. onViewClicked sends type to the
 * listener before dismissing, while cancel only dismisses.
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

public class WithdrawTypeDialog extends Dialog {
    @BindView(R.id.btn_dialog_withdraw_cancel)
    BGButton btnDialogWithdrawCancel;
    @BindView(R.id.btn_dialog_withdraw_finsh)
    BGButton btnDialogWithdrawFinsh;
    @BindView(R.id.picker_withdraw_type)
    StringScrollPicker pickerWithdrawType;
    public WithdrawTypeDialog(@NonNull Context context) {
        super(context, R.style.Dialog);

        this.setCanceledOnTouchOutside(true);

        ArrayList<String> data = new ArrayList<>();
        data.add("微信");
        data.add("支付宝");
        data.add("银行卡");

        setContentView(R.layout.dialog_withdraw_type);
        // bind must come before the picker calls below, which use the field it assigns.
        ButterKnife.bind(this);
        pickerWithdrawType.setData(data);
        // Starting at index 0, with type set to "微信", means finish reports that entry if the user
        // never scrolls.
        pickerWithdrawType.setSelectedPosition(0);
        type = data.get(0);
        // type starts as entry 0 and then changes only here, on each selection the picker reports.
        pickerWithdrawType.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
            @Override
            public void onSelected(ScrollPickerView scrollPickerView, int i) {
                type= pickerWithdrawType.getSelectedItem().toString();
            }
        });

    }

    /**
     * Runs on every start, placing the window at the bottom at full display width while keeping
     * its current height.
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
     * Must be set through setOnClickItem before finish is pressed, since onViewClicked calls it
     * with no null check.
     */
    private onClickItem onClickItem;
    private  String type;

    /**
     * This dialog does not call onOneClick. onTwoClick receives the chosen method name, even
     * though its parameter is called bankType.
     */
    public interface onClickItem {
        void onOneClick();

        void onTwoClick( String bankType);
    }

    public void setOnClickItem(onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    @OnClick({R.id.btn_dialog_withdraw_cancel, R.id.btn_dialog_withdraw_finsh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_dialog_withdraw_cancel:
                break;
            case R.id.btn_dialog_withdraw_finsh:
                // Scrolling to index 2 sets type to "银行卡", which is then passed here.
                onClickItem.onTwoClick(type);


                break;
        }
        // Both buttons end here, so either press closes the dialog.
        dismiss();
    }
}
