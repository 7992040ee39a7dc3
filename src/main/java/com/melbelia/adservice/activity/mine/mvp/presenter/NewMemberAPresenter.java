/*
 * Checks a typed phone number and picks the next member screen depending on whether the model
 * finds that user. checkUser validates the text with isChinaPhoneLegal and asks the model whether
 * the user exists. It then opens either the existing-user form or the unregistered-user screen
 * with the phone in a Bundle, and finishes the current activity either way.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import android.os.Bundle;
import android.widget.EditText;

import com.melbelia.adservice.activity.mine.NewMemberActivityA;
import com.melbelia.adservice.activity.mine.NewMemberActivityB;
import com.melbelia.adservice.activity.mine.NewMemberUnRegisActivity;
import com.melbelia.adservice.activity.mine.mvp.inter.OnisExistUserCall;
import com.melbelia.adservice.activity.mine.mvp.model.NewMemberAModelImp;
import com.melbelia.adservice.bean.ExistUserBean;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;

import java.util.regex.PatternSyntaxException;

public class NewMemberAPresenter extends BasePresenter<NewMemberActivityA,NewMemberAModelImp> {


    public NewMemberAPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected NewMemberAModelImp getModel() {
        return new NewMemberAModelImp();
    }

    public void checkUser(EditText etNewMemberAPhone) {
        // An invalid number only shows a toast, and no request is made.
        if (isChinaPhoneLegal(etNewMemberAPhone.getText().toString())) {
            // Captured once so both callbacks forward the number as it was when the check started.
            String phone = etNewMemberAPhone.getText().toString();
            model.isExistUser(phone, new OnisExistUserCall() {
                @Override
                public void success(ExistUserBean bean) {
                    Bundle bundle = new Bundle();
                    bundle.putString("0x0000013", phone);
                    bundle.putInt("isEdit", 0);
                    NewMemberActivityB.open(activity, bundle);
                    activity.finish();
                }

                // Any request error, whatever its code, is handled as a user not found and leads
                // to the unregistered-user screen.
                @Override
                public void reuqestError(String errorCode, String errorMsg) {
                    Bundle bundle = new Bundle();
                    bundle.putString("0x0000051", phone);
                    NewMemberUnRegisActivity.open(activity, bundle);
                    activity.finish();
                }

                // Both loading callbacks are left empty, so no loading indicator is shown for this
                // lookup.
                @Override
                public void showLodaing() {

                }

                @Override
                public void dimissLoading() {

                }
            });
        } else {
            getView().showToast("请输入正确的手机号");
        }
    }
    /**
     * True only when the input is exactly 11 digits; letters or symbols, as in "abcdefghijk",
     * do not pass.
     */
    private boolean isChinaPhoneLegal(String str) throws PatternSyntaxException {
        boolean isPhone = false;
        if (str.length() == 11 && str.matches("\\d{11}")) {
            isPhone = true;
        }
        return isPhone;
    }
}
