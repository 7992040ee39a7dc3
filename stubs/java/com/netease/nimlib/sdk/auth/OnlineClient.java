// Stand-in for NetEase NIM's OnlineClient (com.netease.nimlib.sdk.auth): another device logged in
// to the same account.
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

public interface OnlineClient extends Serializable {

    int getClientType();
}
