// Stand-in for NetEase NIM's NIMClient (com.netease.nimlib.sdk): there is no IM server here, so a
// login (and a kick of another client) answers onFailed. The observers registered through
// AuthServiceObserver are kept; deliverOnlineStatus and deliverOtherClients are the stand-in's
// hook for handing them an event as the IM service would (e.g. a forced logout in a test).
package com.netease.nimlib.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.OnlineClient;

import java.util.ArrayList;
import java.util.List;

public class NIMClient {

    /** The code login answers with: NIM's "network unavailable", as no IM server is reachable. */
    public static final int CODE_NO_SERVER = 415;

    private static final List<Observer<StatusCode>> statusObservers = new ArrayList<>();
    private static final List<Observer<List<OnlineClient>>> clientsObservers = new ArrayList<>();

    private static final AuthService AUTH_SERVICE = new AuthService() {
        @Override
        public InvocationFuture<LoginInfo> login(LoginInfo info) {
            return new FailingFuture<>();
        }

        @Override
        public void logout() {
        }

        @Override
        public InvocationFuture<Void> kickOtherClient(OnlineClient client) {
            return new FailingFuture<>();
        }
    };

    private static final AuthServiceObserver AUTH_SERVICE_OBSERVER = new AuthServiceObserver() {
        @Override
        public void observeOtherClients(Observer<List<OnlineClient>> observer, boolean register) {
            keep(clientsObservers, observer, register);
        }

        @Override
        public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
            keep(statusObservers, observer, register);
        }
    };

    /** Nothing to connect to; a given LoginInfo is not logged in. */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        if (clazz == AuthService.class) {
            return (T) AUTH_SERVICE;
        }
        if (clazz == AuthServiceObserver.class) {
            return (T) AUTH_SERVICE_OBSERVER;
        }
        throw new IllegalArgumentException("no stand-in for " + clazz.getName());
    }

    /** Stand-in hook: hands the status to every registered online-status observer. */
    public static void deliverOnlineStatus(StatusCode code) {
        for (Observer<StatusCode> observer : new ArrayList<>(statusObservers)) {
            observer.onEvent(code);
        }
    }

    /** Stand-in hook: hands the list to every registered other-clients observer. */
    public static void deliverOtherClients(List<OnlineClient> clients) {
        for (Observer<List<OnlineClient>> observer : new ArrayList<>(clientsObservers)) {
            observer.onEvent(clients);
        }
    }

    private static <T> void keep(List<Observer<T>> list, Observer<T> observer, boolean register) {
        if (register) {
            if (!list.contains(observer)) {
                list.add(observer);
            }
        } else {
            list.remove(observer);
        }
    }

    /** A request that no server answers: its callback gets onFailed on the main thread. */
    private static class FailingFuture<T> implements InvocationFuture<T> {
        @Override
        public void setCallback(final RequestCallback<T> callback) {
            if (callback == null) {
                return;
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailed(CODE_NO_SERVER);
                }
            });
        }
    }
}
