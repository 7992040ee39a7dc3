package standin.server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import standin.server.Reply;
import standin.server.Request;
import standin.server.StandInServer;
import standin.server.Store;

/**
 * The api paths of the home area (ad boards, shops, search, orders from the map), answered from the
 * store; its data file is stubs/server/data/home.json. Owned by the home helper.
 *
 * Tables (other areas read them too):
 * boards {id, name, adMoney, adType, screenSize, lat, lng, address, areaName, areaStr, provinceId,
 * cityId, districtId, boardCode, dayViewNumber, sizeNumber, equipmentId, equipmentCode,
 * sdSpecification, adList}; equipments {id, equipmentCode, name, areaName, address, boardId};
 * equipmentRecords {id, userId, equipmentId, createTime}; shops {id, userId, shopName, personMoney,
 * address, addressStr, areaStr, areaName, cityName, provinceId, cityId, districtId, lat, lng,
 * businessHours, phone, shopCoverImg, shopPic}; discountCoupons {id, shopId, name, goods,
 * discountCode, discountMoney, startMoney, startTime, endTime, number, getDiscountCouponCount,
 * usedCount, remark, auditStatus, status}; couponRecords {id, discountId, userId, status (1 unused,
 * 2 used), createTime, useTime}; shopComments {id, shopId, userId, nickName, avatar, content,
 * commentStars, createTime, pic [{picPath}], subShopComment}; collects {id, userId, targetId,
 * targetType (1 shop, 2 board), createTime}; cars {id, userId, adId, createTime}; orders {id,
 * orderCode, userId, adId, days, startTime, endTime, orderMoney, orderStatus (1 unpaid, 2 paid,
 * 3 cancelled), orderTime, payTime, payType, remark}; messages {id, userId, type, title, details,
 * createTime, targetId, userName, putStatus, status (1 unread, 2 read), equipmentCode, name,
 * areaName, address, picPath}.
 */
public class HomeRoutes implements StandInServer.Routes {

    /** how far "near" reaches, in km */
    private static final double NEAR_KM = 50;

    private final Store store = Store.get();

    @Override
    public void register(StandInServer server) {
        server.route("shop/boardList.json", this::boardList);
        server.route("shop/shopList.json", this::shopList);
        server.route("board/adBoardListByCode.json", this::listByCode);
        server.route("board/search.json", this::search);
        server.route("board/boardDetails.json", this::boardDetails);
        server.route("shop/shopDetails.json", this::shopDetails);
        server.route("shop/shopComment.json", this::mayComment);
        server.route("shop/saveShopComment.json", this::saveComment);
        server.route("collect/saveCollect.json", this::collect);
        server.route("collect/deleteCollect.json", this::uncollect);
        server.route("car/addCar.json", this::addCar);
        server.route("discountCoupon/getDiscountCoupon.json", this::takeCoupon);
        server.route("discountCoupon/scanQR.json", this::scanCoupon);
        server.route("discountCoupon/useDiscountCoupon.json", this::useCoupon);
        server.route("equipment/equipmentInfo.json", this::equipment);
        server.route("equipment/saveEquipmentRecord.json", this::saveEquipmentRecord);
        server.route("order/findBoardInfo.json", this::findBoardInfo);
        server.route("order/checkOrder.json", this::checkOrder);
        server.route("order/saveOrder.json", this::saveOrder);
        server.route("wxPay/orderPay.json", this::orderPay);
        server.route("wxPay/cashPledge.json", this::cashPledge);
        server.route("message/messageList.json", this::messageList);
        server.route("message/readMessage.json", this::readMessage);
        server.route("message/messageDetails.json", this::messageDetails);
    }

    // ---- boards and shops

    private Reply boardList(Request request) {
        return Reply.ok(Store.page(near("boards", request), request).stream().map(this::board).collect(Collectors.toList()));
    }

    private Reply shopList(Request request) {
        return Reply.ok(near("shops", request).stream().map(this::shop).collect(Collectors.toList()));
    }

    /** the rows of a table within NEAR_KM of lng/lat, nearest first, each with its "juli" */
    private List<JsonObject> near(String table, Request request) {
        double lng = number(request, "lng");
        double lat = number(request, "lat");
        return withDistance(store.rows(table), lng, lat).stream()
                .filter(row -> row.get("juli").getAsDouble() <= NEAR_KM).collect(Collectors.toList());
    }

    /** copies of the rows with "juli" (km from lng/lat, 2 decimals), nearest first */
    private static List<JsonObject> withDistance(List<JsonObject> rows, double lng, double lat) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            if (!row.has("lat") || !row.has("lng")) {
                continue; // a row with no place (e.g. a shop that the back office added by name) is near nothing
            }
            JsonObject copy = row.deepCopy();
            double km = km(lng, lat, row.get("lng").getAsDouble(), row.get("lat").getAsDouble());
            copy.addProperty("juli", BigDecimal.valueOf(km).setScale(2, RoundingMode.HALF_UP).toPlainString());
            out.add(copy);
        }
        out.sort(Comparator.comparingDouble(row -> row.get("juli").getAsDouble()));
        return out;
    }

    private static double km(double lng1, double lat1, double lng2, double lat2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double number(Request request, String name) {
        try {
            return Double.parseDouble(request.param(name, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** a board as the lists show it (without its ads) */
    private JsonObject board(JsonObject row) {
        JsonObject board = row.deepCopy();
        board.remove("adList");
        return board;
    }

    /** a shop with its score and comment count, worked out from its comments */
    private JsonObject shop(JsonObject row) {
        JsonObject shop = row.deepCopy();
        List<JsonObject> comments = comments(row.get("id").getAsLong());
        double stars = comments.stream().mapToInt(c -> c.get("commentStars").getAsInt()).average().orElse(0);
        shop.addProperty("graded", BigDecimal.valueOf(stars).setScale(1, RoundingMode.HALF_UP));
        shop.addProperty("commentNum", String.valueOf(comments.size()));
        return shop;
    }

    private List<JsonObject> comments(long shopId) {
        List<JsonObject> comments = store.where("shopComments", c -> c.get("shopId").getAsLong() == shopId);
        comments.sort(Comparator.comparing((JsonObject c) -> Store.str(c, "createTime")).reversed());
        return comments;
    }

    /** type 1: boards of a city (cityId) or of a province, city or district (areaId); type 2: shops of a city by name */
    private Reply listByCode(Request request) {
        double lng = number(request, "lng");
        double lat = number(request, "lat");
        if ("2".equals(request.param("type"))) {
            String areaName = request.param("areaName", "");
            List<JsonObject> shops = store.where("shops", s -> Store.str(s, "areaStr").contains(areaName)
                    || Store.str(s, "cityName").equals(areaName));
            return Reply.ok(withDistance(shops, lng, lat).stream().map(this::shop).collect(Collectors.toList()));
        }
        String cityId = request.param("cityId");
        String areaId = request.param("areaId", "");
        List<JsonObject> boards = store.where("boards", b -> cityId != null ? cityId.equals(Store.str(b, "cityId"))
                : areaId.equals(Store.str(b, "provinceId")) || areaId.equals(Store.str(b, "cityId"))
                || areaId.equals(Store.str(b, "districtId")));
        return Reply.ok(Store.page(withDistance(boards, lng, lat), request).stream().map(this::board).collect(Collectors.toList()));
    }

    /** boards (type 1) or shops (type 2) whose name holds namelike, nearest first, paged */
    private Reply search(Request request) {
        String key = request.param("namelike", "");
        boolean shops = "2".equals(request.param("type"));
        List<JsonObject> rows = store.where(shops ? "shops" : "boards",
                row -> Store.str(row, shops ? "shopName" : "name").contains(key));
        List<JsonObject> page = Store.page(withDistance(rows, number(request, "lng"), number(request, "lat")), request);
        return Reply.ok(page.stream().map(shops ? this::shop : this::board).collect(Collectors.toList()));
    }

    private Reply boardDetails(Request request) {
        JsonObject row = store.find("boards", request.param("boardId"));
        if (row == null) {
            return Reply.fail("广告牌不存在");
        }
        JsonObject board = row.deepCopy();
        board.addProperty("id", Store.str(row, "id"));
        board.addProperty("juli", request.param("juli", ""));
        board.addProperty("isCollect", collected(request.userOrNull(), row.get("id").getAsLong(), "2") == null ? 0 : 1);
        return Reply.ok(board);
    }

    private Reply shopDetails(Request request) {
        JsonObject row = store.find("shops", request.param("shopId"));
        if (row == null) {
            return Reply.fail("商户不存在");
        }
        JsonObject user = request.userOrNull();
        JsonObject shop = shop(row);
        shop.addProperty("isCollect", collected(user, row.get("id").getAsLong(), "1") == null ? 0 : 1);
        JsonArray coupons = new JsonArray();
        for (JsonObject c : store.where("discountCoupons", c -> c.get("shopId").getAsLong() == row.get("id").getAsLong()
                && c.get("auditStatus").getAsInt() == 2 && c.get("status").getAsInt() == 1)) {
            JsonObject coupon = c.deepCopy();
            JsonObject record = user == null ? null : record(c.get("id").getAsLong(), user.get("id").getAsLong());
            // 0 not taken, 1 taken, 2 used
            coupon.addProperty("isGet", record == null ? 0 : record.get("status").getAsInt());
            coupons.add(coupon);
        }
        shop.add("discountCoupon", coupons);
        shop.add("shopComment", Store.GSON.toJsonTree(comments(row.get("id").getAsLong())));
        return Reply.ok(shop);
    }

    // ---- comments

    private JsonObject shopOf(Request request) {
        JsonObject shop = store.find("shops", request.param("shopId"));
        if (shop == null) {
            throw new Reply.Fail("商户不存在");
        }
        return shop;
    }

    /** whether the user may comment on the shop (asked before the comment screen opens) */
    private Reply mayComment(Request request) {
        request.user();
        shopOf(request);
        return Reply.ok("可以评论");
    }

    private Reply saveComment(Request request) {
        JsonObject user = request.user();
        JsonObject shop = shopOf(request);
        String content = request.required("content", "内容不能为空");
        int stars;
        try {
            stars = Integer.parseInt(request.param("commentStars", "0"));
        } catch (NumberFormatException e) {
            stars = 0;
        }
        if (stars < 1 || stars > 5) {
            return Reply.fail("请为商家评分");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("shopId", shop.get("id").getAsLong());
        comment.addProperty("shopName", Store.str(shop, "shopName"));
        comment.addProperty("userId", user.get("id").getAsLong());
        comment.addProperty("userPhone", Store.str(user, "phone"));
        comment.addProperty("nickName", Store.str(user, "nickname"));
        comment.addProperty("avatar", Store.str(user, "avatar"));
        comment.addProperty("content", content);
        comment.addProperty("commentStars", stars);
        comment.addProperty("createTime", Store.now());
        comment.addProperty("status", 1);
        JsonArray pics = new JsonArray();
        for (String path : request.param("picPath", "").split(",")) {
            if (!path.trim().isEmpty()) {
                JsonObject pic = new JsonObject();
                pic.addProperty("picPath", path.trim());
                pics.add(pic);
            }
        }
        comment.add("pic", pics);
        comment.add("subShopComment", new JsonArray());
        return Reply.ok("发表成功", store.insert("shopComments", comment));
    }

    // ---- collections and the cart

    /** the user's collect row of a shop (type "1") or board (type "2"), or null */
    private JsonObject collected(JsonObject user, long targetId, String type) {
        if (user == null) {
            return null;
        }
        List<JsonObject> rows = store.where("collects", c -> c.get("userId").getAsLong() == user.get("id").getAsLong()
                && c.get("targetId").getAsLong() == targetId && type.equals(Store.str(c, "targetType")));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private Reply collect(Request request) {
        JsonObject user = request.user();
        String type = request.param("targetType", "");
        JsonObject target = store.find("1".equals(type) ? "shops" : "2".equals(type) ? "boards" : "", request.param("targetId"));
        if (target == null) {
            return Reply.fail("收藏的对象不存在");
        }
        long targetId = target.get("id").getAsLong();
        if (collected(user, targetId, type) != null) {
            return Reply.fail("已收藏");
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", user.get("id").getAsLong());
        row.addProperty("targetId", targetId);
        row.addProperty("objectId", targetId);
        row.addProperty("targetType", Integer.parseInt(type));
        row.addProperty("createTime", Store.now());
        return Reply.ok("收藏成功", store.insert("collects", row));
    }

    /** targetId: one id or several ("7,3,", the collections screen's batch) */
    private Reply uncollect(Request request) {
        JsonObject user = request.user();
        String type = request.param("targetType", "");
        int removed = 0;
        for (String id : request.param("targetId", "").split(",")) {
            JsonObject row = null;
            try {
                row = collected(user, Long.parseLong(id.trim()), type);
            } catch (NumberFormatException e) {
                // not an id
            }
            if (row != null) {
                store.delete("collects", row.get("id").getAsLong());
                removed++;
            }
        }
        return removed == 0 ? Reply.fail("未收藏") : Reply.ok("取消收藏成功", "取消收藏成功");
    }

    private Reply addCar(Request request) {
        JsonObject user = request.user();
        JsonObject board = store.find("boards", request.param("adId"));
        if (board == null) {
            return Reply.fail("广告牌不存在");
        }
        long userId = user.get("id").getAsLong();
        if (!store.where("cars", c -> c.get("userId").getAsLong() == userId
                && c.get("adId").getAsLong() == board.get("id").getAsLong()).isEmpty()) {
            return Reply.fail("已在购物车中");
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("adId", board.get("id").getAsLong());
        row.addProperty("createTime", Store.now());
        store.insert("cars", row);
        return Reply.ok("加入购物车成功", "加入购物车成功");
    }

    // ---- coupons

    private JsonObject record(long discountId, long userId) {
        List<JsonObject> rows = store.where("couponRecords", r -> r.get("discountId").getAsLong() == discountId
                && r.get("userId").getAsLong() == userId);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private Reply takeCoupon(Request request) {
        JsonObject user = request.user();
        JsonObject coupon = store.find("discountCoupons", request.param("discountId"));
        if (coupon == null || coupon.get("status").getAsInt() != 1) {
            return Reply.fail("优惠券不存在");
        }
        long userId = user.get("id").getAsLong();
        if (record(coupon.get("id").getAsLong(), userId) != null) {
            return Reply.fail("您已领取过该优惠券");
        }
        int taken = coupon.get("getDiscountCouponCount").getAsInt();
        if (taken >= coupon.get("number").getAsInt()) {
            return Reply.fail("优惠券已领完");
        }
        coupon.addProperty("getDiscountCouponCount", taken + 1);
        JsonObject row = new JsonObject();
        row.addProperty("discountId", coupon.get("id").getAsLong());
        row.addProperty("userId", userId);
        row.addProperty("status", 1);
        row.addProperty("createTime", Store.now());
        store.insert("couponRecords", row);
        return Reply.ok("领取成功", "领取成功");
    }

    /** a customer's coupon by its record id (the QR the customer shows) */
    private Reply scanCoupon(Request request) {
        request.user();
        JsonObject record = store.find("couponRecords", request.param("id"));
        if (record == null) {
            return Reply.fail("优惠券不存在");
        }
        JsonObject coupon = store.find("discountCoupons", record.get("discountId").getAsLong()).deepCopy();
        coupon.addProperty("couponRecordId", Store.str(record, "id"));
        coupon.addProperty("userId", Store.str(record, "userId"));
        coupon.addProperty("status", record.get("status").getAsInt());
        return Reply.ok(coupon);
    }

    private Reply useCoupon(Request request) {
        request.user();
        JsonObject record = null;
        try {
            record = record(Long.parseLong(request.param("discountId", "")), Long.parseLong(request.param("userId", "")));
        } catch (NumberFormatException e) {
            // no such coupon
        }
        if (record == null) {
            return Reply.fail("优惠券不存在");
        }
        if (record.get("status").getAsInt() != 1) {
            return Reply.fail("该优惠券已使用");
        }
        record.addProperty("status", 2);
        record.addProperty("useTime", Store.now());
        JsonObject coupon = store.find("discountCoupons", record.get("discountId").getAsLong());
        coupon.addProperty("usedCount", coupon.get("usedCount").getAsInt() + 1);
        return Reply.ok("使用成功", "使用成功");
    }

    // ---- equipment

    private Reply equipment(Request request) {
        JsonObject row = store.find("equipments", request.param("equipmentId"));
        return row == null ? Reply.fail("设备不存在") : Reply.ok(row);
    }

    private Reply saveEquipmentRecord(Request request) {
        JsonObject user = request.user();
        JsonObject equipment = store.find("equipments", request.param("equipmentId"));
        if (equipment == null) {
            return Reply.fail("设备不存在");
        }
        long userId = user.get("id").getAsLong();
        long id = equipment.get("id").getAsLong();
        if (store.where("equipmentRecords", r -> r.get("userId").getAsLong() == userId
                && r.get("equipmentId").getAsLong() == id).isEmpty()) {
            JsonObject row = equipment.deepCopy();
            row.remove("id");
            row.addProperty("userId", userId);
            row.addProperty("equipmentId", id);
            row.addProperty("createTime", Store.now());
            store.insert("equipmentRecords", row);
        }
        return Reply.ok("授权成功", "授权成功");
    }

    // ---- ordering and paying

    /** the boards named by "ids" ("4,9," or repeated ids=4&ids=9); refuses an unknown one */
    private List<JsonObject> boards(Request request, String param) {
        Set<String> ids = new LinkedHashSet<>();
        for (String value : request.params(param)) {
            Arrays.stream(value.split(",")).map(String::trim).filter(s -> !s.isEmpty()).forEach(ids::add);
        }
        List<JsonObject> boards = new ArrayList<>();
        for (String id : ids) {
            JsonObject board = store.find("boards", id);
            if (board == null) {
                throw new Reply.Fail("广告牌不存在");
            }
            boards.add(board);
        }
        return boards;
    }

    private Reply findBoardInfo(Request request) {
        return Reply.ok(boards(request, "ids").stream().map(this::board).collect(Collectors.toList()));
    }

    private static List<String> days(Request request) {
        return Arrays.stream(request.param("days", "").split(",")).map(String::trim).filter(s -> !s.isEmpty())
                .collect(Collectors.toList());
    }

    /** refuses (code "0", which the app shows in a dialog) a board already booked on one of the days */
    private Reply checkOrder(Request request) {
        request.user();
        String conflict = conflict(boards(request, "adIds"), days(request));
        return conflict == null ? Reply.ok(new JsonObject()) : Reply.fail(conflict);
    }

    /** why the boards can't be booked on the days, or null when they can */
    private String conflict(List<JsonObject> boards, List<String> days) {
        if (boards.isEmpty() || days.isEmpty()) {
            return "请选择广告牌和投放日期";
        }
        for (JsonObject board : boards) {
            // an order may hold several boards ("1,2"); it books them from startTime to endTime
            for (JsonObject order : store.where("orders", o -> o.get("orderStatus").getAsInt() != 3
                    && Arrays.asList(Store.str(o, "adId").split(",")).contains(Store.str(board, "id")))) {
                for (String day : days) {
                    if (day.compareTo(Store.str(order, "startTime")) >= 0 && day.compareTo(Store.str(order, "endTime")) <= 0) {
                        return Store.str(board, "name") + " 在 " + day + " 已被预订";
                    }
                }
            }
        }
        return null;
    }

    /** one unpaid order per board; answers the order ids ("12,13") and their total */
    private Reply saveOrder(Request request) {
        JsonObject user = request.user();
        List<JsonObject> boards = boards(request, "adIds");
        List<String> days = days(request);
        String conflict = conflict(boards, days);
        if (conflict != null) {
            return Reply.fail(conflict);
        }
        List<String> orderIds = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject board : boards) {
            BigDecimal money = Store.money(board, "adMoney").multiply(BigDecimal.valueOf(days.size()));
            JsonObject order = new JsonObject();
            long id = store.nextId("orders");
            order.addProperty("id", id);
            order.addProperty("orderCode", "DD" + System.currentTimeMillis() + id);
            order.addProperty("userId", user.get("id").getAsLong());
            order.addProperty("adId", board.get("id").getAsLong());
            order.addProperty("adName", Store.str(board, "name"));
            order.addProperty("days", String.join(",", days));
            order.addProperty("startTime", days.get(0));
            order.addProperty("endTime", days.get(days.size() - 1));
            order.addProperty("orderMoney", Store.plain(money));
            order.addProperty("orderStatus", 1);
            order.addProperty("orderTime", Store.now());
            order.addProperty("payTime", "");
            order.addProperty("payType", 0);
            order.addProperty("remark", request.param("remark", ""));
            store.insert("orders", order);
            orderIds.add(String.valueOf(id));
            total = total.add(money);
        }
        // bought from the cart: those cart rows are done
        for (String carId : request.param("cartIds", "").split(",")) {
            store.where("cars", c -> Store.str(c, "id").equals(carId.trim())
                    && c.get("userId").getAsLong() == user.get("id").getAsLong())
                    .forEach(c -> store.delete("cars", c.get("id").getAsLong()));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("orderId", String.join(",", orderIds));
        answer.addProperty("allOrderMoney", Store.plain(total).toPlainString());
        return Reply.ok("下单成功", answer);
    }

    /**
     * payType 1 (wallet): checks the pay password, takes the total from the balance and marks the
     * orders paid. 2 (Alipay) and 3 (WeChat) answer what their SDKs are handed; nothing is paid.
     */
    private Reply orderPay(Request request) {
        JsonObject user = request.user();
        List<JsonObject> orders = new ArrayList<>();
        for (String id : request.param("orderId", "").split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            JsonObject order = store.find("orders", id.trim());
            if (order == null || order.get("userId").getAsLong() != user.get("id").getAsLong()) {
                return Reply.fail("订单不存在");
            }
            if (order.get("orderStatus").getAsInt() != 1) {
                return Reply.fail("订单已支付或已取消");
            }
            orders.add(order);
        }
        if (orders.isEmpty()) {
            return Reply.fail("订单不存在");
        }
        BigDecimal total = orders.stream().map(o -> Store.money(o, "orderMoney")).reduce(BigDecimal.ZERO, BigDecimal::add);
        String payType = request.param("payType", "");
        String ids = orders.stream().map(o -> Store.str(o, "id")).collect(Collectors.joining(","));
        switch (payType) {
            case "1":
                store.checkPayPassword(user, request.param("Paypassword"));
                store.charge(user, total, 1, "订单支付 " + ids);
                for (JsonObject order : orders) {
                    order.addProperty("orderStatus", 2);
                    order.addProperty("payType", 1);
                    order.addProperty("payTime", Store.now());
                }
                return Reply.ok("支付成功", "支付成功");
            case "2":
                return Reply.ok(alipayOrder("订单支付 " + ids, total));
            case "3":
                return Reply.ok(wechatPrepay("order" + ids));
            default:
                return Reply.fail("请选择支付方式");
        }
    }

    /** the deposit can be paid with Alipay (2) or WeChat (3) only; their SDKs answer unpaid here */
    private Reply cashPledge(Request request) {
        JsonObject user = request.user();
        if (user.get("cashPledgeStatus").getAsInt() == 1) {
            return Reply.fail("押金已缴纳");
        }
        switch (request.param("payType", "")) {
            case "2":
                return Reply.ok(alipayOrder("押金", Store.money(store.data("home"), "cashPledgeMoney")));
            case "3":
                return Reply.ok(wechatPrepay("cashPledge" + user.get("id").getAsLong()));
            default:
                return Reply.fail("请选择支付方式");
        }
    }

    /** the order string the Alipay SDK is handed */
    private static String alipayOrder(String subject, BigDecimal amount) {
        return "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + System.currentTimeMillis()
                + "&subject=" + subject + "&total_amount=" + Store.plain(amount).toPlainString();
    }

    /** the prepay fields the WeChat SDK is handed (TocodeurlBean) */
    private static String wechatPrepay(String trade) {
        JsonObject prepay = new JsonObject();
        prepay.addProperty("appid", "standin");
        prepay.addProperty("partnerid", "standin");
        prepay.addProperty("prepayid", "prepay_" + trade);
        prepay.addProperty("package", "Sign=WXPay");
        prepay.addProperty("noncestr", Long.toHexString(System.nanoTime()));
        prepay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        prepay.addProperty("sign", "standin");
        return prepay.toString();
    }

    // ---- messages

    private List<JsonObject> messages(JsonObject user) {
        List<JsonObject> rows = store.where("messages", m -> m.get("userId").getAsLong() == user.get("id").getAsLong());
        rows.sort(Comparator.comparing((JsonObject m) -> Store.str(m, "createTime")).reversed());
        return rows;
    }

    private Reply messageList(Request request) {
        return Reply.ok(messages(request.user()));
    }

    /** marks the user's messages read: one id or a list "3,7," */
    private Reply readMessage(Request request) {
        JsonObject user = request.user();
        List<String> ids = Arrays.asList(request.param("messageId", "").split(","));
        for (JsonObject message : messages(user)) {
            if (ids.contains(Store.str(message, "id"))) {
                message.addProperty("status", 2);
            }
        }
        return Reply.ok("已读", "已读");
    }

    private Reply messageDetails(Request request) {
        JsonObject user = request.user();
        for (JsonObject message : messages(user)) {
            if (Store.str(message, "id").equals(request.param("messageId"))) {
                return Reply.ok(message);
            }
        }
        return Reply.fail("消息不存在");
    }
}
