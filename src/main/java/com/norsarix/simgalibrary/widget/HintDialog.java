package com.norsarix.simgalibrary.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 提示框：buttons 为 {左, 右}，左边取消(cancle)，右边确认(callback)；只给一个按钮时它就是确认
 */
public class HintDialog {
    private final AlertDialog dialog;
    private Callback callback;

    public interface Callback {
        void callback();

        void cancle();
    }

    public HintDialog(Context context, String title, String content, String[] buttons) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(content).setCancelable(false);
        if (title != null && title.length() > 0) {
            builder.setTitle(title);
        }
        builder.setPositiveButton(buttons[buttons.length - 1], new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callback != null) {
                    callback.callback();
                }
            }
        });
        if (buttons.length > 1) {
            builder.setNegativeButton(buttons[0], new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (callback != null) {
                        callback.cancle();
                    }
                }
            });
        }
        dialog = builder.create();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
