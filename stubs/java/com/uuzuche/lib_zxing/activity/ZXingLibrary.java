// Stand-in for lib_zxing's ZXingLibrary (com.uuzuche.lib_zxing.activity): the real one measures
// the screen for its camera preview; the stand-in scanner has no preview, so there is nothing to set.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {

    public static void initDisplayOpinion(Context context) {
    }
}
