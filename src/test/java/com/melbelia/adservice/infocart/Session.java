package com.melbelia.adservice.infocart;

import com.google.gson.JsonObject;
import com.melbelia.adservice.support.TestSupport;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.orhanobut.hawk.Hawk;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/** What each test of this package starts from: the server, the app's set-up, a new logged-in user. */
final class Session {

    private Session() {
    }

    /** the new user's LoginDto */
    static JsonObject start() {
        TestSupport.startServer();
        // AppApplication is not in the build yet: what it sets up for these screens
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        GlideUtil.init(RuntimeEnvironment.getApplication());
        HttpHelper.initHttp(RuntimeEnvironment.getApplication());
        // A ButterKnife button tapped at the end of an earlier test blocks every such button until
        // its re-enable runs on the looper, and the looper's reset between tests drops it.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        String phone = TestSupport.newPhone();
        TestSupport.addUser(phone, "abc123");
        JsonObject user = TestSupport.login(phone);
        TestSupport.useStandInServer();
        return user;
    }
}
