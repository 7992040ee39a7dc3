// Stand-in for Geetest GT3's GT3ConfigBean (com.geetest.sdk): the captcha's settings, its
// listener and the first-step data the app fetched from its server.
package com.geetest.sdk;

import com.geetest.sdk.utils.GT3ServiceNode;

import org.json.JSONObject;

public class GT3ConfigBean {

    private int pattern = 1;
    private boolean unCanceledOnTouchKeyCodeBack;
    private boolean canceledOnTouchOutside = true;
    private String lang;
    private int timeout = 10000;
    private int webviewTimeout = 10000;
    private GT3ServiceNode gt3ServiceNode = GT3ServiceNode.NODE_CHINA;
    private GT3Listener listener;
    private JSONObject api1Json;

    public void setPattern(int pattern) {
        this.pattern = pattern;
    }

    public void setUnCanceledOnTouchKeyCodeBack(boolean unCanceled) {
        this.unCanceledOnTouchKeyCodeBack = unCanceled;
    }

    public void setCanceledOnTouchOutside(boolean canceled) {
        this.canceledOnTouchOutside = canceled;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setWebviewTimeout(int webviewTimeout) {
        this.webviewTimeout = webviewTimeout;
    }

    public void setGt3ServiceNode(GT3ServiceNode node) {
        this.gt3ServiceNode = node;
    }

    public void setListener(GT3Listener listener) {
        this.listener = listener;
    }

    public void setApi1Json(JSONObject api1Json) {
        this.api1Json = api1Json;
    }

    GT3Listener getListener() {
        return listener;
    }

    JSONObject getApi1Json() {
        return api1Json;
    }

    boolean isUnCanceledOnTouchKeyCodeBack() {
        return unCanceledOnTouchKeyCodeBack;
    }

    boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }
}
