package standin.server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import standin.server.Reply;
import standin.server.Request;
import standin.server.StandInServer;
import standin.server.Store;

/**
 * The api paths of the mine C area (ads, merchant, members), answered from the
 * store; its data file is stubs/server/data/minec.json. Owned by the minec helper.
 *
 * Tables:
 *   adPlacements     {userId, adCode, adTitle, adContent, type 1 text|2 picture|3 video, adType,
 *                     picPath, videoPath, orderIds "5,9", status 1 pending|2 passed|3 refused|
 *                     4 revoked, reason, checkTime, createTime}
 *   shopApplications {userId, shopName, phone, personMoney, businessHours, address, areaId,
 *                     areaStr, lng, lat, idcardFrontImg, idcardVersoImg, businessLicense, createTime}
 *   memberUsers      {ownerId, phone, name, relation, registerStatus 0 has an account|1 has none,
 *                     sex, birthTime, idNumber, cardFace, cardBack, userPhones, userCommunityIds}
 * It reads the tables of others: orders and boards (home: a paid order's boards are the user's to
 * put ads on), equipments and equipmentRecords (home: devices the user authorised by scanning),
 * shops (home: the merchant's shop, made from the application when it is approved), memberFaces
 * (minea), users.
 * Reviews (the /standin/ paths of the frame): an ad, POST /standin/rows/adPlacements/ID
 * {"status":2} or {"status":3,"reason":".."}; a merchant application, POST /standin/rows/users/ID
 * {"isShop":1} or {"isShop":3,"reason":".."}.
 * Data: adSpecification (the limits the ad editors show).
 */
public class MineCRoutes implements StandInServer.Routes {

    private static final String[] AD_TYPES = {"", "文字广告", "图片广告", "视频广告"};
    private final Store store = Store.get();

    @Override
    public void register(StandInServer server) {
        server.route("order/myAdList.json", this::myAdList);
        server.route("board/goPicPage.json", request -> Reply.ok(store.data("minec").get("adSpecification")));
        server.route("board/saveTextAd.json", request -> place(request, 1));
        server.route("board/savePicAd.json", request -> place(request, "3".equals(request.param("type")) ? 3 : 2));
        server.route("board/AdList.json", this::adList);
        server.route("board/adDetails.json", this::adDetails);
        server.route("board/repealAd.json", this::repealAd);
        server.route("equipment/equipmentRecordList.json", this::equipmentList);
        server.route("equipment/delete.json", this::deleteEquipment);
        server.route("shop/saveShop.json", this::saveShop);
        server.route("shop/myShop.json", request -> Reply.ok(myShop(request.user())));
        server.route("shop/updateShop.json", this::updateShop);
        server.route("shop/deleteShopPic.json", this::deleteShopPic);
        server.route("memberUser/memberUserList.json", this::memberList);
        server.route("memberUser/delete.json", this::deleteMembers);
        server.route("memberUser/existUser.json", this::existUser);
        server.route("memberUser/saveMemberUser.json", this::bindExistUser);
        server.route("memberUser/bindMemberUser.json", this::bindUnExistUser);
        server.route("memberUser/edit.json", this::editMember);
    }

    // ---- boards paid for and the ads put on them

    /** every board of the user's paid orders; putStatus 1 once a pending or passed ad uses the order */
    private Reply myAdList(Request request) {
        JsonObject user = request.user();
        JsonArray list = new JsonArray();
        for (JsonObject order : paidOrders(user)) {
            long orderId = order.get("id").getAsLong();
            for (String boardId : Store.str(order, "adId").split(",")) {
                JsonObject board = store.find("boards", boardId);
                if (board == null) {
                    continue;
                }
                JsonObject row = board.deepCopy();
                row.addProperty("orderId", String.valueOf(orderId));
                row.addProperty("startTime", Store.str(order, "startTime"));
                row.addProperty("endTime", Store.str(order, "endTime"));
                row.addProperty("rentDays", Store.str(order, "days"));
                row.addProperty("putStatus", inUse(user, orderId) ? 1 : 0);
                list.add(row);
            }
        }
        return Reply.ok(list);
    }

    private List<JsonObject> paidOrders(JsonObject user) {
        return store.where("orders", o -> own(o, "userId", user) && "2".equals(Store.str(o, "orderStatus")));
    }

    private boolean inUse(JsonObject user, long orderId) {
        return !store.where("adPlacements", a -> own(a, "userId", user) && active(a)
                && orderIds(a).contains(String.valueOf(orderId))).isEmpty();
    }

    private static boolean active(JsonObject ad) {
        int status = ad.get("status").getAsInt();
        return status == 1 || status == 2;
    }

    private static Set<String> orderIds(JsonObject ad) {
        Set<String> ids = new LinkedHashSet<>();
        for (String id : Store.str(ad, "orderIds").split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    /** a new ad on the orders named by orderIds, waiting for review */
    private Reply place(Request request, int type) {
        JsonObject user = request.user();
        String title = request.required("adTitle", "请输入广告标题");
        JsonObject ad = new JsonObject();
        ad.addProperty("orderIds", request.param("orderIds", ""));
        Set<String> ids = orderIds(ad);
        if (ids.isEmpty()) {
            return Reply.fail("请选择要投放的广告牌");
        }
        for (String id : ids) {
            JsonObject order = store.find("orders", id);
            if (order == null || !own(order, "userId", user) || !"2".equals(Store.str(order, "orderStatus"))) {
                return Reply.fail("订单不存在或未支付");
            }
            if (inUse(user, order.get("id").getAsLong())) {
                return Reply.fail("广告牌已投放广告");
            }
        }
        ad.addProperty("orderIds", String.join(",", ids));
        ad.addProperty("userId", user.get("id").getAsLong());
        ad.addProperty("adTitle", title);
        ad.addProperty("type", type);
        ad.addProperty("adType", AD_TYPES[type]);
        if (type == 1) {
            ad.addProperty("adContent", request.required("adContent", "请输入广告正文"));
        } else if (type == 2) {
            ad.addProperty("picPath", request.required("picPath", "请选择图片"));
        } else {
            ad.addProperty("videoPath", request.required("videoPath", "请选择视频"));
            ad.addProperty("picPath", request.param("picPath", ""));
        }
        ad.addProperty("status", 1);
        ad.addProperty("reason", "");
        ad.addProperty("createTime", Store.now());
        ad.addProperty("adCode", "AD" + System.currentTimeMillis() + store.nextId("adPlacements"));
        return Reply.ok("投放成功", record(store.insert("adPlacements", ad)));
    }

    /** an ad as the record list and the details read it: its boards, their count and play time */
    private JsonObject record(JsonObject ad) {
        JsonObject record = ad.deepCopy();
        JsonArray boards = new JsonArray();
        String start = "";
        String end = "";
        for (String id : orderIds(ad)) {
            JsonObject order = store.find("orders", id);
            if (order == null) {
                continue;
            }
            if (start.isEmpty() || Store.str(order, "startTime").compareTo(start) < 0) {
                start = Store.str(order, "startTime");
            }
            if (Store.str(order, "endTime").compareTo(end) > 0) {
                end = Store.str(order, "endTime");
            }
            for (String boardId : Store.str(order, "adId").split(",")) {
                JsonObject board = store.find("boards", boardId);
                if (board != null) {
                    boards.add(board);
                }
            }
        }
        record.add("adList", boards);
        record.addProperty("adCount", boards.size());
        record.addProperty("adName", boards.size() == 0 ? "" : Store.str(boards.get(0).getAsJsonObject(), "name"));
        record.addProperty("rentTime", start.isEmpty() ? "" : start + "," + end);
        record.addProperty("startTime", start);
        record.addProperty("endTime", end);
        return record;
    }

    /** the user's ads, newest first, of one review state when status is sent */
    private Reply adList(Request request) {
        JsonObject user = request.user();
        String status = request.param("status", "");
        List<JsonObject> ads = store.where("adPlacements", a -> own(a, "userId", user)
                && (status.isEmpty() || status.equals(Store.str(a, "status"))));
        ads.sort(Comparator.comparing((JsonObject a) -> Store.str(a, "createTime"))
                .thenComparing(a -> a.get("id").getAsLong()).reversed());
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject ad : Store.page(ads, request)) {
            JsonObject row = record(ad);
            row.remove("adList");
            page.add(row);
        }
        return Reply.ok(page);
    }

    private JsonObject ownAd(Request request) {
        JsonObject user = request.user();
        String code = request.required("adCode", "广告不存在");
        for (JsonObject ad : store.where("adPlacements", a -> code.equals(Store.str(a, "adCode")))) {
            if (own(ad, "userId", user)) {
                return ad;
            }
        }
        throw new Reply.Fail("广告不存在");
    }

    private Reply adDetails(Request request) {
        return Reply.ok(record(ownAd(request)));
    }

    /** revoking frees the boards for another ad; only a pending or passed ad can be revoked */
    private Reply repealAd(Request request) {
        JsonObject ad = ownAd(request);
        if (!active(ad)) {
            return Reply.fail("该广告不能撤销");
        }
        ad.addProperty("status", 4);
        return Reply.ok("撤销成功", "撤销成功");
    }

    // ---- authorised devices (a raw body: the app reads it without the envelope)

    private Reply equipmentList(Request request) {
        JsonObject answer = new JsonObject();
        JsonObject user = request.userOrNull();
        if (user == null) {
            answer.addProperty("code", "5000103");
            answer.addProperty("message", "请先登录");
            return Reply.raw(answer);
        }
        JsonArray list = new JsonArray();
        for (JsonObject record : store.where("equipmentRecords", r -> own(r, "userId", user))) {
            JsonObject row = record.deepCopy();
            JsonObject equipment = store.find("equipments", Store.str(record, "equipmentId"));
            if (equipment != null) {
                for (String field : new String[]{"name", "equipmentCode", "areaName", "address"}) {
                    row.add(field, equipment.get(field));
                }
            }
            list.add(row);
        }
        answer.addProperty("code", Reply.OK);
        answer.addProperty("message", "成功");
        answer.add("object", list);
        return Reply.raw(answer);
    }

    private Reply deleteEquipment(Request request) {
        JsonObject user = request.user();
        JsonObject record = store.find("equipmentRecords", request.required("equipmentRecordId", "请选择设备"));
        if (record == null || !own(record, "userId", user)) {
            return Reply.fail("设备不存在");
        }
        store.delete("equipmentRecords", record.get("id").getAsLong());
        return Reply.ok("删除成功", "删除成功");
    }

    // ---- merchant

    /** an application waits for review: the user's isShop becomes 2 until a reviewer sets 1 or 3 */
    private Reply saveShop(Request request) {
        JsonObject user = request.user();
        int isShop = user.get("isShop").getAsInt();
        if (isShop == 1) {
            return Reply.fail("您已是商户");
        }
        if (isShop == 2) {
            return Reply.fail("申请审核中");
        }
        JsonObject shop = new JsonObject();
        shop.addProperty("userId", user.get("id").getAsLong());
        shop.addProperty("shopName", request.required("shopName", "商户名字不能为空"));
        shop.addProperty("phone", request.required("phone", "商户联系电话不能为空"));
        shop.addProperty("personMoney", number(request.required("personMoney", "商户人均消费不能为空")));
        shop.addProperty("businessHours", request.required("businessHours", "商户营业时间不能为空"));
        shop.addProperty("address", request.required("address", "商户详细地址不能为空"));
        shop.addProperty("areaId", number(request.required("areaId", "请选择地址")));
        shop.addProperty("areaStr", request.required("areaStr", "请选择地址"));
        shop.addProperty("lng", Double.parseDouble(request.param("lng", "0")));
        shop.addProperty("lat", Double.parseDouble(request.param("lat", "0")));
        shop.addProperty("idcardFrontImg", request.required("idcardFrontImg", "请拍取身份证正面照"));
        shop.addProperty("idcardVersoImg", request.required("idcardVersoImg", "请拍取身份证反面照"));
        shop.addProperty("businessLicense", request.required("businessLicense", "请上传营业执照"));
        shop.addProperty("status", 1);
        shop.addProperty("createTime", Store.now());
        store.insert("shopApplications", shop);
        user.addProperty("isShop", 2);
        user.addProperty("reason", "");
        return Reply.ok("申请成功", shop);
    }

    /** the merchant's shop; an approved application becomes a shop the first time it is read */
    private JsonObject myShop(JsonObject user) {
        List<JsonObject> shops = store.where("shops", s -> own(s, "userId", user));
        if (!shops.isEmpty()) {
            return shops.get(0);
        }
        List<JsonObject> applications = store.where("shopApplications", a -> own(a, "userId", user));
        if (user.get("isShop").getAsInt() != 1 || applications.isEmpty()) {
            throw new Reply.Fail("您还不是商户");
        }
        JsonObject shop = applications.get(applications.size() - 1).deepCopy();
        shop.remove("id");
        shop.addProperty("status", 2);
        shop.addProperty("shopCoverImg", "");
        shop.add("shopPic", new JsonArray());
        shop.addProperty("shopCode", "SH" + System.currentTimeMillis());
        return store.insert("shops", shop);
    }

    private Reply updateShop(Request request) {
        JsonObject shop = myShop(request.user());
        if (!shop.get("id").getAsString().equals(request.param("id", ""))) {
            return Reply.fail("商户不存在");
        }
        shop.addProperty("shopName", request.required("shopName", "商户名字不能为空"));
        shop.addProperty("phone", request.required("phone", "商户联系电话不能为空"));
        shop.addProperty("personMoney", number(request.required("personMoney", "商户人均消费不能为空")));
        shop.addProperty("shopCoverImg", request.required("shopCoverImg", "请上传封面照片"));
        JsonArray pics = pictures(shop);
        for (String path : request.param("picPath", "").split(",")) {
            if (!path.trim().isEmpty()) {
                JsonObject pic = new JsonObject();
                pic.addProperty("id", nextPicId());
                pic.addProperty("picPath", path.trim());
                pics.add(pic);
            }
        }
        shop.add("shopPic", pics);
        return Reply.ok("修改成功", shop);
    }

    private Reply deleteShopPic(Request request) {
        JsonObject shop = myShop(request.user());
        String picId = request.required("picId", "请选择图片");
        JsonArray pics = pictures(shop);
        for (int i = 0; i < pics.size(); i++) {
            if (picId.equals(Store.str(pics.get(i).getAsJsonObject(), "id"))) {
                pics.remove(i);
                shop.add("shopPic", pics);
                return Reply.ok("删除成功", new JsonObject());
            }
        }
        return Reply.fail("图片不存在");
    }

    private static JsonArray pictures(JsonObject shop) {
        JsonElement pics = shop.get("shopPic");
        return pics != null && pics.isJsonArray() ? pics.getAsJsonArray() : new JsonArray();
    }

    private long nextPicId() {
        long max = 0;
        for (JsonObject shop : store.rows("shops")) {
            for (JsonElement pic : pictures(shop)) {
                if (pic.isJsonObject() && pic.getAsJsonObject().has("id")) {
                    max = Math.max(max, pic.getAsJsonObject().get("id").getAsLong());
                }
            }
        }
        return max + 1;
    }

    // ---- members

    /** the user's members; register=1 keeps those with an account of their own (for sharing) */
    private Reply memberList(Request request) {
        JsonObject user = request.user();
        boolean registered = "1".equals(request.param("register"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject member : store.where("memberUsers", m -> own(m, "ownerId", user))) {
            if (!registered || member.get("registerStatus").getAsInt() == 0) {
                list.add(member(member));
            }
        }
        return Reply.ok(list);
    }

    /** a member as the app reads it, with its account's id and whether a face is enrolled */
    private JsonObject member(JsonObject row) {
        JsonObject member = row.deepCopy();
        JsonObject account = row.get("registerStatus").getAsInt() == 0 ? store.userByPhone(Store.str(row, "phone")) : null;
        member.addProperty("userId", account == null ? 0 : account.get("id").getAsLong());
        boolean face = account != null ? account.get("isFaces").getAsInt() != 0
                : !store.where("memberFaces", f -> Store.str(f, "memberUserId").equals(Store.str(row, "id"))).isEmpty();
        member.addProperty("faceDiscern", face ? "1" : "0");
        return member;
    }

    /** the user's member with this id (the leave-word and face paths of mine A check it too); refused when it is not the user's */
    static JsonObject ownMember(JsonObject user, String id) {
        JsonObject member = Store.get().find("memberUsers", id);
        if (member == null || !own(member, "ownerId", user)) {
            throw new Reply.Fail("成员不存在");
        }
        return member;
    }

    private Reply deleteMembers(Request request) {
        JsonObject user = request.user();
        List<JsonObject> members = new ArrayList<>();
        for (String id : request.required("ids", "请选择成员").split(",")) {
            if (!id.trim().isEmpty()) {
                members.add(ownMember(user, id));
            }
        }
        for (JsonObject member : members) {
            store.delete("memberUsers", member.get("id").getAsLong());
        }
        return Reply.ok("删除成功", "删除成功");
    }

    /** the public profile of the registered user with this phone */
    private Reply existUser(Request request) {
        request.user();
        JsonObject account = store.userByPhone(request.required("phone", "请输入手机号"));
        if (account == null) {
            return Reply.fail("用户不存在");
        }
        JsonObject profile = new JsonObject();
        for (String field : new String[]{"id", "phone", "nickname", "avatar", "sex", "birthTime", "areaName", "isFaces"}) {
            profile.add(field, account.get(field));
        }
        return Reply.ok(profile);
    }

    private Reply bindExistUser(Request request) {
        JsonObject user = request.user();
        String phone = request.required("phone", "请输入手机号");
        JsonObject account = store.userByPhone(phone);
        if (account == null) {
            return Reply.fail("用户不存在");
        }
        JsonObject member = newMember(user, request, phone, 0);
        member.add("sex", account.get("sex"));
        member.add("birthTime", account.get("birthTime"));
        return Reply.ok("绑定成功", member(store.insert("memberUsers", member)));
    }

    private Reply bindUnExistUser(Request request) {
        JsonObject user = request.user();
        String phone = request.required("phone", "请输入正确的手机号");
        if (phone.length() != 11) {
            return Reply.fail("请输入正确的手机号");
        }
        JsonObject member = newMember(user, request, phone, 1);
        member.addProperty("sex", number(request.required("sex", "请选择成员性别")));
        member.addProperty("birthTime", day(request.required("birthTime", "请选择成员出生日期")));
        setOptional(member, request, "idNumber", "cardFace", "cardBack", "userCommunityIds");
        return Reply.ok("绑定成功", member(store.insert("memberUsers", member)));
    }

    private JsonObject newMember(JsonObject user, Request request, String phone, int registerStatus) {
        if (phone.equals(Store.str(user, "phone"))) {
            throw new Reply.Fail("不能添加自己为成员");
        }
        if (!store.where("memberUsers", m -> own(m, "ownerId", user) && phone.equals(Store.str(m, "phone"))).isEmpty()) {
            throw new Reply.Fail("该成员已添加");
        }
        JsonObject member = new JsonObject();
        member.addProperty("ownerId", user.get("id").getAsLong());
        member.addProperty("phone", phone);
        member.addProperty("name", request.required("name", "请输入成员姓名"));
        member.addProperty("relation", request.required("relation", "请输入成员关系"));
        member.addProperty("registerStatus", registerStatus);
        member.addProperty("idNumber", "");
        member.addProperty("cardFace", "");
        member.addProperty("cardBack", "");
        member.addProperty("userPhones", request.param("userPhones", ""));
        member.addProperty("userCommunityIds", "");
        member.addProperty("createTime", Store.now());
        return member;
    }

    /** sets the fields sent; sharing lists are replaced by what is sent */
    private Reply editMember(Request request) {
        JsonObject member = ownMember(request.user(), request.required("memberId", "成员不存在"));
        member.addProperty("name", request.required("name", "请输入成员姓名"));
        member.addProperty("relation", request.required("relation", "请输入成员关系"));
        if (request.param("sex") != null) {
            member.addProperty("sex", number(request.param("sex")));
        }
        if (request.param("birthTime") != null) {
            member.addProperty("birthTime", day(request.param("birthTime")));
        }
        setOptional(member, request, "idNumber", "cardFace", "cardBack", "userPhones", "userCommunityIds");
        return Reply.ok("编辑成功", "编辑成功");
    }

    private static void setOptional(JsonObject row, Request request, String... fields) {
        for (String field : fields) {
            String value = request.param(field);
            if (value != null) {
                row.addProperty(field, value);
            }
        }
    }

    // ---- helpers

    /** a birthday as the data keeps it, yyyy-MM-dd HH:mm:ss (the form sends the day alone) */
    private static String day(String date) {
        return date.length() == 10 ? date + " 00:00:00" : date;
    }

    private static boolean own(JsonObject row, String field, JsonObject user) {
        return row.has(field) && row.get(field).getAsLong() == user.get("id").getAsLong();
    }

    private static long number(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            throw new Reply.Fail("请输入数字");
        }
    }
}
