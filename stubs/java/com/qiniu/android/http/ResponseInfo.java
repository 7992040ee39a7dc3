// Stand-in for Qiniu's ResponseInfo (com.qiniu.android.http): the outcome of an upload.
package com.qiniu.android.http;

public final class ResponseInfo {

    /** Qiniu's status code for a request that never reached the network. */
    public static final int NetworkError = -1;

    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }
}
