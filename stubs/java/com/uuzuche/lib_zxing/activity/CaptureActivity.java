// Stand-in for lib_zxing's CaptureActivity (com.uuzuche.lib_zxing.activity): there is no camera
// here, so the "scanned" text comes from the system property standin.scan. With it set, the
// activity returns RESULT_OK with result_type 1 and result_string = that text; without it, it
// cancels (RESULT_CANCELED, no data) as a user backing out of the scanner does.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = System.getProperty("standin.scan");
        if (text == null) {
            setResult(Activity.RESULT_CANCELED);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS);
            bundle.putString(CodeUtils.RESULT_STRING, text);
            Intent data = new Intent();
            data.putExtras(bundle);
            setResult(Activity.RESULT_OK, data);
        }
        finish();
    }
}
