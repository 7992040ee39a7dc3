/*
 * Checks the name the user typed and returns it to the calling screen as an activity result.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.melbelia.adservice.activity.mine.ModifyNameActivity;
import com.melbelia.adservice.activity.mine.mvp.model.ModifyNameModelImp;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;

public class ModifyNamePresenter extends BasePresenter<ModifyNameActivity, ModifyNameModelImp> {

    public ModifyNamePresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected ModifyNameModelImp getModel() {
        return new ModifyNameModelImp();
    }

    /**
     * Empty input shows a toast saying the content cannot be empty and keeps the screen open.
     * Otherwise the text goes into an Intent under the key "0x0000020" with result code 4, and the
     * activity closes. The caller must use that same key and code to read the name.
     */
    public void saveName(EditText etInput) {
        if (TextUtils.isEmpty(etInput.getText().toString())) {
            activity.showToast("修改内容不能为空");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("0x0000020", etInput.getText().toString());
        activity.setResult(4, intent);
        activity.finish();
    }
}
