// Stand-in for Geetest GT3's GT3GeetestUtils (com.geetest.sdk), custom flow. No captcha service
// is here, so the stand-in dialog answers the challenge that the app's server issued (the
// first-step JSON the app hands over) as a solved captcha would: it reports
// {geetest_challenge: <challenge>, geetest_validate: <challenge>, geetest_seccode: <challenge>|jordan}
// through onDialogResult and leaves the check to the app's server. A first step without a
// challenge fails through onFailed.
package com.geetest.sdk;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

public class GT3GeetestUtils {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GT3ConfigBean config;
    private Dialog dialog;
    private TextView message;
    private long startTime;

    public GT3GeetestUtils(Context context) {
        this.context = context;
    }

    public void init(GT3ConfigBean config) {
        this.config = config;
    }

    /** Opens the captcha dialog and asks the app for the first-step data. */
    public void startCustomFlow() {
        startTime = System.currentTimeMillis();
        showDialog("正在加载验证...");
        config.getListener().onButtonClick();
    }

    /** Called by the app once setApi1Json holds its server's answer. */
    public void getGeetest() {
        JSONObject api1 = config.getApi1Json();
        final String challenge = api1 == null ? "" : api1.optString("challenge");
        if (challenge.isEmpty()) {
            fail("-1", "no challenge from the server", challenge);
            return;
        }
        final GT3Listener listener = config.getListener();
        setMessage("验证中...");
        listener.onDialogReady(String.valueOf(System.currentTimeMillis() - startTime));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (dialog == null) {
                    return;
                }
                listener.onReceiveCaptchaCode(1);
                JSONObject answer = new JSONObject();
                try {
                    answer.put("geetest_challenge", challenge);
                    answer.put("geetest_validate", challenge);
                    answer.put("geetest_seccode", challenge + "|jordan");
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                listener.onDialogResult(answer.toString());
            }
        });
    }

    /** The app's server accepted the answer: close and report success. */
    public void showSuccessDialog() {
        setMessage("验证成功");
        dismiss();
        config.getListener().onSuccess("");
    }

    /** The app's server refused the answer: close and report the failure. */
    public void showFailedDialog() {
        fail("-2", "the server refused the answer", null);
    }

    private void fail(String code, String desc, String challenge) {
        setMessage("验证失败");
        dismiss();
        config.getListener().onFailed(new GT3ErrorBean(code, desc,
                System.currentTimeMillis() - startTime, challenge, "stand-in"));
    }

    private void showDialog(String text) {
        if (dialog == null) {
            message = new TextView(context);
            message.setGravity(Gravity.CENTER);
            int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
            message.setPadding(pad, pad, pad, pad);
            dialog = new Dialog(context);
            dialog.setContentView(message);
            dialog.setCancelable(!config.isUnCanceledOnTouchKeyCodeBack());
            dialog.setCanceledOnTouchOutside(config.isCanceledOnTouchOutside());
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    dialog = null;
                    config.getListener().onClosed(1);
                }
            });
        }
        message.setText(text);
        dialog.show();
    }

    private void setMessage(String text) {
        if (message != null) {
            message.setText(text);
        }
    }

    private void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
