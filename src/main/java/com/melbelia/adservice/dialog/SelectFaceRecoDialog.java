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

import com.melbelia.adservice.R;

/**
 * Bottom dialog for a member's face: record one now (record()) or upload a photo (upload()), or
 * cancel; every button closes the dialog.
 */
public class SelectFaceRecoDialog extends Dialog implements View.OnClickListener {

    private SelectFaceRecoDialog.onClickItem onClickItem;

    public SelectFaceRecoDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_select_face_reco);
        findViewById(R.id.btn_face_record).setOnClickListener(this);
        findViewById(R.id.btn_face_upload).setOnClickListener(this);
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
            if (view.getId() == R.id.btn_face_record) {
                onClickItem.record();
            } else if (view.getId() == R.id.btn_face_upload) {
                onClickItem.upload();
            }
        }
        dismiss();
    }

    public void setOnClickItem(SelectFaceRecoDialog.onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public interface onClickItem {
        void record();

        void upload();
    }
}
