package com.melbelia.adservice.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.tuo.customview.VerificationCodeView;

/**
 * Asks for the 6-digit pay password. Once six digits are in, it hands them to the callback and
 * closes; the close icon just closes.
 */
public class VerPayPwdDialog extends Dialog {
    @BindView(R.id.btn_ver_pay_pwd)
    ImageView btnVerPayPwd;
    @BindView(R.id.icv_ver_pay_pwd)
    VerificationCodeView icvVerPayPwd;

    private CallBack callBack;

    public VerPayPwdDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_ver_pay_pwd);
        ButterKnife.bind(this);
        icvVerPayPwd.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                String pwd = icvVerPayPwd.getInputContent();
                if (pwd.length() == 6) {
                    dismiss();
                    if (callBack != null) {
                        callBack.onFinshIn(pwd);
                    }
                }
            }

            @Override
            public void deleteContent() {

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        window.setLayout(dm.widthPixels, window.getAttributes().height);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @OnClick(R.id.btn_ver_pay_pwd)
    public void onViewClicked() {
        dismiss();
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onFinshIn(String pwd);
    }
}
