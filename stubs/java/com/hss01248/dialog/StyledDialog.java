// Stand-in for DialogUtil's StyledDialog (com.hss01248.dialog): builds dialogs on the context
// given to init (the app passes the current activity).
package com.hss01248.dialog;

import android.content.Context;

import com.hss01248.dialog.config.ConfigBean;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.hss01248.dialog.interfaces.MyItemDialogListener;

import java.util.List;

public class StyledDialog {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx;
    }

    public static ConfigBean buildIosAlert(CharSequence title, CharSequence msg, MyDialogListener listener) {
        return ConfigBean.iosAlert(context, title, msg, listener);
    }

    public static ConfigBean buildBottomItemDialog(List<? extends CharSequence> words, CharSequence bottomTxt,
                                                   MyItemDialogListener listener) {
        return ConfigBean.bottomItems(context, words, bottomTxt, listener);
    }
}
