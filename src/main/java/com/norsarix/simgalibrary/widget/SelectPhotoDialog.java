package com.norsarix.simgalibrary.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 选择图片来源：拍照(onOneClick) 或 相册(onTwoClick)
 */
public class SelectPhotoDialog {
    private final AlertDialog dialog;
    private onClickItem onClickItem;

    public interface onClickItem {
        void onOneClick();

        void onTwoClick();
    }

    public SelectPhotoDialog(Context context) {
        dialog = new AlertDialog.Builder(context)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (onClickItem == null) {
                            return;
                        }
                        if (which == 0) {
                            onClickItem.onOneClick();
                        } else {
                            onClickItem.onTwoClick();
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }

    public void setOnClickItem(onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
