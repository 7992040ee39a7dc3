package standin.server.routes;

import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.List;

import standin.server.Reply;
import standin.server.Request;
import standin.server.StandInServer;
import standin.server.Store;

/**
 * The api paths of the mine A area (account, settings, help, face), answered from the
 * store; its data file is stubs/server/data/minea.json (helpCenter rows, aboutUs,
 * userAgreement, remindDefault). Tables of its own: reminds, feedbacks, leaveMessages,
 * memberFaces. Owned by the minea helper.
 */
public class MineARoutes implements StandInServer.Routes {

    private static final String EDITABLE = "nickname avatar sex birthTime areaName";

    private final Store store = Store.get();

    @Override
    public void register(StandInServer server) {
        server.route("apiUser/editUserInfo.json", this::editUserInfo);
        server.route("userInfo/reinstallPassword.json", this::reinstallPassword);
        server.route("userInfo/editPhone.json", this::editPhone);
        server.route("apiUser/setPayPassword.json", this::setPayPassword);
        server.route("apiUser/editPayPassword.json", this::editPayPassword);
        server.route("apiUser/remind.json", request -> Reply.ok(remind(request.user())));
        server.route("apiUser/settingRemind.json", this::settingRemind);
        server.route("common/aboutUs.json", request -> Reply.ok(store.data("minea").get("aboutUs")));
        server.route("common/userAgreement.json", request -> Reply.ok(store.data("minea").get("userAgreement")));
        server.route("common/helpCenter.json", request -> Reply.ok(store.rows("helpCenter")));
        server.route("common/helpCenterDetails.json", this::helpCenterDetails);
        server.route("consult/saveFeedback.json", this::saveFeedback);
        server.route("leaveMessage/add.json", this::addLeaveMessage);
        server.route("leaveMessage/last.json", this::lastLeaveMessage);
        server.route("apiUser/faceEntry.json", this::faceEntry);
        server.route("apiUser/addFace.json", this::addFace);
    }

    /** one field a call (nickname, avatar, sex 1/0, birthTime yyyy-MM-dd, areaName) */
    private Reply editUserInfo(Request request) {
        JsonObject user = request.user();
        boolean changed = false;
        for (String key : EDITABLE.split(" ")) {
            String value = request.param(key);
            if (value == null) {
                continue;
            }
            if (key.equals("nickname") && value.trim().isEmpty()) {
                return Reply.fail("昵称不能为空");
            }
            if (key.equals("sex")) {
                if (!value.equals("0") && !value.equals("1")) {
                    return Reply.fail("性别不正确");
                }
                user.addProperty(key, Integer.parseInt(value));
            } else {
                user.addProperty(key, value);
            }
            changed = true;
        }
        if (!changed) {
            return Reply.fail("没有要修改的资料");
        }
        return Reply.ok("修改成功", store.publicUser(user));
    }

    /** a new login password for the logged-in user's own phone, with a code of type "1" */
    private Reply reinstallPassword(Request request) {
        JsonObject user = ownPhone(request, request.param("phone"));
        String password = request.required("password", "密码不能为空");
        if (!store.useCode(Store.str(user, "phone"), "1", request.param("vcode"))) {
            return Reply.fail("验证码错误");
        }
        user.addProperty("password", password);
        return Reply.ok("修改成功", null);
    }

    /** moves the account to newPhone, checked by the code sent to newPhone */
    private Reply editPhone(Request request) {
        JsonObject user = ownPhone(request, request.param("phone"));
        String newPhone = request.required("newPhone", "请输入手机号");
        if (!newPhone.matches("\\d{11}")) {
            return Reply.fail("请输入正确的手机号码");
        }
        if (store.userByPhone(newPhone) != null) {
            return Reply.fail("该手机号已注册");
        }
        if (!store.useCode(newPhone, "0", request.param("vcode"))) {
            return Reply.fail("验证码错误");
        }
        user.addProperty("phone", newPhone);
        return Reply.ok("修改成功", null);
    }

    /** the first pay password, after an SMS check of the user's phone */
    private Reply setPayPassword(Request request) {
        JsonObject user = ownPhone(request, request.param("phone"));
        if (!Store.str(user, "payPassword").isEmpty()) {
            return Reply.fail("已设置支付密码");
        }
        String payPassword = payPassword(request.param("payPassword"));
        if (!store.useCode(Store.str(user, "phone"), "1", request.param("vcode"))) {
            return Reply.fail("验证码错误");
        }
        user.addProperty("payPassword", payPassword);
        return Reply.ok("设置成功", store.publicUser(user));
    }

    /** a new pay password, proved by the old one or (forgotten) by an SMS code */
    private Reply editPayPassword(Request request) {
        JsonObject user = request.user();
        String newPayPassword = payPassword(request.param("newPayPassword"));
        String old = request.param("oldPayPassword");
        if (old != null) {
            store.checkPayPassword(user, old);
        } else {
            ownPhone(request, request.param("phone"));
            if (!store.useCode(Store.str(user, "phone"), "1", request.param("vcode"))) {
                return Reply.fail("验证码错误");
            }
        }
        user.addProperty("payPassword", newPayPassword);
        return Reply.ok("修改成功", store.publicUser(user));
    }

    private JsonObject ownPhone(Request request, String phone) {
        JsonObject user = request.user();
        if (phone == null || !phone.equals(Store.str(user, "phone"))) {
            throw new Reply.Fail("请输入本账号的手机号");
        }
        return user;
    }

    private static String payPassword(String value) {
        if (value == null || !value.matches("\\d{6}")) {
            throw new Reply.Fail("支付密码须为6位数字");
        }
        return value;
    }

    /** the user's push preferences, made from remindDefault on first use */
    private JsonObject remind(JsonObject user) {
        long userId = user.get("id").getAsLong();
        List<JsonObject> rows = store.where("reminds", row -> row.get("userId").getAsLong() == userId);
        if (!rows.isEmpty()) {
            return rows.get(0);
        }
        JsonObject row = store.data("minea").getAsJsonObject("remindDefault").deepCopy();
        row.addProperty("userId", userId);
        return store.insert("reminds", row);
    }

    private Reply settingRemind(Request request) {
        JsonObject row = remind(request.user());
        String settingId = request.param("settingId", "");
        if (!settingId.isEmpty() && !settingId.equals(Store.str(row, "id"))) {
            return Reply.fail("设置不存在");
        }
        String value = request.param("value", "");
        if (!value.matches("\\d\\d:\\d\\d~\\d\\d:\\d\\d")) {
            return Reply.fail("推送时间设置不正确");
        }
        row.addProperty("isNote", "1".equals(request.param("isNote")) ? "1" : "0");
        row.addProperty("isPic", "1".equals(request.param("isPic")) ? "1" : "0");
        row.addProperty("value", value);
        return Reply.ok("设置成功", row);
    }

    private Reply helpCenterDetails(Request request) {
        JsonObject row = store.find("helpCenter", request.param("helpCenterId"));
        if (row == null) {
            return Reply.fail("帮助内容不存在");
        }
        return Reply.ok(row);
    }

    private Reply saveFeedback(Request request) {
        JsonObject user = request.user();
        String content = request.required("content", "内容不能为空");
        JsonObject row = new JsonObject();
        row.addProperty("userId", user.get("id").getAsLong());
        row.addProperty("content", content);
        row.addProperty("createTime", Store.now());
        store.insert("feedbacks", row);
        return Reply.ok("反馈成功", null);
    }

    /** type 1 text (content), 2 voice (voicePath), 3 video (videoPath); readStatus 1 unread, 2 read */
    private Reply addLeaveMessage(Request request) {
        JsonObject user = request.user();
        String targetId = request.required("targetId", "请选择留言对象");
        MineCRoutes.ownMember(user, targetId);
        String type = request.param("type", "");
        String field = type.equals("1") ? "content" : type.equals("2") ? "voicePath" : type.equals("3") ? "videoPath" : null;
        if (field == null) {
            return Reply.fail("留言类型不正确");
        }
        String value = request.required(field, "留言内容不能为空");
        JsonObject row = new JsonObject();
        row.addProperty("userId", user.get("id").getAsLong());
        row.addProperty("targetId", Long.parseLong(targetId));
        row.addProperty("type", Integer.parseInt(type));
        row.addProperty(field, value);
        row.addProperty("readStatus", 1);
        row.addProperty("createTime", Store.now());
        store.insert("leaveMessages", row);
        return Reply.ok("留言成功", null);
    }

    private Reply lastLeaveMessage(Request request) {
        JsonObject user = request.user();
        long userId = user.get("id").getAsLong();
        String targetId = request.param("targetId", "");
        MineCRoutes.ownMember(user, targetId);
        JsonObject last = null;
        for (JsonObject row : store.rows("leaveMessages")) {
            if (row.get("userId").getAsLong() == userId && Store.str(row, "targetId").equals(targetId)) {
                last = row;
            }
        }
        return last == null ? Reply.fail("暂无留言") : Reply.ok(last);
    }

    /** the user's own face: the picture is kept and the profile shows it entered */
    private Reply faceEntry(Request request) {
        JsonObject user = request.user();
        user.addProperty("faceImg", store.saveFile("face", "face.jpg", picture(request)));
        user.addProperty("isFaces", 1);
        return Reply.ok("录入成功", null);
    }

    /** a member's face (a member of the user, mine C's table memberUsers), kept by member id */
    private Reply addFace(Request request) {
        JsonObject user = request.user();
        long userId = user.get("id").getAsLong();
        String memberUserId = request.required("memberUserId", "请选择成员");
        MineCRoutes.ownMember(user, memberUserId);
        String path = store.saveFile("face", "face.jpg", picture(request));
        for (JsonObject row : store.rows("memberFaces")) {
            if (Store.str(row, "memberUserId").equals(memberUserId)) {
                row.addProperty("faceImg", path);
                return Reply.ok("录入成功", null);
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("memberUserId", memberUserId);
        row.addProperty("faceImg", path);
        store.insert("memberFaces", row);
        return Reply.ok("录入成功", null);
    }

    private static byte[] picture(Request request) {
        String base64 = request.required("base64", "没有人脸图片");
        try {
            byte[] picture = Base64.getMimeDecoder().decode(base64);
            if (picture.length > 0) {
                return picture;
            }
        } catch (IllegalArgumentException e) {
            // refused below
        }
        throw new Reply.Fail("人脸图片无效");
    }
}
