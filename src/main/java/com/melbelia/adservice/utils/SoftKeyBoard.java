/*
 * Hides the soft keyboard for the window that holds the given view, using the system input method
 * service.
 */
package com.melbelia.adservice.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftKeyBoard {
    public static void hide(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // When the service lookup returns null, the call does nothing.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //隐藏键盘
        }
    }
}
