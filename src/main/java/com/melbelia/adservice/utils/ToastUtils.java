/*
 * Shows short messages through one shared Toast, so a new text replaces the visible one instead of
 * queuing another toast.
 */
package com.melbelia.adservice.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private static Toast mToast ;
    public static void showToast(Context context, String text){
        // The first caller's context is kept inside the shared Toast for the life of the process.
        if(mToast==null){
            mToast=Toast.makeText(context,text,Toast.LENGTH_SHORT);
        }else {
            mToast.setText(text);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }

}
