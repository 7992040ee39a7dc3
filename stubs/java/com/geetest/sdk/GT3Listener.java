// Stand-in for Geetest GT3's GT3Listener (com.geetest.sdk): the app's side of the captcha flow.
package com.geetest.sdk;

public abstract class GT3Listener {

    /** The captcha view is shown. */
    public void onDialogReady(String duration) {
    }

    /** The user's answer, as JSON with geetest_challenge, geetest_validate and geetest_seccode. */
    public void onDialogResult(String result) {
    }

    public abstract void onReceiveCaptchaCode(int code);

    /** The app's own check of the answer succeeded (after showSuccessDialog). */
    public abstract void onSuccess(String result);

    public abstract void onFailed(GT3ErrorBean errorBean);

    /** Custom flow: the app is to fetch the captcha's first-step data now. */
    public abstract void onButtonClick();

    public abstract void onClosed(int num);

    public abstract void onStatistics(String result);
}
