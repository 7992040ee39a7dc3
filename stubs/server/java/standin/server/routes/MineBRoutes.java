package standin.server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import standin.server.Reply;
import standin.server.Request;
import standin.server.StandInServer;
import standin.server.Store;

/**
 * The api paths of the mine B area (wallet, orders, coupons, collections), answered from the
 * store; its data file is stubs/server/data/mineb.json. Owned by the mineb helper.
 *
 * Its own tables (a row's userId is its owner):
 *   rechargeParams   {id, value, arrivalAmount}                  the recharge options
 *   payOrders        {userId, orderCode, amount, arrivalAmount, payType "2" Alipay|"3" WeChat,
 *                     status "unpaid"|"paid"}                     recharges
 *   withdrawals      {userId, amount, withdrawWay, withdrawAccount, userName, bankName, status 1 under review}
 *   cashPledgeRefunds the same fields, for the deposit
 *   earnings         {userId, name, money, createTime, paymentCode, payType, paymentType, adBoard{..}}
 * It reads and changes the home area's tables (see HomeRoutes): orders, boards, shops,
 * shopComments, discountCoupons (a merchant's through its shop), couponRecords, collects; the
 * deposit's payment and uncollecting are HomeRoutes' paths.
 * Data: kefu {value} (the service phone).
 */
public class MineBRoutes implements StandInServer.Routes {

    private static final String DAY = "yyyy-MM-dd";
    private final Store store = Store.get();

    @Override
    public void register(StandInServer server) {
        server.route("wallet/chongzhiParams.json", request -> Reply.ok(store.rows("rechargeParams")));
        server.route("wxPay/chongzhi.json", this::recharge);
        server.route("wxPay/notify.json", this::payNotify);
        server.route("wallet/cashPledgeMoney.json", this::cashPledgeOut);
        server.route("wallet/isTiXian.json", this::isTiXian);
        server.route("wallet/extractMoney.json", this::withdraw);
        server.route("wallet/balanceList.json", this::balanceList);
        server.route("wallet/balanceDetails.json", request -> Reply.ok(own(Store.BALANCE_LOG, request.param("id"), request.user())));
        server.route("wallet/earningsList.json", this::earningsList);
        server.route("wallet/earningsDetails.json", this::earningsDetails);
        server.route("order/orderList.json", this::orderList);
        server.route("order/orderDetails.json", this::orderDetails);
        server.route("order/cancelOrder.json", this::cancelOrder);
        server.route("common/kefu.json.json", request -> Reply.ok(store.data("mineb").get("kefu")));
        server.route("userInfo/myDiscount.json", this::myCoupons);
        server.route("discountCoupon/discountCouponDetails.json", this::couponDetails);
        server.route("discountCoupon/discountCouponList.json", this::merchantCoupons);
        server.route("discountCoupon/onORoff.json", this::onOrOff);
        server.route("discountCoupon/addDiscountCoupon.json", this::addCoupon);
        server.route("collect/collectList.json", this::collectList);
    }

    // ---- wallet

    /** a recharge order, unpaid until the payment service says paid (payNotify) */
    private Reply recharge(Request request) {
        JsonObject user = request.user();
        JsonObject params = store.find("rechargeParams", request.param("paramsId"));
        String payType = request.param("payType", "");
        if (params == null) {
            return Reply.fail("请选择充值金额");
        }
        if (!"2".equals(payType) && !"3".equals(payType)) {
            return Reply.fail("请选择支付方式");
        }
        JsonObject order = new JsonObject();
        order.addProperty("userId", user.get("id").getAsLong());
        order.addProperty("orderCode", "CZ" + System.currentTimeMillis() + store.nextId("payOrders"));
        order.add("amount", params.get("value"));
        order.add("arrivalAmount", params.get("arrivalAmount"));
        order.addProperty("payType", payType);
        order.addProperty("status", "unpaid");
        order.addProperty("createTime", Store.now());
        return Reply.ok(payRequest(store.insert("payOrders", order)));
    }

    /** what the payment SDK is handed: WeChat's PayReq fields as JSON text, or Alipay's order string */
    private String payRequest(JsonObject order) {
        String code = Store.str(order, "orderCode");
        if ("2".equals(Store.str(order, "payType"))) {
            return "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + code
                    + "&total_amount=" + Store.str(order, "amount");
        }
        JsonObject pay = new JsonObject();
        pay.addProperty("appid", "standin");
        pay.addProperty("partnerid", "standin");
        pay.addProperty("prepayid", code);
        pay.addProperty("package", "Sign=WXPay");
        pay.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.addProperty("sign", "unsigned");
        return pay.toString();
    }

    /** the payment service's paid answer (out_trade_no, trade_status); the app never sends it */
    private Reply payNotify(Request request) {
        List<JsonObject> orders = store.where("payOrders", o -> Store.str(o, "orderCode").equals(request.param("out_trade_no")));
        if (orders.isEmpty() || !"SUCCESS".equals(request.param("trade_status"))) {
            return Reply.fail("未支付");
        }
        JsonObject order = orders.get(0);
        if ("paid".equals(Store.str(order, "status"))) {
            return Reply.ok(null);
        }
        order.addProperty("status", "paid");
        store.credit(store.user(order.get("userId").getAsLong()), Store.money(order, "arrivalAmount"), 3, "余额充值");
        return Reply.ok(null);
    }

    /** the paid deposit goes to refund under review */
    private Reply cashPledgeOut(Request request) {
        JsonObject user = request.user();
        if (user.get("cashPledgeStatus").getAsInt() != 1) {
            return Reply.fail("没有可退还的押金");
        }
        store.checkPayPassword(user, request.param("Paypassword"));
        JsonObject refund = payout(request, user, Store.money(user, "cashPledge"));
        store.insert("cashPledgeRefunds", refund);
        user.addProperty("cashPledgeStatus", 3);
        return Reply.ok("已提交", null);
    }

    /** raw body: code "0" while a withdrawal is under review, "1" otherwise */
    private Reply isTiXian(Request request) {
        JsonObject answer = new JsonObject();
        boolean pending = !pendingWithdrawals(request.user()).isEmpty();
        answer.addProperty("code", pending ? "0" : "1");
        answer.addProperty("message", pending ? "提现审核中" : "可以提现");
        return Reply.raw(answer);
    }

    private List<JsonObject> pendingWithdrawals(JsonObject user) {
        return store.where("withdrawals", w -> owned(w, user) && w.get("status").getAsInt() == 1);
    }

    /** takes the amount from the balance (refused when short) and records the withdrawal */
    private Reply withdraw(Request request) {
        JsonObject user = request.user();
        BigDecimal amount;
        try {
            amount = new BigDecimal(request.required("amount", "请输入提现金额"));
        } catch (NumberFormatException e) {
            return Reply.fail("请输入正确的金额");
        }
        if (amount.signum() <= 0) {
            return Reply.fail("提现金额不能为0");
        }
        if (!pendingWithdrawals(user).isEmpty()) {
            return Reply.fail("您有一笔提现正在审核中");
        }
        store.checkPayPassword(user, request.param("Paypassword"));
        JsonObject withdrawal = payout(request, user, amount);
        JsonObject log = store.charge(user, amount, 2, "提现");
        withdrawal.addProperty("balanceLogId", log.get("id").getAsLong());
        store.insert("withdrawals", withdrawal);
        return Reply.ok("提现申请已提交", null);
    }

    private JsonObject payout(Request request, JsonObject user, BigDecimal amount) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", user.get("id").getAsLong());
        row.addProperty("amount", Store.plain(amount));
        row.addProperty("withdrawWay", request.required("withdrawWay", "请选择提现的方式"));
        row.addProperty("withdrawAccount", request.required("withdrawAccount", "请输入提现账号"));
        row.addProperty("userName", request.required("userName", "请输入真实姓名"));
        row.addProperty("bankName", request.param("bankName", ""));
        row.addProperty("status", 1);
        row.addProperty("createTime", Store.now());
        return row;
    }

    private Reply balanceList(Request request) {
        JsonObject user = request.user();
        return Reply.ok(Store.page(newest(store.where(Store.BALANCE_LOG, r -> owned(r, user)), "createDate"), request));
    }

    /** createTime (yyyy-MM), when sent, keeps that month's earnings */
    private Reply earningsList(Request request) {
        JsonObject user = request.user();
        String month = request.param("createTime", "");
        List<JsonObject> rows = store.where("earnings", r -> owned(r, user) && Store.str(r, "createTime").startsWith(month));
        return Reply.ok(Store.page(newest(rows, "createTime"), request));
    }

    private Reply earningsDetails(Request request) {
        JsonObject earning = own("earnings", request.param("id"), request.user()).deepCopy();
        earning.add("amount", earning.get("money"));
        return Reply.ok(earning);
    }

    // ---- orders

    private Reply orderList(Request request) {
        JsonObject user = request.user();
        String status = request.param("orderStatus", "");
        List<JsonObject> rows = store.where("orders", o -> owned(o, user)
                && (status.isEmpty() || status.equals(Store.str(o, "orderStatus"))));
        return Reply.ok(Store.page(newest(rows, "orderTime"), request));
    }

    /** the order with secondsTime (the seconds since it was placed) and its boards */
    private Reply orderDetails(Request request) throws ParseException {
        JsonObject order = own("orders", request.param("orderId"), request.user()).deepCopy();
        Date placed = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(Store.str(order, "orderTime"));
        order.addProperty("secondsTime", (System.currentTimeMillis() - placed.getTime()) / 1000);
        JsonArray boards = new JsonArray();
        for (String id : Store.str(order, "adId").split(",")) {
            JsonObject board = store.find("boards", id);
            if (board != null) {
                boards.add(board);
            }
        }
        order.add("adBoardList", boards);
        return Reply.ok(order);
    }

    /** only a pending order can be cancelled; nothing was paid, so nothing is refunded */
    private Reply cancelOrder(Request request) {
        JsonObject order = own("orders", request.param("orderId"), request.user());
        if (order.get("orderStatus").getAsInt() != 1) {
            return Reply.fail("该订单不能取消");
        }
        order.addProperty("orderStatus", 3);
        return Reply.ok("订单已取消", null);
    }

    // ---- coupons

    private static String day(JsonObject row, String field) {
        String time = Store.str(row, field);
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    /** a coupon with its shop's name */
    private JsonObject withShop(JsonObject coupon) {
        JsonObject row = coupon.deepCopy();
        JsonObject shop = store.find("shops", Store.str(coupon, "shopId"));
        row.addProperty("shopName", shop == null ? "" : Store.str(shop, "shopName"));
        return row;
    }

    /** type 1 usable now, 2 not yet started, 3 used or ended; useStatus in the answer is the type */
    private Reply myCoupons(Request request) {
        JsonObject user = request.user();
        String type = request.param("type", "1");
        String today = new SimpleDateFormat(DAY).format(new Date());
        List<JsonObject> answer = new ArrayList<>();
        for (JsonObject record : newest(store.where("couponRecords", r -> owned(r, user)), "createTime")) {
            JsonObject coupon = store.find("discountCoupons", record.get("discountId").getAsLong());
            if (coupon == null) {
                continue;
            }
            int state = record.get("status").getAsInt() == 2 || day(coupon, "endTime").compareTo(today) < 0 ? 3
                    : day(coupon, "startTime").compareTo(today) > 0 ? 2 : 1;
            if (!type.equals(String.valueOf(state))) {
                continue;
            }
            JsonObject row = withShop(coupon);
            row.add("discountId", coupon.get("id"));
            row.add("id", record.get("id"));
            row.addProperty("couponRecordId", record.get("id").getAsString());
            row.addProperty("useStatus", state);
            answer.add(row);
        }
        return Reply.ok(Store.page(answer, request));
    }

    /** a coupon, with the record of it that the asking user holds, if any */
    private Reply couponDetails(Request request) {
        JsonObject user = request.user();
        JsonObject coupon = store.find("discountCoupons", request.param("discountId"));
        if (coupon == null) {
            return Reply.fail("优惠券不存在");
        }
        JsonObject answer = withShop(coupon);
        for (JsonObject record : store.where("couponRecords", r -> owned(r, user)
                && r.get("discountId").getAsLong() == coupon.get("id").getAsLong())) {
            answer.addProperty("couponRecordId", record.get("id").getAsString());
        }
        return Reply.ok(answer);
    }

    /** the shop the user runs, else the call is refused */
    private JsonObject myShop(JsonObject user) {
        List<JsonObject> shops = store.where("shops", shop -> owned(shop, user));
        if (shops.isEmpty()) {
            throw new Reply.Fail("您还不是商户");
        }
        return shops.get(0);
    }

    /** the coupons of the user's shop, all or of one auditStatus */
    private Reply merchantCoupons(Request request) {
        long shopId = myShop(request.user()).get("id").getAsLong();
        String audit = request.param("auditStatus", "");
        List<JsonObject> coupons = store.where("discountCoupons", c -> c.get("shopId").getAsLong() == shopId
                && (audit.isEmpty() || audit.equals(Store.str(c, "auditStatus"))));
        return Reply.ok(Store.page(newest(coupons, "createTime"), request));
    }

    /** status 1 on the shelf, 2 off; only a passed coupon of the user's shop */
    private Reply onOrOff(Request request) {
        long shopId = myShop(request.user()).get("id").getAsLong();
        JsonObject coupon = store.find("discountCoupons", request.param("id"));
        if (coupon == null || coupon.get("shopId").getAsLong() != shopId) {
            return Reply.fail("优惠券不存在");
        }
        String status = request.param("status", "");
        if (coupon.get("auditStatus").getAsInt() != 2) {
            return Reply.fail("优惠券未通过审核");
        }
        if (!status.equals("1") && !status.equals("2")) {
            return Reply.fail("状态错误");
        }
        coupon.addProperty("status", Integer.parseInt(status));
        JsonObject answer = new JsonObject();
        answer.add("id", coupon.get("id"));
        answer.add("status", coupon.get("status"));
        return Reply.ok(answer);
    }

    /** a new coupon of the user's shop, pending review and off the shelf */
    private Reply addCoupon(Request request) {
        JsonObject shop = myShop(request.user());
        JsonObject coupon = new JsonObject();
        coupon.add("shopId", shop.get("id"));
        coupon.addProperty("name", request.required("name", "优惠券名称不能为空"));
        for (String field : new String[]{"number", "discountMoney", "startMoney"}) {
            try {
                coupon.addProperty(field, Integer.parseInt(request.required(field, "请填写数量和金额")));
            } catch (NumberFormatException e) {
                return Reply.fail("数量和金额请填写整数");
            }
        }
        for (String field : new String[]{"startTime", "endTime", "showStartTime", "showEndTime"}) {
            coupon.addProperty(field, request.required(field, "请选择时间"));
        }
        coupon.addProperty("goods", request.param("goods", "全类"));
        coupon.addProperty("remark", request.param("remark", ""));
        coupon.addProperty("discountCode", "YH" + System.currentTimeMillis());
        coupon.addProperty("getDiscountCouponCount", 0);
        coupon.addProperty("usedCount", 0);
        coupon.addProperty("auditStatus", 1);
        coupon.addProperty("status", 2);
        coupon.addProperty("objection", "");
        coupon.addProperty("createTime", Store.now());
        store.insert("discountCoupons", coupon);
        return Reply.ok("添加成功", coupon.get("id").getAsString());
    }

    // ---- collections

    /** the user's collected boards and shops, each with its distance from (lng, lat) */
    private Reply collectList(Request request) {
        JsonObject user = request.user();
        JsonArray ads = new JsonArray();
        JsonArray shops = new JsonArray();
        for (JsonObject collect : newest(store.where("collects", c -> owned(c, user)), "createTime")) {
            boolean isShop = "1".equals(Store.str(collect, "targetType"));
            JsonObject target = store.find(isShop ? "shops" : "boards", Store.str(collect, "targetId"));
            JsonObject row = target == null ? new JsonObject() : target.deepCopy();
            row.add("objectId", collect.get("targetId"));
            row.addProperty("juli", distance(row, request.param("lng"), request.param("lat")));
            if (isShop) {
                List<JsonObject> comments = store.where("shopComments", c -> Store.str(c, "shopId").equals(Store.str(collect, "targetId")));
                row.addProperty("graded", comments.stream().mapToInt(c -> c.get("commentStars").getAsInt()).average().orElse(0));
                row.addProperty("commentNum", comments.size());
                shops.add(row);
            } else {
                row.addProperty("adName", Store.str(row, "name"));
                // a board that is no longer listed is not shown
                row.addProperty("jurisdictionType", target == null ? "0" : "1");
                ads.add(row);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("collectAd", ads);
        answer.add("collectShop", shops);
        return Reply.ok(answer);
    }

    /** km from (lng, lat) to the row's lng/lat, "" when either is unknown */
    private static String distance(JsonObject row, String lng, String lat) {
        try {
            double lat1 = Math.toRadians(Double.parseDouble(lat));
            double lat2 = Math.toRadians(Double.parseDouble(Store.str(row, "lat")));
            double dLng = Math.toRadians(Double.parseDouble(Store.str(row, "lng")) - Double.parseDouble(lng));
            double km = 6371 * Math.acos(Math.min(1, Math.sin(lat1) * Math.sin(lat2)
                    + Math.cos(lat1) * Math.cos(lat2) * Math.cos(dLng)));
            return Store.plain(BigDecimal.valueOf(km)).toPlainString();
        } catch (RuntimeException e) {
            return "";
        }
    }

    // ---- rows

    private static boolean owned(JsonObject row, JsonObject user) {
        JsonElement owner = row.get("userId");
        return owner != null && !owner.isJsonNull() && owner.getAsLong() == user.get("id").getAsLong();
    }

    /** the user's own row of a table by id, else the call is refused */
    private JsonObject own(String table, String id, JsonObject user) {
        JsonObject row = store.find(table, id);
        if (row == null || !owned(row, user)) {
            throw new Reply.Fail("记录不存在");
        }
        return row;
    }

    private static List<JsonObject> newest(List<JsonObject> rows, String timeField) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparing((JsonObject r) -> Store.str(r, timeField))
                .thenComparing(r -> r.get("id").getAsLong()).reversed());
        return sorted;
    }
}
