package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The stand-in server's state, in memory: tables of JSON rows seeded from the data files in
 * stubs/server/data/ (every top-level array of a file is a table of that name), plus what every
 * area shares: users, sessions, verification codes, balances with their history, uploaded files.
 * Handlers run one at a time, holding this store's lock.
 */
public class Store {

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** the users table; a row holds what the app's user beans read */
    public static final String USERS = "users";
    /** one row per balance change: id, userId, createDate, bizType, amount, memo, balance */
    public static final String BALANCE_LOG = "balanceLogs";

    private static Store instance;

    private final File dataDir;
    private final Map<String, JsonObject> data = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public static synchronized Store get() {
        if (instance == null) {
            instance = new Store(new File(System.getProperty("standin.data", "stubs/server/data")));
        }
        return instance;
    }

    private Store(File dataDir) {
        this.dataDir = dataDir;
        File[] jsons = dataDir.listFiles((dir, name) -> name.endsWith(".json"));
        if (jsons == null) {
            throw new IllegalStateException("no data folder " + dataDir.getAbsolutePath());
        }
        Arrays.sort(jsons, (a, b) -> a.getName().equals("core.json") ? -1
                : b.getName().equals("core.json") ? 1 : a.getName().compareTo(b.getName()));
        for (File json : jsons) {
            try {
                String text = new String(Files.readAllBytes(json.toPath()), StandardCharsets.UTF_8);
                JsonObject file = GSON.fromJson(text, JsonObject.class);
                data.put(json.getName().replace(".json", ""), file == null ? new JsonObject() : file);
            } catch (IOException | RuntimeException e) {
                throw new IllegalStateException("bad data file " + json + ": " + e.getMessage(), e);
            }
        }
        for (JsonObject file : data.values()) {
            for (Map.Entry<String, JsonElement> entry : file.entrySet()) {
                if (entry.getValue().isJsonArray()) {
                    for (JsonElement row : entry.getValue().getAsJsonArray()) {
                        insert(entry.getKey(), row.getAsJsonObject().deepCopy());
                    }
                }
            }
        }
        for (JsonObject user : rows(USERS)) {
            fillUser(user);
        }
    }

    /** the whole data file of an area (core, home, infocart, wuye, minea, mineb, minec) */
    public synchronized JsonObject data(String area) {
        JsonObject file = data.get(area);
        return file == null ? new JsonObject() : file;
    }

    File dataDir() {
        return dataDir;
    }

    // ---- tables

    /** the live rows of a table (created empty when it does not exist) */
    public synchronized List<JsonObject> rows(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    public synchronized List<JsonObject> where(String table, Predicate<JsonObject> test) {
        return rows(table).stream().filter(test).collect(Collectors.toList());
    }

    /** the row with this id, or null */
    public synchronized JsonObject find(String table, long id) {
        for (JsonObject row : rows(table)) {
            if (row.has("id") && row.get("id").getAsLong() == id) {
                return row;
            }
        }
        return null;
    }

    /** the row whose id is the given text, or null (also for text that is no number) */
    public synchronized JsonObject find(String table, String id) {
        try {
            return id == null ? null : find(table, Long.parseLong(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** adds a row; it gets the next id of its table unless it has one */
    public synchronized JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) {
            row.addProperty("id", nextId(table));
        }
        rows(table).add(row);
        return row;
    }

    public synchronized boolean delete(String table, long id) {
        return rows(table).removeIf(row -> row.has("id") && row.get("id").getAsLong() == id);
    }

    public synchronized long nextId(String table) {
        long max = 0;
        for (JsonObject row : rows(table)) {
            if (row.has("id")) {
                max = Math.max(max, row.get("id").getAsLong());
            }
        }
        return max + 1;
    }

    /** the page of rows the request asks for: pageNumber (or page, from 1) and pageSize (or rows) */
    public static <T> List<T> page(List<T> all, Request request) {
        String size = request.param("pageSize", request.param("rows"));
        if (size == null) {
            return all;
        }
        int pageSize = Math.max(1, Integer.parseInt(size));
        int page = Math.max(1, Integer.parseInt(request.param("pageNumber", request.param("page", "1"))));
        int from = Math.min(all.size(), (page - 1) * pageSize);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- users and sessions

    public synchronized JsonObject user(long id) {
        return find(USERS, id);
    }

    public synchronized JsonObject userByPhone(String phone) {
        for (JsonObject user : rows(USERS)) {
            if (phone != null && phone.equals(str(user, "phone"))) {
                return user;
            }
        }
        return null;
    }

    /** stores a new user with every field the app's user beans read */
    public synchronized JsonObject addUser(String phone, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("phone", phone);
        user.addProperty("password", password);
        insert(USERS, user);
        fillUser(user);
        return user;
    }

    private void fillUser(JsonObject user) {
        long id = user.get("id").getAsLong();
        String phone = str(user, "phone");
        putIfAbsent(user, "password", "");
        putIfAbsent(user, "payPassword", "");
        putIfAbsent(user, "nickname", phone.length() > 4 ? "用户" + phone.substring(phone.length() - 4) : phone);
        putIfAbsent(user, "name", "");
        putIfAbsent(user, "avatar", "");
        putIfAbsent(user, "sex", 0);
        putIfAbsent(user, "birthTime", "");
        putIfAbsent(user, "areaId", 0);
        putIfAbsent(user, "areaName", "");
        putIfAbsent(user, "status", 1);
        putIfAbsent(user, "createTime", now());
        putIfAbsent(user, "loginTime", "");
        putIfAbsent(user, "balance", 0);
        putIfAbsent(user, "earnings", 0);
        // deposit: 1 paid, 2 not paid, 3 refund under review
        putIfAbsent(user, "cashPledgeStatus", 2);
        putIfAbsent(user, "cashPledge", 0);
        // merchant: 0 none, 1 merchant, 2 under review, 3 refused (with reason)
        putIfAbsent(user, "isShop", 0);
        putIfAbsent(user, "reason", "");
        putIfAbsent(user, "isFaces", 0);
        putIfAbsent(user, "faceImg", "");
        putIfAbsent(user, "messageCount", 0);
        putIfAbsent(user, "im", "im" + id);
        putIfAbsent(user, "token", UUID.randomUUID().toString().replace("-", ""));
    }

    private static void putIfAbsent(JsonObject row, String name, Object value) {
        if (!row.has(name) || row.get(name).isJsonNull()) {
            row.add(name, GSON.toJsonTree(value));
        }
    }

    /** the user as the app's beans read it (UserInfoBean.ObjectBean), without the login password */
    public synchronized JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    /** the user as LoginDto / SociaBindPhoneBean read it, with a new session */
    public synchronized JsonObject loginDto(JsonObject user) {
        String session = newSession(user);
        JsonObject dto = publicUser(user);
        dto.addProperty("sessionId", session);
        dto.addProperty("userId", user.get("id").getAsLong());
        dto.addProperty("account", str(user, "phone"));
        return dto;
    }

    /** opens a session for the user and gives its token */
    public synchronized String newSession(JsonObject user) {
        String session = UUID.randomUUID().toString().replace("-", "");
        sessions.put(session, user.get("id").getAsLong());
        user.addProperty("loginTime", now());
        return session;
    }

    public synchronized JsonObject userOfSession(String session) {
        Long id = session == null ? null : sessions.get(session);
        return id == null ? null : user(id);
    }

    // ---- verification codes (per phone and type; "sent" by writing them to the log)

    public synchronized String sendCode(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + "/" + type, code);
        lastCodes.put(phone, code);
        StandInServer.log("verification code for " + phone + " (type " + type + "): " + code);
        return code;
    }

    /** whether code is the one last sent to phone for type (any type when type is null); kept */
    public synchronized boolean checkCode(String phone, String type, String code) {
        if (code == null || code.isEmpty()) {
            return false;
        }
        if (type != null) {
            return code.equals(codes.get(phone + "/" + type));
        }
        return codes.entrySet().stream().anyMatch(e -> e.getKey().startsWith(phone + "/") && e.getValue().equals(code));
    }

    /** checks the code like checkCode and, when it is right, uses it up */
    public synchronized boolean useCode(String phone, String type, String code) {
        if (!checkCode(phone, type, code)) {
            return false;
        }
        codes.entrySet().removeIf(e -> e.getKey().startsWith(phone + "/") && e.getValue().equals(code));
        return true;
    }

    /** the last code sent to a phone, or null */
    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    // ---- money

    /** a money field of a row (0 when missing or empty) */
    public static BigDecimal money(JsonObject row, String field) {
        JsonElement value = row.get(field);
        if (value == null || value.isJsonNull() || value.getAsString().isEmpty()) {
            return BigDecimal.ZERO;
        }
        return value.getAsBigDecimal();
    }

    /** an amount as the app shows it: 2 decimals at most, no trailing zeros (100, 12.5) */
    public static BigDecimal plain(BigDecimal amount) {
        return new BigDecimal(amount.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
    }

    /**
     * Takes amount from the user's balance and writes a history row; refuses (Reply.Fail
     * "余额不足") when the balance is short. bizType as the balance list shows it: 1 order paid,
     * 2 withdrawal, 5 deposit paid, 9 earnings taken back.
     */
    public synchronized JsonObject charge(JsonObject user, BigDecimal amount, int bizType, String memo) {
        BigDecimal balance = money(user, "balance");
        if (amount.signum() < 0 || balance.compareTo(amount) < 0) {
            throw new Reply.Fail("余额不足");
        }
        return changeBalance(user, balance.subtract(amount), amount, bizType, memo);
    }

    /**
     * Adds amount to the user's balance and writes a history row. bizType: 3 recharge,
     * 4 earnings, 6 deposit refunded, 7 order cancelled, 8 order refunded.
     */
    public synchronized JsonObject credit(JsonObject user, BigDecimal amount, int bizType, String memo) {
        return changeBalance(user, money(user, "balance").add(amount), amount, bizType, memo);
    }

    private JsonObject changeBalance(JsonObject user, BigDecimal balance, BigDecimal amount, int bizType, String memo) {
        user.addProperty("balance", plain(balance));
        JsonObject row = new JsonObject();
        row.addProperty("userId", user.get("id").getAsLong());
        row.addProperty("createDate", now());
        row.addProperty("bizType", bizType);
        row.addProperty("amount", plain(amount));
        row.addProperty("memo", memo);
        row.addProperty("balance", plain(balance));
        return insert(BALANCE_LOG, row);
    }

    /** refuses (Reply.Fail) unless payPassword is the user's pay password */
    public synchronized void checkPayPassword(JsonObject user, String payPassword) {
        String stored = str(user, "payPassword");
        if (stored.isEmpty()) {
            throw new Reply.Fail("请先设置支付密码");
        }
        if (!stored.equals(payPassword)) {
            throw new Reply.Fail("支付密码错误");
        }
    }

    // ---- files

    /** keeps an uploaded file and gives its path, relative to the image url, starting with "/" */
    public synchronized String saveFile(String folder, String fileName, byte[] content) {
        String name = fileName == null ? "" : fileName;
        int dot = name.lastIndexOf('.');
        String path = "/" + folder + "/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/"
                + UUID.randomUUID().toString().replace("-", "") + (dot >= 0 ? name.substring(dot) : "");
        files.put(path, content);
        return path;
    }

    /** a stored file by its path; uploads first, then the files under stubs/server/files/ */
    public synchronized byte[] file(String path) throws IOException {
        byte[] content = files.get(path);
        if (content != null) {
            return content;
        }
        File root = new File(dataDir.getParentFile(), "files").getCanonicalFile();
        File file = new File(root, path).getCanonicalFile();
        if (file.getPath().startsWith(root.getPath() + File.separator) && file.isFile()) {
            return Files.readAllBytes(file.toPath());
        }
        return null;
    }

    /** a text field of a row ("" when missing or null) */
    public static String str(JsonObject row, String field) {
        JsonElement value = row == null ? null : row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
