package standin.server.routes;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import standin.server.Reply;
import standin.server.Request;
import standin.server.StandInServer;
import standin.server.Store;

/**
 * Sign-up, sign-in, codes, social binding, the captcha and the user's own data. Social bindings
 * are the table "socialBindings" ({openid, type, userId}); the captcha id is core.json's
 * geetest.gt.
 */
public class AuthRoutes implements StandInServer.Routes {

    private final Store store = Store.get();
    /** captcha challenges issued, by the cookie that went with them */
    private final Map<String, String> challenges = new HashMap<>();

    @Override
    public void register(StandInServer server) {
        server.route("auths/authCode.json", this::authCode);
        server.route("auths/register.json", this::register);
        server.route("auths/login.json", this::login);
        server.route("auths/loginByCode.json", this::loginByCode);
        server.route("auths/resetPassword.json", this::resetPassword);
        server.route("auths/app/socialLogin.json", this::socialLogin);
        server.route("auths/socialBindPhone.json", this::socialBindPhone);
        server.route("auths/vcode.json", this::vcode);
        server.route("apiUser/vpayPassword.json", this::vpayPassword);
        server.route("userInfo/getUserInfo.json", request -> Reply.ok(store.publicUser(request.user())));
        server.route("user/memberUserInfo.json", this::memberUserInfo);
        server.route("geetest/register.json", this::geetestRegister);
        server.route("geetest/validate.json", this::geetestValidate);
    }

    private String phone(Request request) {
        String phone = request.required("phone", "请输入手机号码");
        if (!phone.matches("\\d{11}")) {
            throw new Reply.Fail("请输入正确的手机号码");
        }
        return phone;
    }

    /** type "0": register, bind, a new phone (refused when another user has it); "1": a user's phone */
    private Reply authCode(Request request) {
        String phone = phone(request);
        String type = request.param("type", "1");
        JsonObject owner = store.userByPhone(phone);
        if ("0".equals(type) && owner != null && owner != request.userOrNull()) {
            return Reply.fail("该手机号已注册");
        }
        if ("1".equals(type) && owner == null) {
            return Reply.fail("该手机号未注册");
        }
        store.sendCode(phone, type);
        return Reply.ok("验证码已发送", null);
    }

    private Reply register(Request request) {
        String phone = phone(request);
        String password = request.required("password", "请输入密码");
        if (store.userByPhone(phone) != null) {
            return Reply.fail("该手机号已注册");
        }
        if (!store.useCode(phone, "0", request.param("vcode"))) {
            return Reply.fail("验证码错误");
        }
        return Reply.ok("注册成功", store.loginDto(store.addUser(phone, password)));
    }

    private Reply login(Request request) {
        JsonObject user = registered(phone(request));
        if (!Store.str(user, "password").equals(request.param("password"))) {
            return Reply.fail("密码错误");
        }
        return Reply.ok("登录成功", store.loginDto(user));
    }

    private Reply loginByCode(Request request) {
        String phone = phone(request);
        JsonObject user = registered(phone);
        if (!store.useCode(phone, "1", request.param("vcode"))) {
            return Reply.fail("验证码错误");
        }
        return Reply.ok("登录成功", store.loginDto(user));
    }

    private Reply resetPassword(Request request) {
        String phone = phone(request);
        JsonObject user = registered(phone);
        String password = request.required("password", "请输入密码");
        if (!store.useCode(phone, "1", request.param("vcode"))) {
            return Reply.fail("验证码错误");
        }
        user.addProperty("password", password);
        return Reply.ok("密码已重置", store.publicUser(user));
    }

    private JsonObject registered(String phone) {
        JsonObject user = store.userByPhone(phone);
        if (user == null) {
            throw new Reply.Fail("该手机号未注册");
        }
        return user;
    }

    /** 10004: no account is bound to this social id yet (the app then asks for a phone) */
    private Reply socialLogin(Request request) {
        String openid = request.required("openid", "授权失败");
        String type = request.param("type", "1");
        for (JsonObject binding : store.rows("socialBindings")) {
            if (openid.equals(Store.str(binding, "openid")) && type.equals(Store.str(binding, "type"))) {
                JsonObject user = store.user(binding.get("userId").getAsLong());
                JsonObject dto = store.loginDto(user);
                dto.addProperty("openId", openid);
                return Reply.ok("登录成功", dto);
            }
        }
        return Reply.fail("10004", "请绑定手机号");
    }

    /** binds the social id to a new account made with this phone and password */
    private Reply socialBindPhone(Request request) {
        String openid = request.required("openid", "授权失败");
        String phone = phone(request);
        String password = request.required("password", "请输入密码");
        if (store.userByPhone(phone) != null) {
            return Reply.fail("该手机号已注册");
        }
        if (!store.useCode(phone, "0", request.param("code"))) {
            return Reply.fail("验证码错误");
        }
        JsonObject user = store.addUser(phone, password);
        if (!request.param("nickname", "").isEmpty()) {
            user.addProperty("nickname", request.param("nickname"));
        }
        if (!request.param("avatar", "").isEmpty()) {
            user.addProperty("avatar", request.param("avatar"));
        }
        JsonObject binding = new JsonObject();
        binding.addProperty("openid", openid);
        binding.addProperty("type", request.param("type", "1"));
        binding.addProperty("userId", user.get("id").getAsLong());
        store.insert("socialBindings", binding);
        JsonObject dto = store.loginDto(user);
        dto.addProperty("openId", openid);
        return Reply.ok("绑定成功", dto);
    }

    /** checks a code sent to the phone (of any type) without using it up */
    private Reply vcode(Request request) {
        if (!store.checkCode(phone(request), null, request.param("vcode"))) {
            return Reply.fail("验证码错误");
        }
        return Reply.ok("验证成功", null);
    }

    private Reply vpayPassword(Request request) {
        store.checkPayPassword(request.user(), request.param("payPassword"));
        return Reply.ok("验证成功", null);
    }

    /** a user by the IM account the login gave */
    private Reply memberUserInfo(Request request) {
        request.user();
        String im = request.param("im", "");
        for (JsonObject user : store.rows(Store.USERS)) {
            if (im.equals(Store.str(user, "im"))) {
                return Reply.ok(store.publicUser(user));
            }
        }
        return Reply.fail("用户不存在");
    }

    /** captcha step 1 (GET): a new challenge, kept with the cookie it is sent with */
    private Reply geetestRegister(Request request) {
        String cookie = UUID.randomUUID().toString().replace("-", "");
        String challenge = UUID.randomUUID().toString().replace("-", "");
        challenges.put(cookie, challenge);
        request.responseHeader("Set-Cookie", "GEETEST_SESSION=" + cookie + "; Path=/");
        JsonObject answer = new JsonObject();
        answer.addProperty("success", 1);
        answer.addProperty("gt", Store.str(store.data("core").getAsJsonObject("geetest"), "gt"));
        answer.addProperty("challenge", challenge);
        answer.addProperty("new_captcha", true);
        return Reply.raw(answer);
    }

    /** captcha step 2: success when the challenge is the one issued with this cookie (used once) */
    private Reply geetestValidate(Request request) {
        String cookie = request.header("Cookie");
        String key = null;
        if (cookie != null) {
            for (String pair : cookie.split(";")) {
                if (pair.trim().startsWith("GEETEST_SESSION=")) {
                    key = pair.trim().substring("GEETEST_SESSION=".length());
                }
            }
        }
        String issued = key == null ? null : challenges.get(key);
        boolean ok = issued != null && issued.equals(request.param("geetest_challenge"))
                && !request.param("geetest_validate", "").isEmpty();
        if (ok) {
            challenges.remove(key);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", ok ? "success" : "fail");
        return Reply.raw(answer);
    }
}
