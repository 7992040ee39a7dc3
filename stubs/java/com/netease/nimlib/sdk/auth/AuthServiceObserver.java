// Stand-in for NetEase NIM's AuthServiceObserver (com.netease.nimlib.sdk.auth): registers the
// observers of the account's other clients and of the online status.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

import java.util.List;

public interface AuthServiceObserver {

    void observeOtherClients(Observer<List<OnlineClient>> observer, boolean register);

    void observeOnlineStatus(Observer<StatusCode> observer, boolean register);
}
