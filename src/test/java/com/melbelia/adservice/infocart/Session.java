package com.melbelia.adservice.infocart;

import com.google.gson.JsonObject;
import com.melbelia.adservice.support.TestSupport;

/** What each test of this package starts from: the server and a new logged-in user. */
final class Session {

    private Session() {
    }

    /** the new user's LoginDto */
    static JsonObject start() {
        TestSupport.startServer();
        String phone = TestSupport.newPhone();
        TestSupport.addUser(phone, "abc123");
        return TestSupport.login(phone);
    }
}
