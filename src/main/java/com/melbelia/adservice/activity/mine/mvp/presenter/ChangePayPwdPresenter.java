package com.melbelia.adservice.activity.mine.mvp.presenter;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.melbelia.adservice.activity.mine.ChangePayPwdActivity;
import com.melbelia.adservice.activity.mine.mvp.model.ChangePayPwdModelImp;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;

import java.util.Timer;
import java.util.TimerTask;

/**
 * SMS check step of setting or changing the pay password; the screen does the requests itself.
 */
public class ChangePayPwdPresenter extends BasePresenter<ChangePayPwdActivity, ChangePayPwdModelImp> {

    public ChangePayPwdPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected ChangePayPwdModelImp getModel() {
        return new ChangePayPwdModelImp();
    }

    /**
     * 唤醒键盘
     */
    public void showSoftInput(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 2);
                timer.cancel();
            }
        }, 500);
    }
}
