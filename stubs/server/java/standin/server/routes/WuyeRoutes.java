package standin.server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.imageio.ImageIO;

import standin.server.Reply;
import standin.server.Request;
import standin.server.StandInServer;
import standin.server.Store;

/**
 * The api paths of the property area (wuye), answered from the
 * store; its data file is stubs/server/data/wuye.json (wuyeCommunities with their buildings,
 * doors and gates, wuyeBills with their fee lines per door, wuyeNotices, wuyePayMethods, wuyeAds,
 * and wuyeMemberships: a user's certification for a door, checkStatus "1" under review, "2"
 * approved, "3" refused, "4" blocked; the demo user's is approved). Tables of its own: wuyeOrders,
 * wuyePasses, wuyeUnlockRecords.
 * The review is the stand-in's admin step: POST /standin/rows/wuyeMemberships/ID {"checkStatus":"2"}.
 * Owned by the wuye helper.
 */
public class WuyeRoutes implements StandInServer.Routes {

    static final String COMMUNITIES = "wuyeCommunities";
    static final String MEMBERSHIPS = "wuyeMemberships";
    static final String BILLS = "wuyeBills";
    static final String ORDERS = "wuyeOrders";
    static final String NOTICES = "wuyeNotices";
    static final String PASSES = "wuyePasses";
    static final String RECORDS = "wuyeUnlockRecords";
    static final String ADS = "wuyeAds";
    static final String PAY_METHODS = "wuyePayMethods";

    private final Store store = Store.get();

    @Override
    public void register(StandInServer server) {
        server.route("community/myList.json", this::myList);
        server.route("community/checkCommunitys.json", this::checkCommunitys);
        server.route("community/communityList.json", this::communityList);
        server.route("community/buildingList.json", this::buildingList);
        server.route("community/doorList.json", this::doorList);
        server.route("community/auth.json", this::auth);
        server.route("community/set.json", this::setDefault);
        server.route("community/exit.json", this::exit);
        server.route("community/mydoorList.json", this::myDoorList);
        server.route("unlockRecord/unlock.json", this::unlock);
        server.route("unlockRecord/list.json", this::unlockRecords);
        server.route("propertyBill/list.json", this::billList);
        server.route("propertyBill/detail.json", this::billDetail);
        server.route("propertyOrder/create.json", this::orderCreate);
        server.route("propertyOrder/getMethod.json", this::payMethods);
        server.route("propertyOrder/pay.json", this::orderPay);
        server.route("notice/list.json", this::noticeList);
        // the page ActivityWuyeNoticeDetail loads: HttpHelper.baseUrl + notice/detail/{id}.jhtml
        server.route("notice/detail/*", this::noticePage);
        server.route("releasePass/list.json", this::passList);
        server.route("releasePass/add.json", this::passAdd);
        server.route("releasePass/detail.json", this::passDetail);
        server.route("bannerAd/list.json", request -> {
            request.user();
            return Reply.ok(store.rows(ADS));
        });
        server.route("bannerAd/click.json", this::clickAd);
        for (JsonObject ad : store.rows(ADS)) {
            ad.addProperty("picPath", placeholder(Store.str(ad, "color")));
        }
        // certifications in the data file name their user by phone
        for (JsonObject m : store.where(MEMBERSHIPS, m -> !m.has("userId"))) {
            JsonObject user = store.userByPhone(Store.str(m, "phone"));
            if (user == null) {
                store.delete(MEMBERSHIPS, m.get("id").getAsLong());
            } else {
                m.addProperty("userId", user.get("id").getAsLong());
            }
        }
    }

    // ---- communities and memberships

    private Reply myList(Request request) {
        JsonObject user = request.user();
        JsonObject info = new JsonObject();
        JsonArray community = new JsonArray();
        for (JsonObject m : memberships(user)) {
            community.add(commInfo(m));
        }
        info.add("community", community);
        JsonObject m = defaultMembership(user);
        if (m != null) {
            info.addProperty("id", m.get("id").getAsLong());
            info.addProperty("communityId", m.get("communityId").getAsLong());
            info.addProperty("name", Store.str(m, "name"));
            info.addProperty("communityName", Store.str(community(m), "name"));
        }
        info.addProperty("avatar", Store.str(user, "avatar"));
        return Reply.ok(info);
    }

    private Reply checkCommunitys(Request request) {
        JsonArray list = new JsonArray();
        for (JsonObject m : memberships(request.user())) {
            if (approved(m)) {
                list.add(commInfo(m));
            }
        }
        return Reply.ok(list);
    }

    /** communities whose name holds the keyword, nearest to lng/lat first when they are sent */
    private Reply communityList(Request request) {
        request.user();
        String keyword = request.param("keyword", "").trim();
        List<JsonObject> found = store.where(COMMUNITIES, c -> Store.str(c, "name").contains(keyword));
        Double lng = number(request.param("lng")), lat = number(request.param("lat"));
        if (lng != null && lat != null) {
            found.sort(Comparator.comparingDouble(c -> distance(c, lng, lat)));
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : Store.page(found, request)) {
            list.add(idName(c));
        }
        return Reply.ok(list);
    }

    private Reply buildingList(Request request) {
        request.user();
        JsonObject community = store.find(COMMUNITIES, request.param("community_id"));
        if (community == null) {
            return Reply.fail("小区不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonElement building : community.getAsJsonArray("buildings")) {
            list.add(idName(building.getAsJsonObject()));
        }
        return Reply.ok(list);
    }

    private Reply doorList(Request request) {
        request.user();
        JsonObject building = building(request.param("building_id"));
        if (building == null) {
            return Reply.fail("楼栋不存在");
        }
        return Reply.ok(building.getAsJsonArray("doors"));
    }

    /** a certification for one door, stored for review */
    private Reply auth(Request request) {
        JsonObject user = request.user();
        String name = request.required("name", "姓名不能为空");
        String type = request.required("type", "请选择认证人类型");
        if (!type.matches("owner|relative|tenant")) {
            return Reply.fail("认证人类型不正确");
        }
        JsonObject community = store.find(COMMUNITIES, request.param("community_id"));
        JsonObject building = building(request.param("building_id"));
        JsonObject door = building == null ? null : child(building, "doors", request.param("door_id"));
        if (community == null || door == null || child(community, "buildings", request.param("building_id")) == null) {
            return Reply.fail("请选择社区");
        }
        if (!request.required("id_number", "身份证号码不能为空").matches("\\d{15}|\\d{17}[0-9Xx]")) {
            return Reply.fail("身份证号码有误");
        }
        String face = request.required("card_face", "请上传身份证正面照");
        String back = request.required("card_back", "请上传身份证反面照");
        for (JsonObject m : memberships(user)) {
            if (m.get("doorId").getAsLong() == door.get("id").getAsLong() && !"3".equals(Store.str(m, "checkStatus"))) {
                return Reply.fail("该房屋已提交过认证");
            }
        }
        JsonObject m = new JsonObject();
        m.addProperty("userId", user.get("id").getAsLong());
        m.addProperty("name", name);
        m.addProperty("type", type);
        m.addProperty("idNumber", request.param("id_number").trim());
        m.addProperty("communityId", community.get("id").getAsLong());
        m.addProperty("buildingId", building.get("id").getAsLong());
        m.addProperty("doorId", door.get("id").getAsLong());
        m.addProperty("cardFace", face);
        m.addProperty("cardBack", back);
        m.addProperty("checkStatus", "1");
        m.addProperty("isDefault", false);
        m.addProperty("createTime", Store.now());
        store.insert(MEMBERSHIPS, m);
        StandInServer.log("wuye: certification " + m.get("id") + " waits for review: POST /standin/rows/"
                + MEMBERSHIPS + "/" + m.get("id") + " {\"checkStatus\":\"2\"}");
        return Reply.ok("提交成功，请等待审核", "提交成功");
    }

    private Reply setDefault(Request request) {
        JsonObject user = request.user();
        JsonObject chosen = ownMembership(user, request.param("id"));
        if (!approved(chosen)) {
            return Reply.fail("请选择已审核通过的社区");
        }
        for (JsonObject m : memberships(user)) {
            m.addProperty("isDefault", m == chosen);
        }
        return Reply.ok("设置成功", "设置成功");
    }

    private Reply exit(Request request) {
        JsonObject m = ownMembership(request.user(), request.param("id"));
        store.delete(MEMBERSHIPS, m.get("id").getAsLong());
        return Reply.ok("已退出", "已退出");
    }

    // ---- doors

    /**
     * The gates of the user's approved communities; each door's id is the user-community id that
     * unlock.json takes as user_community_id. The name on top is the community nearest to
     * lng/lat, else the default one.
     */
    private Reply myDoorList(Request request) {
        JsonObject user = request.user();
        JsonArray doors = new JsonArray();
        List<JsonObject> approved = new ArrayList<>();
        for (JsonObject m : memberships(user)) {
            if (!approved(m)) {
                continue;
            }
            approved.add(m);
            JsonObject community = community(m);
            for (JsonElement gate : community.getAsJsonArray("gates")) {
                JsonObject door = new JsonObject();
                door.addProperty("id", m.get("id").getAsLong());
                door.addProperty("adBoardId", Store.str(gate.getAsJsonObject(), "adBoardId"));
                door.addProperty("communityName", Store.str(community, "name") + " "
                        + Store.str(gate.getAsJsonObject(), "name"));
                doors.add(door);
            }
        }
        JsonObject here = defaultMembership(user);
        Double lng = number(request.param("lng")), lat = number(request.param("lat"));
        if (lng != null && lat != null && !approved.isEmpty()) {
            here = approved.stream().min(Comparator.comparingDouble(m -> distance(community(m), lng, lat))).get();
        }
        JsonObject info = new JsonObject();
        info.addProperty("communityName", here == null ? "" : Store.str(community(here), "name"));
        info.addProperty("communityId", here == null ? "" : Store.str(here, "communityId"));
        info.add("doorlist", doors);
        return Reply.ok(info);
    }

    private Reply unlock(Request request) {
        JsonObject user = request.user();
        JsonObject m = store.find(MEMBERSHIPS, request.param("user_community_id"));
        if (m == null || m.get("userId").getAsLong() != user.get("id").getAsLong() || !approved(m)) {
            return Reply.fail("您没有开这扇门的权限");
        }
        JsonObject gate = null;
        for (JsonElement g : community(m).getAsJsonArray("gates")) {
            if (Store.str(g.getAsJsonObject(), "adBoardId").equals(request.param("ad_board_id"))) {
                gate = g.getAsJsonObject();
            }
        }
        if (gate == null) {
            return Reply.fail("门禁不存在");
        }
        JsonObject record = new JsonObject();
        record.addProperty("userId", user.get("id").getAsLong());
        record.addProperty("userCommunityId", m.get("id").getAsLong());
        record.addProperty("communityId", m.get("communityId").getAsLong());
        record.addProperty("adBoardId", Store.str(gate, "adBoardId"));
        record.addProperty("username", Store.str(m, "name"));
        record.addProperty("doorName", Store.str(community(m), "name") + " " + Store.str(gate, "name"));
        record.addProperty("unlockTime", Store.now());
        String avatar = Store.str(user, "avatar");
        record.addProperty("avatar", avatar.isEmpty() || avatar.startsWith("http") ? avatar : StandInServer.ASSETS_URL + avatar);
        store.insert(RECORDS, record);
        return Reply.ok("门已开", "门已开");
    }

    /** the user's door openings in one community, newest first */
    private Reply unlockRecords(Request request) {
        JsonObject user = request.user();
        String community = request.param("community_id", "");
        List<JsonObject> records = store.where(RECORDS, r -> r.get("userId").getAsLong() == user.get("id").getAsLong()
                && Store.str(r, "communityId").equals(community));
        records.sort(Comparator.comparingLong((JsonObject r) -> r.get("id").getAsLong()).reversed());
        return Reply.ok(Store.page(records, request));
    }

    // ---- bills and their payment

    private Reply billList(Request request) {
        JsonObject m = ownMembership(request.user(), request.param("userCommunityId"));
        if (!approved(m)) {
            return Reply.fail("小区认证还未通过");
        }
        JsonArray list = new JsonArray();
        for (JsonObject bill : Store.page(bills(m), request)) {
            JsonObject row = new JsonObject();
            for (String field : new String[]{"id", "title", "status", "year"}) {
                row.add(field, bill.get(field));
            }
            row.addProperty("amount", amount(bill));
            list.add(row);
        }
        return Reply.ok(list);
    }

    /** the bill bill_id, or without it the newest bill of the user's default community */
    private Reply billDetail(Request request) {
        JsonObject user = request.user();
        JsonObject bill;
        JsonObject m;
        if (request.param("bill_id") != null) {
            bill = store.find(BILLS, request.param("bill_id"));
            m = bill == null ? null : memberOfDoor(user, bill);
        } else {
            m = defaultMembership(user);
            List<JsonObject> bills = m == null ? new ArrayList<>() : bills(m);
            bill = bills.isEmpty() ? null : bills.get(0);
        }
        if (bill == null || m == null) {
            return Reply.fail("404", "暂无账单");
        }
        JsonObject detail = new JsonObject();
        for (String field : new String[]{"id", "title", "startDate", "endDate", "status"}) {
            detail.add(field, bill.get(field));
        }
        detail.addProperty("userCommunity", houseName(m));
        detail.addProperty("amount", amount(bill));
        detail.add("detail", bill.getAsJsonArray("fees"));
        return Reply.ok(detail);
    }

    private Reply orderCreate(Request request) {
        JsonObject user = request.user();
        JsonObject bill = store.find(BILLS, request.param("billId"));
        if (bill == null || memberOfDoor(user, bill) == null) {
            return Reply.fail("账单不存在");
        }
        if (bill.get("status").getAsInt() == 3) {
            return Reply.fail("该账单已缴清");
        }
        JsonObject order = new JsonObject();
        order.addProperty("userId", user.get("id").getAsLong());
        order.addProperty("billId", bill.get("id").getAsLong());
        order.addProperty("amount", amount(bill));
        order.addProperty("remark", request.param("remark", ""));
        order.addProperty("status", 0);
        order.addProperty("createTime", Store.now());
        store.insert(ORDERS, order);
        JsonObject created = new JsonObject();
        created.addProperty("orderId", order.get("id").getAsLong());
        return Reply.ok(created);
    }

    private Reply payMethods(Request request) {
        ownOrder(request.user(), request.param("orderId"));
        return Reply.ok(store.rows(PAY_METHODS));
    }

    /**
     * Wallet (type 1) takes the stored balance after the pay password and marks the bill paid.
     * Alipay (2) and WeChat (3) get an order for their SDKs; the bill stays unpaid until they report.
     */
    private Reply orderPay(Request request) {
        JsonObject user = request.user();
        JsonObject order = ownOrder(user, request.param("orderId"));
        JsonObject bill = store.find(BILLS, order.get("billId").getAsLong());
        if (order.get("status").getAsInt() == 1 || bill.get("status").getAsInt() == 3) {
            return Reply.fail("该账单已缴清");
        }
        JsonObject method = store.find(PAY_METHODS, request.param("paymentMethodId"));
        if (method == null) {
            return Reply.fail("请选择支付方式");
        }
        BigDecimal amount = order.get("amount").getAsBigDecimal();
        switch (method.get("type").getAsInt()) {
            case 1:
                store.checkPayPassword(user, request.param("payPassword"));
                store.charge(user, amount, 1, "物业缴费：" + Store.str(bill, "title"));
                order.addProperty("status", 1);
                order.addProperty("payTime", Store.now());
                bill.addProperty("status", 3);
                return Reply.ok("支付成功", "支付成功");
            case 2:
                return Reply.ok("out_trade_no=wuye" + order.get("id") + "&total_amount=" + Store.plain(amount)
                        + "&subject=" + Store.str(bill, "title"));
            default:
                JsonObject wx = new JsonObject();
                wx.addProperty("appid", "");
                wx.addProperty("partnerid", "");
                wx.addProperty("prepayid", "wuye" + order.get("id"));
                wx.addProperty("package", "Sign=WXPay");
                wx.addProperty("noncestr", Long.toHexString(System.nanoTime()));
                wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                wx.addProperty("sign", "");
                return Reply.ok(wx.toString());
        }
    }

    // ---- notices

    private Reply noticeList(Request request) {
        request.user();
        String community = request.param("community_id", "");
        List<JsonObject> notices = store.where(NOTICES, n -> Store.str(n, "communityId").equals(community));
        notices.sort(Comparator.comparingLong((JsonObject n) -> n.get("createTime").getAsLong()).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject notice : Store.page(notices, request)) {
            JsonObject row = notice.deepCopy();
            row.remove("content");
            list.add(row);
        }
        return Reply.ok(list);
    }

    private Reply noticePage(Request request) {
        JsonObject notice = store.find(NOTICES, request.path.substring("notice/detail/".length()).replace(".jhtml", ""));
        if (notice == null) {
            return Reply.notFound(request.path);
        }
        return Reply.page("<html><head><meta charset=\"utf-8\"><title>" + Store.str(notice, "title")
                + "</title></head><body><h3>" + Store.str(notice, "title") + "</h3>"
                + Store.str(notice, "content") + "</body></html>");
    }

    // ---- passes

    private Reply passList(Request request) {
        JsonObject user = request.user();
        List<JsonObject> passes = store.where(PASSES, p -> p.get("userId").getAsLong() == user.get("id").getAsLong());
        passes.sort(Comparator.comparingLong((JsonObject p) -> p.get("id").getAsLong()).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject pass : Store.page(passes, request)) {
            JsonObject row = new JsonObject();
            for (String field : new String[]{"id", "userCommunity", "applyTime", "endTime", "status"}) {
                row.add(field, pass.get(field));
            }
            list.add(row);
        }
        return Reply.ok(list);
    }

    /** a new pass, under review (status 1) */
    private Reply passAdd(Request request) {
        JsonObject user = request.user();
        JsonObject m = ownMembership(user, request.param("userCommunityId"));
        if (!approved(m)) {
            return Reply.fail("小区认证还未通过");
        }
        String type = request.required("type", "请选择放行类型");
        if (!type.matches("[123]")) {
            return Reply.fail("放行类型不正确");
        }
        String apply = request.required("applyTime", "请选择开始时间");
        String end = request.required("endTime", "请选择结束时间");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        format.setLenient(false);
        try {
            if (!format.parse(end).after(format.parse(apply))) {
                return Reply.fail("结束时间须晚于开始时间");
            }
        } catch (ParseException e) {
            return Reply.fail("时间格式不正确");
        }
        JsonObject pass = new JsonObject();
        pass.addProperty("userId", user.get("id").getAsLong());
        pass.addProperty("userCommunityId", m.get("id").getAsLong());
        pass.addProperty("user", Store.str(m, "name"));
        pass.addProperty("phone", Store.str(user, "phone"));
        pass.addProperty("userCommunity", houseName(m));
        pass.addProperty("type", Integer.parseInt(type));
        pass.addProperty("applyTime", apply);
        pass.addProperty("endTime", end);
        pass.addProperty("content", request.required("content", "放行描述内容不能为空"));
        pass.addProperty("status", 1);
        store.insert(PASSES, pass);
        return Reply.ok("添加成功", "添加成功");
    }

    private Reply passDetail(Request request) {
        JsonObject user = request.user();
        JsonObject pass = store.find(PASSES, request.param("id"));
        if (pass == null || pass.get("userId").getAsLong() != user.get("id").getAsLong()) {
            return Reply.fail("放行条不存在");
        }
        return Reply.ok(pass);
    }

    // ---- property ads

    private Reply clickAd(Request request) {
        request.user();
        JsonObject ad = store.find(ADS, request.param("bannerAdId"));
        if (ad == null) {
            return Reply.fail("广告不存在");
        }
        ad.addProperty("clicks", ad.get("clicks").getAsInt() + 1);
        return Reply.ok("成功", "成功");
    }

    /** a plain solid picture in the ad's colour, kept with the store's files */
    private String placeholder(String color) {
        BufferedImage image = new BufferedImage(320, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.decode(color));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return store.saveFile("wuye", "ad.png", png.toByteArray());
    }

    // ---- helpers

    private List<JsonObject> memberships(JsonObject user) {
        return store.where(MEMBERSHIPS, m -> m.get("userId").getAsLong() == user.get("id").getAsLong());
    }

    private JsonObject ownMembership(JsonObject user, String id) {
        JsonObject m = store.find(MEMBERSHIPS, id);
        if (m == null || m.get("userId").getAsLong() != user.get("id").getAsLong()) {
            throw new Reply.Fail("社区不存在");
        }
        return m;
    }

    /** the approved community marked default, else the first approved one, else null */
    private JsonObject defaultMembership(JsonObject user) {
        JsonObject first = null;
        for (JsonObject m : memberships(user)) {
            if (approved(m) && m.get("isDefault").getAsBoolean()) {
                return m;
            }
            if (approved(m) && first == null) {
                first = m;
            }
        }
        return first;
    }

    /** the user's approved membership of the bill's door, or null */
    private JsonObject memberOfDoor(JsonObject user, JsonObject bill) {
        for (JsonObject m : memberships(user)) {
            if (approved(m) && m.get("doorId").getAsLong() == bill.get("doorId").getAsLong()) {
                return m;
            }
        }
        return null;
    }

    private JsonObject ownOrder(JsonObject user, String id) {
        JsonObject order = store.find(ORDERS, id);
        if (order == null || order.get("userId").getAsLong() != user.get("id").getAsLong()) {
            throw new Reply.Fail("订单不存在");
        }
        return order;
    }

    private static boolean approved(JsonObject m) {
        return "2".equals(Store.str(m, "checkStatus"));
    }

    private JsonObject commInfo(JsonObject m) {
        JsonObject info = new JsonObject();
        info.addProperty("id", m.get("id").getAsLong());
        info.addProperty("communityName", houseName(m));
        info.addProperty("checked", approved(m));
        info.addProperty("checkStatus", Store.str(m, "checkStatus"));
        info.addProperty("isDefault", m.get("isDefault").getAsBoolean());
        return info;
    }

    private JsonObject community(JsonObject m) {
        return store.find(COMMUNITIES, m.get("communityId").getAsLong());
    }

    /** e.g. "阳光花园 1幢101" */
    private String houseName(JsonObject m) {
        JsonObject community = community(m);
        JsonObject building = child(community, "buildings", Store.str(m, "buildingId"));
        return Store.str(community, "name") + " " + Store.str(building, "name")
                + Store.str(child(building, "doors", Store.str(m, "doorId")), "name");
    }

    /** a door's bills, newest first */
    private List<JsonObject> bills(JsonObject m) {
        List<JsonObject> bills = store.where(BILLS, b -> b.get("doorId").getAsLong() == m.get("doorId").getAsLong());
        bills.sort(Comparator.comparing((JsonObject b) -> Store.str(b, "startDate")).reversed());
        return bills;
    }

    private static BigDecimal amount(JsonObject bill) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement fee : bill.getAsJsonArray("fees")) {
            sum = sum.add(Store.money(fee.getAsJsonObject(), "amount"));
        }
        return Store.plain(sum);
    }

    private JsonObject building(String id) {
        for (JsonObject community : store.rows(COMMUNITIES)) {
            JsonObject building = child(community, "buildings", id);
            if (building != null) {
                return building;
            }
        }
        return null;
    }

    /** the element of row's array field whose id is the given text, or null */
    private static JsonObject child(JsonObject row, String field, String id) {
        if (row == null || id == null) {
            return null;
        }
        for (JsonElement e : row.getAsJsonArray(field)) {
            if (Store.str(e.getAsJsonObject(), "id").equals(id.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject idName(JsonObject row) {
        JsonObject out = new JsonObject();
        out.add("id", row.get("id"));
        out.add("name", row.get("name"));
        return out;
    }

    private static Double number(String text) {
        try {
            return text == null || text.trim().isEmpty() ? null : Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double distance(JsonObject community, double lng, double lat) {
        double dx = community.get("lng").getAsDouble() - lng;
        double dy = community.get("lat").getAsDouble() - lat;
        return dx * dx + dy * dy;
    }
}
