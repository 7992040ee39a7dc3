// Stand-in for Geetest GT3's GT3ErrorBean (com.geetest.sdk): why a captcha step failed.
package com.geetest.sdk;

public class GT3ErrorBean {

    public String errorCode;
    public String errorDesc;
    public long duration;
    public String challenge;
    public String type;

    public GT3ErrorBean(String errorCode, String errorDesc, long duration, String challenge, String type) {
        this.errorCode = errorCode;
        this.errorDesc = errorDesc;
        this.duration = duration;
        this.challenge = challenge;
        this.type = type;
    }
}
