package com.melbelia.adservice.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.melbelia.adservice.R;

/**
 * Bottom dialog with two labelled choices and cancel. The first label calls camera(), the second
 * album(); every button closes the dialog.
 */
public class SelectPicDialog extends Dialog implements View.OnClickListener {

    private SelectPicDialog.onClickItem onClickItem;

    public SelectPicDialog(@NonNull Context context, String first, String second) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_select_pic);
        ((TextView) findViewById(R.id.btn_select_pic_one)).setText(first);
        ((TextView) findViewById(R.id.btn_select_pic_two)).setText(second);
        findViewById(R.id.btn_select_pic_one).setOnClickListener(this);
        findViewById(R.id.btn_select_pic_two).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style);
        DisplayMetrics d = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(d);
        window.setLayout(d.widthPixels, window.getAttributes().height);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onClick(View view) {
        if (onClickItem != null) {
            if (view.getId() == R.id.btn_select_pic_one) {
                onClickItem.camera();
            } else if (view.getId() == R.id.btn_select_pic_two) {
                onClickItem.album();
            }
        }
        dismiss();
    }

    public void setOnClickItem(SelectPicDialog.onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public interface onClickItem {
        void camera();

        void album();
    }
}
