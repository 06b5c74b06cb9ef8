// Stand-in for the mall's server (not available here): a small in-memory HTTP server, seeded from seed.json, that answers the paths the app calls in its {"errCode","errMsg","body"} envelope.
package mallserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * The mall server for local runs and tests. State lives in memory and starts from the seed file:
 * products, classes, shops, banners, menu, agreements, app settings and users. Settings in the seed:
 * appInit.into (1 = the user must log in before the main page), appInit.wordV (privacy version),
 * appVersion (latest version the update check compares with; app/download serves the file that its
 * apkFile names), tabMy.type (2 shows the loan menu), homeBanner.type (1 = the banners, 2 = the
 * card homeBanner.homeVO), ocrConfig/faceConfig channel, withdraw (coins per yuan, sign-in coins, the
 * withdraw amounts and how often each may be taken), users' coinsNum (coin balance), idCard (saved
 * ID card and Alipay account) and liveness (a face check passed earlier). Image paths
 * "upload/NAME.png" name the placeholder files beside DEFAULT_SEED, served here.
 * <p>
 * Log-in: msg/sms/send-verify-code keeps a 6-digit code per phone and prints it (no SMS here);
 * user/login with that phone and code answers with a token in the "Authentication" header, which
 * the app sends back in the same header. Paths that need a user answer errCode 1001 without it.
 * <p>
 * Command line: {@code java -cp gson.jar:classes mallserver.MallServer [port] [seed.json]}; tests:
 * {@code MallServer.start(0)}, then {@link #getBaseUrl()} and {@link #stop()}.
 */
public class MallServer {

    public static final String TOKEN_HEADER = "Authentication";
    public static final String DEFAULT_SEED = "stubs/mallserver/seed.json";

    private static final int OK = 0;
    private static final int FAIL = 1;
    private static final int NEED_LOGIN = 1001;
    private static final int LIVENESS_PASS = 1000;
    private static final int LIVENESS_FAIL = 1001;
    private static final int SIGN_TASK_ID = 1;
    private static final String NAME_MISMATCH = "26661001";
    private static final String[] ITEM_FIELDS = {"id", "title", "logo", "originalPrice", "currentPrice",
            "thirdType", "thirdName", "outerItemId", "outerKitCode", "outerPid"};

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Random random = new Random();
    private final HttpServer http;
    private final JsonObject seed;
    private final Map<Long, JsonObject> products = new LinkedHashMap<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, LinkedList<Long>> collections = new HashMap<>();
    private final Map<String, LinkedList<Long>> history = new HashMap<>();
    private final Map<String, JsonElement> idCards = new HashMap<>();
    private final Map<String, JsonObject> liveness = new HashMap<>();
    private final Map<String, JsonElement> badges = new HashMap<>();
    private final List<JsonElement> statisticReports = new ArrayList<>();
    private final List<JsonElement> hyperlinkReports = new ArrayList<>();
    private final List<JsonElement> deviceReports = new ArrayList<>();
    private final List<String> answered = new ArrayList<>();
    private final List<byte[]> uploads = new ArrayList<>();
    private final List<String> uploadTypes = new ArrayList<>();
    private long nextUserId = 1;

    private MallServer(int port, JsonObject seed) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.seed = served(seed).getAsJsonObject();
        for (JsonElement e : this.seed.getAsJsonArray("products")) {
            products.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        }
        for (JsonElement e : this.seed.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject().deepCopy();
            users.put(user.get("phone").getAsString(), user);
            nextUserId = Math.max(nextUserId, user.get("userId").getAsLong() + 1);
            if (user.has("idCard")) {
                idCards.put(user.get("phone").getAsString(), user.get("idCard"));
            }
            if (user.has("liveness")) {
                liveness.put(user.get("phone").getAsString(), user.getAsJsonObject("liveness"));
            }
        }
        http.createContext("/", this::handle);
        http.start();
    }

    public static MallServer start(int port) throws IOException {
        return start(port, null);
    }

    /**
     * Starts on 127.0.0.1; port 0 takes a free one. seedFile null reads the seed from the classpath
     * (mallserver/seed.json), else from DEFAULT_SEED under the working directory.
     */
    public static MallServer start(int port, Path seedFile) throws IOException {
        return new MallServer(port, loadSeed(seedFile));
    }

    private static JsonObject loadSeed(Path seedFile) throws IOException {
        InputStream in = seedFile != null ? Files.newInputStream(seedFile)
                : MallServer.class.getResourceAsStream("/mallserver/seed.json");
        if (in == null) {
            in = Files.newInputStream(Paths.get(DEFAULT_SEED));
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /**
     * The seed with each image path (a string starting "upload/") made a URL on this server's own
     * address.
     */
    private JsonElement served(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("upload/")) {
            return new JsonPrimitive(getBaseUrl() + e.getAsString());
        } else if (e.isJsonArray()) {
            JsonArray array = new JsonArray();
            e.getAsJsonArray().forEach(item -> array.add(served(item)));
            return array;
        } else if (e.isJsonObject()) {
            JsonObject object = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(entry -> object.add(entry.getKey(), served(entry.getValue())));
            return object;
        }
        return e;
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * The code last sent to phone and not used yet, or null.
     */
    /** The paths asked for so far, oldest first: the server's access log. */
    public synchronized List<String> answeredPaths() {
        return new ArrayList<>(answered);
    }

    /** The statistics batches received so far, oldest first. */
    public synchronized List<JsonElement> statisticReports() {
        return new ArrayList<>(statisticReports);
    }

    public synchronized String sentCode(String phone) {
        return smsCodes.get(phone);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        MallServer server = start(port, args.length > 1 ? Paths.get(args[1]) : null);
        System.out.println("Mall server running at " + server.getBaseUrl());
    }

    /* ------------------------------------------------------------------ requests */

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            answered.add(path);
            byte[] raw = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
            Map<String, String> params = parseForm(ex.getRequestURI().getRawQuery());
            JsonObject body = new JsonObject();
            if (type.contains("json") && raw.length > 0) {
                JsonElement parsed = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (parsed.isJsonObject()) {
                    body = parsed.getAsJsonObject();
                }
            } else if (type.contains("x-www-form-urlencoded")) {
                params.putAll(parseForm(new String(raw, StandardCharsets.UTF_8)));
            }
            String phone = tokens.get(String.valueOf(ex.getRequestHeaders().getFirst(TOKEN_HEADER)));
            JsonObject reply;
            if (path.startsWith("upload/")) {
                sendFile(ex, path.substring("upload/".length()));
                return;
            } else if (path.startsWith("api/credit/")) {
                reply = phone == null ? needLogin() : ok(applyLocation(phone));
            } else if (path.equals("app/download")) {
                send(ex, 200, "application/vnd.android.package-archive",
                        Files.readAllBytes(Paths.get(str(seed.getAsJsonObject("appVersion"), "apkFile"))));
                return;
            } else if (path.equals("mall/file/upload") || path.equals("api/file/upload")) {
                reply = upload(raw, type);
            } else {
                reply = route(path, params, body, phone, ex);
            }
            if (reply == null) {
                send(ex, 404, "text/plain", ("No such path: " + path).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 200, "application/json; charset=utf-8",
                    gson.toJson(fail("Bad request: " + e.getMessage())).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject route(String path, Map<String, String> p, JsonObject body, String phone, HttpExchange ex) {
        switch (path) {
            // app settings
            case "user/app/init":
                return ok(seed.get("appInit"));
            case "user/app/config":
                return ok(seed.get("appConfig"));
            case "user/app/version":
                return ok(seed.get("appVersion"));
            case "user/app/beian":
                return ok(seed.get("beian"));
            case "mall/agreement/list":
                return ok(agreements(p.get("agreementType"), p.get("chatType")));
            case "statistic/report":
                statisticReports.add(body);
                return ok(null);
            case "user/mobile/device/detail":
                deviceReports.add(body);
                JsonObject device = new JsonObject();
                device.add("appChannel", seed.get("appChannel"));
                return ok(device);
            case "api/hyperlink/action/report":
                hyperlinkReports.add(body);
                return ok(null);
            case "msg/notification/update/user/badge":
                badges.put(phone == null ? "" : phone, body);
                return ok(null);

            // log-in and user
            case "msg/sms/send-verify-code":
                return sendCode(str(body, "phone"));
            case "user/login":
                return login(body, ex);
            case "user/login/wechat/obtain/detail":
                return fail("WeChat log-in is not available here");
            case "user/login/logout":
                tokens.remove(String.valueOf(ex.getRequestHeaders().getFirst(TOKEN_HEADER)));
                return ok(null);
            case "user/login/logoff":
                return phone == null ? needLogin() : logoff(phone, body);
            case "mall/register/logoff/notice":
                return ok(seed.get("logoffNotice"));
            case "user/detail":
                return phone == null ? needLogin() : ok(userInfo(users.get(phone)));
            case "user/update":
                return phone == null ? needLogin() : updateUser(users.get(phone), body);

            // home, classify, search, "my" tab
            case "mall/home/info/banner":
                return ok(banner(p.get("position")));
            case "mall/home/info/king/kong":
                return ok(seed.get("kingKong"));
            case "mall/home/info/product":
                return ok(page(items(products.keySet()), p));
            case "mall/home/recommend/search":
                return ok(seed.get("recommendSearch"));
            case "mall/home/search/field":
                return ok(page(items(search(p.get("keyword"))), p));
            case "mall/class/level/one":
                return ok(levelOne());
            case "mall/class/level/two":
                return ok(levelTwo(num(p.get("id"))));
            case "mall/class/product":
                return ok(page(items(classProducts(num(p.get("id")))), p));
            case "mall/my/tab-info":
                return ok(seed.get("tabMy"));
            case "mall/my/product/recommend":
                return ok(items(ids(seed.getAsJsonArray("recommendProductIds"))));

            // products, collections, browsing history
            case "mall/product/detail":
                return productDetail(num(p.get("id")), phone);
            case "mall/product/report/browsing":
                return phone == null ? needLogin() : reportBrowsing(phone, num(p.get("productId")));
            case "mall/my/browsing/history":
                return phone == null ? needLogin() : ok(page(items(list(history, phone)), p));
            case "mall/my/browsing/delete":
                if (phone == null) {
                    return needLogin();
                }
                list(history, phone).clear();
                return ok(null);
            case "mall/my/collection/add":
                return phone == null ? needLogin() : addCollection(phone, num(p.get("productId")));
            case "mall/my/collection/delete":
                return phone == null ? needLogin() : deleteCollections(phone, p.get("ids"));
            case "mall/my/collection/get":
                return phone == null ? needLogin() : ok(page(items(list(collections, phone)), p));

            // withdraw: ID card, liveness, statements
            case "mall/id-card":
                return phone == null ? needLogin() : ok(idCards.get(phone));
            case "mall/id-card/update":
                if (phone == null) {
                    return needLogin();
                }
                idCards.put(phone, body);
                return ok(null);
            case "mall/ocr/config":
            case "api/ocr/config":
                return phone == null ? needLogin() : ok(sdkConfig("ocrConfig", phone));
            case "mall/face/config":
            case "api/face/config":
                return phone == null ? needLogin() : ok(sdkConfig("faceConfig", phone));
            case "mall/liveness/update":
            case "api/liveness/update":
                if (phone == null) {
                    return needLogin();
                }
                liveness.put(phone, body);
                return ok(null);
            case "mall/liveness/result":
            case "api/liveness/result":
                return phone == null ? needLogin() : ok(livenessResult(phone));
            case "mall/task/manage/coins/detail":
                return phone == null ? needLogin() : ok(page(userList(phone, "coins"), p));
            case "mall/task/manage/withdraw/list":
                return phone == null ? needLogin() : ok(page(userList(phone, "withdrawals"), p));
            case "mall/task/manage/withdraw/type/home":
                return phone == null ? needLogin() : ok(withdrawInfo(phone));
            case "mall/task/manage/obtain/coins":
                return phone == null ? needLogin() : signIn(phone, body);
            case "mall/userPay/alipay/oauth/token":
                return phone == null ? needLogin() : fail("Alipay authorisation is not available here");
            case "mall/task/manage/immediately/withdraw/check":
                return phone == null ? needLogin() : withdrawCheck(phone, body);
            case "mall/task/manage/immediately/withdraw":
                return phone == null ? needLogin() : withdraw(phone, body);
            default:
                return null;
        }
    }

    /* ------------------------------------------------------------------ log-in and user */

    private JsonObject sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return fail("Please enter a valid phone number");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[MallServer] SMS code for " + phone + ": " + code);
        return ok(new JsonPrimitive(UUID.randomUUID().toString()));
    }

    private JsonObject login(JsonObject info, HttpExchange ex) {
        String phone = str(info, "phone");
        Integer loginType = info.has("loginType") && !info.get("loginType").isJsonNull() ? info.get("loginType").getAsInt() : null;
        if (loginType != null && loginType != 1) {
            return fail("Only SMS log-in is available here");
        }
        String code = phone == null ? null : smsCodes.get(phone);
        if (code == null || !code.equals(str(info, "code"))) {
            return fail("Wrong verification code");
        }
        smsCodes.remove(phone);
        if (!users.containsKey(phone)) {
            JsonObject user = new JsonObject();
            user.addProperty("userId", nextUserId++);
            user.addProperty("phone", phone);
            user.addProperty("nickname", "User " + phone.substring(phone.length() - 4));
            user.addProperty("avatar", "");
            users.put(phone, user);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, phone);
        ex.getResponseHeaders().set(TOKEN_HEADER, token);
        JsonObject vo = new JsonObject();
        vo.add("intoJkj", seed.getAsJsonObject("appInit").get("into"));
        return ok(vo);
    }

    private JsonObject userInfo(JsonObject user) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"userId", "phone", "nickname", "avatar"}) {
            info.add(key, user.get(key));
        }
        return info;
    }

    private JsonObject updateUser(JsonObject user, JsonObject changes) {
        for (String key : new String[]{"nickname", "avatar"}) {
            if (changes.has(key) && !changes.get(key).isJsonNull()) {
                user.add(key, changes.get(key));
            }
        }
        return ok(null);
    }

    private JsonObject logoff(String phone, JsonObject request) {
        if (!request.has("reConfirmed") || !request.get("reConfirmed").getAsBoolean()) {
            return fail("Please confirm the log-off");
        }
        users.remove(phone);
        collections.remove(phone);
        history.remove(phone);
        idCards.remove(phone);
        liveness.remove(phone);
        badges.remove(phone);
        tokens.values().removeIf(phone::equals);
        return ok(null);
    }

    /* ------------------------------------------------------------------ catalogue */

    private JsonObject agreements(String agreementType, String chatType) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("agreements")) {
            JsonObject a = e.getAsJsonObject();
            String ownChat = str(a, "chatType");
            if (str(a, "agreementType").equals(agreementType) && (ownChat == null || ownChat.equals(chatType))) {
                list.add(pick(a, "name", "url"));
            }
        }
        JsonObject info = new JsonObject();
        info.add("list", list);
        return info;
    }

    private JsonObject banner(String position) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("banners")) {
            if (e.getAsJsonObject().get("position").getAsString().equals(position)) {
                list.add(e);
            }
        }
        JsonObject bannerList = new JsonObject();
        bannerList.add("list", list);
        JsonObject home = seed.has("homeBanner") ? seed.getAsJsonObject("homeBanner") : new JsonObject();
        JsonObject banner = new JsonObject();
        banner.add("type", home.has("type") ? home.get("type") : new JsonPrimitive(1));
        banner.add("bannerListVO", bannerList);
        banner.add("homeVO", home.get("homeVO"));
        return banner;
    }

    private List<Long> search(String keyword) {
        String word = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        List<Long> found = new ArrayList<>();
        for (JsonObject product : products.values()) {
            if (product.get("title").getAsString().toLowerCase(Locale.ROOT).contains(word)) {
                found.add(product.get("id").getAsLong());
            }
        }
        return found;
    }

    private JsonArray levelOne() {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("classes")) {
            list.add(pick(e.getAsJsonObject(), "id", "name", "logo"));
        }
        return list;
    }

    private JsonArray levelTwo(long parentId) {
        for (JsonElement e : seed.getAsJsonArray("classes")) {
            if (e.getAsJsonObject().get("id").getAsLong() == parentId) {
                return e.getAsJsonObject().getAsJsonArray("children");
            }
        }
        return new JsonArray();
    }

    /**
     * Products of a level-two class, or of all level-two classes under a level-one class.
     */
    private List<Long> classProducts(long classId) {
        List<Long> classIds = new ArrayList<>();
        classIds.add(classId);
        for (JsonElement child : levelTwo(classId)) {
            classIds.add(child.getAsJsonObject().get("id").getAsLong());
        }
        List<Long> found = new ArrayList<>();
        for (JsonObject product : products.values()) {
            if (classIds.contains(product.get("classId").getAsLong())) {
                found.add(product.get("id").getAsLong());
            }
        }
        return found;
    }

    private JsonObject productDetail(long id, String phone) {
        JsonObject product = products.get(id);
        if (product == null) {
            return fail("No such product");
        }
        JsonObject detail = pick(product, "id", "title", "originalPrice", "currentPrice", "detailList",
                "productBannerList", "productDetailTagList", "buyType", "buyClickTo");
        detail.addProperty("collectionStatus", phone != null && list(collections, phone).contains(id) ? 1 : 0);
        for (JsonElement shop : seed.getAsJsonArray("shops")) {
            if (shop.getAsJsonObject().get("id").equals(product.get("shopId"))) {
                detail.add("productDetailShop", pick(shop.getAsJsonObject(), "name", "logo", "clickTo"));
            }
        }
        return ok(detail);
    }

    /* ------------------------------------------------------------------ collections, history */

    private JsonObject reportBrowsing(String phone, long productId) {
        if (!products.containsKey(productId)) {
            return fail("No such product");
        }
        LinkedList<Long> seen = list(history, phone);
        seen.remove(productId);
        seen.addFirst(productId);
        return ok(null);
    }

    private JsonObject addCollection(String phone, long productId) {
        if (!products.containsKey(productId)) {
            return fail("No such product");
        }
        LinkedList<Long> saved = list(collections, phone);
        if (!saved.contains(productId)) {
            saved.addFirst(productId);
        }
        return ok(null);
    }

    private JsonObject deleteCollections(String phone, String ids) {
        LinkedList<Long> saved = list(collections, phone);
        for (String id : (ids == null ? "" : ids).split(",")) {
            if (!id.trim().isEmpty()) {
                saved.remove(Long.valueOf(id.trim()));
            }
        }
        return ok(null);
    }

    /* ------------------------------------------------------------------ withdraw */

    private JsonObject sdkConfig(String key, String phone) {
        JsonObject config = seed.getAsJsonObject(key).deepCopy();
        config.addProperty("orderNo", UUID.randomUUID().toString());
        config.addProperty("nonce", UUID.randomUUID().toString().replace("-", ""));
        config.addProperty("userId", users.get(phone).get("userId").getAsString());
        config.addProperty("sign", UUID.randomUUID().toString().replace("-", ""));
        if (key.equals("faceConfig")) {
            config.addProperty("bizToken", UUID.randomUUID().toString());
            config.addProperty("faceId", UUID.randomUUID().toString());
        }
        return config;
    }

    private JsonObject livenessResult(String phone) {
        JsonObject last = liveness.get(phone);
        boolean pass = last != null && last.has("pass") && !last.get("pass").isJsonNull() && last.get("pass").getAsBoolean();
        JsonObject result = new JsonObject();
        result.addProperty("isLoading", false);
        result.addProperty("resultCode", pass ? LIVENESS_PASS : LIVENESS_FAIL);
        result.addProperty("resultMessage", last == null ? "no liveness record" : pass ? "passed" : "not passed");
        result.add("videoKey", last == null ? JsonNull.INSTANCE : last.get("bizToken"));
        return result;
    }

    /**
     * Next step of the apply flow: the ID card until one is saved, then liveness until one passes,
     * then home.
     */
    private JsonObject applyLocation(String phone) {
        JsonObject last = liveness.get(phone);
        boolean passed = last != null && last.has("pass") && !last.get("pass").isJsonNull() && last.get("pass").getAsBoolean();
        JsonObject vo = new JsonObject();
        vo.addProperty("location", idCards.get(phone) == null ? "idCard" : passed ? "home" : "liveness");
        return vo;
    }

    private List<JsonElement> userList(String phone, String key) {
        List<JsonElement> list = new ArrayList<>();
        JsonObject user = users.get(phone);
        if (user.has(key)) {
            user.getAsJsonArray(key).forEach(list::add);
        }
        return list;
    }

    /**
     * Balance, Alipay account (from the saved ID card), the withdraw amounts with how often each
     * was taken (showType 2 can be chosen, 1 is used up) and today's sign-in.
     */
    private JsonObject withdrawInfo(String phone) {
        JsonObject user = users.get(phone);
        JsonObject config = seed.getAsJsonObject("withdraw");
        JsonElement card = idCards.get(phone);
        JsonObject saved = card != null && card.isJsonObject() ? card.getAsJsonObject() : new JsonObject();
        String account = str(saved, "zfbPayeeAccount");
        JsonObject info = new JsonObject();
        info.addProperty("coinsNum", coins(user));
        info.add("withdrawPriceRatio", config.get("priceRatio"));
        info.addProperty("isBindWechat", false);
        info.addProperty("aliAccount", account);
        info.addProperty("aliRealName", str(saved, "realName"));
        info.addProperty("isBindAliPay", account != null && !account.isEmpty());
        JsonArray types = new JsonArray();
        for (JsonElement e : config.getAsJsonArray("types")) {
            JsonObject type = e.getAsJsonObject().deepCopy();
            int used = withdrawCount(phone, type.get("id").getAsLong());
            type.addProperty("userFrequency", used);
            type.addProperty("showType", used < type.get("limitsFrequency").getAsInt() ? 2 : 1);
            types.add(type);
        }
        info.add("withdrawTypeVOS", types);
        int signDays = 0;
        for (JsonElement record : userList(phone, "coins")) {
            if (record.getAsJsonObject().get("taskId").getAsInt() == SIGN_TASK_ID) {
                signDays++;
            }
        }
        JsonObject sign = new JsonObject();
        sign.addProperty("taskId", SIGN_TASK_ID);
        sign.addProperty("subTaskId", SIGN_TASK_ID);
        sign.addProperty("subTitle", "Signed in on " + signDays + " days");
        sign.addProperty("alreadySignDay", signDays);
        sign.add("coins", config.get("signCoins"));
        sign.addProperty("signShow", !signedToday(phone));
        info.add("todaySignVO", sign);
        return info;
    }

    /**
     * The daily sign-in: once a day, adds signCoins to the balance and a record to the coin list.
     */
    private JsonObject signIn(String phone, JsonObject request) {
        if (!String.valueOf(SIGN_TASK_ID).equals(str(request, "taskId"))) {
            return fail("No such task");
        }
        if (signedToday(phone)) {
            return fail("Already signed in today");
        }
        JsonObject user = users.get(phone);
        int signCoins = seed.getAsJsonObject("withdraw").get("signCoins").getAsInt();
        JsonObject record = new JsonObject();
        record.addProperty("id", userList(phone, "coins").size() + 1);
        record.addProperty("taskId", SIGN_TASK_ID);
        record.addProperty("taskDesc", "Daily sign-in");
        record.addProperty("acquisitionTime", now());
        record.addProperty("obtainCoins", signCoins);
        addRecord(user, "coins", record);
        user.addProperty("coinsNum", coins(user) + signCoins);
        return ok(record);
    }

    private JsonObject withdrawCheck(String phone, JsonObject submit) {
        String error = withdrawError(phone, submit);
        if (error != null) {
            return fail(error);
        }
        JsonObject result = new JsonObject();
        result.addProperty("isNeedFace", !livenessPassed(phone));
        return ok(result);
    }

    /**
     * Takes the coins for the amount and records the withdrawal. The face check must have passed,
     * an Alipay account must be given, and the name given must be the one on the saved ID card.
     */
    private JsonObject withdraw(String phone, JsonObject submit) {
        String error = withdrawError(phone, submit);
        if (error != null) {
            return fail(error);
        }
        if (!livenessPassed(phone)) {
            return fail("Please pass the face check first");
        }
        String account = str(submit, "zfbPayeeAccount");
        if (str(submit, "thirdUserId") == null && (account == null || account.isEmpty())) {
            return fail("Please bind Alipay first");
        }
        JsonElement card = idCards.get(phone);
        String realName = card != null && card.isJsonObject() ? str(card.getAsJsonObject(), "realName") : null;
        String name = str(submit, "zfbRealName");
        if (name != null && !name.isEmpty() && realName != null && !realName.equals(name)) {
            return fail("The Alipay account and the name do not match", NAME_MISMATCH);
        }
        JsonObject user = users.get(phone);
        JsonObject type = withdrawType(num(str(submit, "withdrawTypeId")));
        long price = type.get("withdrawPrice").getAsLong();
        long cost = withdrawCost(price);
        JsonObject record = new JsonObject();
        record.addProperty("id", userList(phone, "withdrawals").size() + 1);
        record.add("withdrawTypeId", type.get("id"));
        record.addProperty("withdrawDesc", "Withdraw to Alipay");
        record.addProperty("withdrawTime", now());
        record.addProperty("withdrawPrice", price);
        record.addProperty("useCoins", cost);
        record.addProperty("payType", 2);
        addRecord(user, "withdrawals", record);
        user.addProperty("coinsNum", coins(user) - cost);
        return ok(null);
    }

    /**
     * Why a withdrawal of the submitted amount cannot be made, or null.
     */
    private String withdrawError(String phone, JsonObject submit) {
        JsonObject type = withdrawType(num(str(submit, "withdrawTypeId")));
        if (type == null) {
            return "No such withdraw amount";
        }
        if (withdrawCount(phone, type.get("id").getAsLong()) >= type.get("limitsFrequency").getAsInt()) {
            return "No more withdrawals of this amount";
        }
        if (coins(users.get(phone)) < withdrawCost(type.get("withdrawPrice").getAsLong())) {
            return "Not enough coins";
        }
        return null;
    }

    private JsonObject withdrawType(long id) {
        for (JsonElement e : seed.getAsJsonObject("withdraw").getAsJsonArray("types")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Coins for a price in cents: priceRatio coins buy one yuan.
     */
    private long withdrawCost(long price) {
        return price * seed.getAsJsonObject("withdraw").get("priceRatio").getAsLong() / 100;
    }

    private int withdrawCount(String phone, long typeId) {
        int count = 0;
        for (JsonElement record : userList(phone, "withdrawals")) {
            JsonElement id = record.getAsJsonObject().get("withdrawTypeId");
            if (id != null && id.getAsLong() == typeId) {
                count++;
            }
        }
        return count;
    }

    private boolean signedToday(String phone) {
        String today = LocalDate.now().toString();
        for (JsonElement record : userList(phone, "coins")) {
            JsonObject r = record.getAsJsonObject();
            if (r.get("taskId").getAsInt() == SIGN_TASK_ID && str(r, "acquisitionTime").startsWith(today)) {
                return true;
            }
        }
        return false;
    }

    private boolean livenessPassed(String phone) {
        JsonObject last = liveness.get(phone);
        return last != null && last.has("pass") && !last.get("pass").isJsonNull() && last.get("pass").getAsBoolean();
    }

    private static long coins(JsonObject user) {
        return user.has("coinsNum") ? user.get("coinsNum").getAsLong() : 0;
    }

    /**
     * Newest first, as the statement lists show them.
     */
    private static void addRecord(JsonObject user, String key, JsonObject record) {
        JsonArray list = new JsonArray();
        list.add(record);
        if (user.has(key)) {
            list.addAll(user.getAsJsonArray(key));
        }
        user.add(key, list);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * Keeps each part of a multipart body and answers one entry per part with the path it is served
     * at.
     */
    private JsonObject upload(byte[] raw, String type) {
        int at = type.indexOf("boundary=");
        if (!type.startsWith("multipart/") || at < 0) {
            return fail("Expected a multipart body");
        }
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        JsonArray saved = new JsonArray();
        int start = indexOf(raw, boundary, 0);
        while (start >= 0) {
            int headersEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(raw, boundary, start + boundary.length);
            if (headersEnd < 0 || next < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(raw, start, headersEnd - start, StandardCharsets.ISO_8859_1);
            String contentType = "application/octet-stream";
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) {
                    contentType = line.substring(13).trim();
                }
            }
            int from = headersEnd + 4;
            int to = next - 2;
            byte[] data = new byte[Math.max(0, to - from)];
            System.arraycopy(raw, from, data, 0, data.length);
            uploads.add(data);
            uploadTypes.add(contentType);
            JsonObject vo = new JsonObject();
            vo.addProperty("fileSavePath", "upload/" + (uploads.size() - 1));
            vo.addProperty("fileBrowseUrl", getBaseUrl() + "upload/" + (uploads.size() - 1));
            saved.add(vo);
            start = next;
        }
        return saved.size() == 0 ? fail("No file in the upload") : ok(saved);
    }

    /**
     * An uploaded file by its number, or a seed image (NAME.png in DEFAULT_SEED's folder) by its name.
     */
    private void sendFile(HttpExchange ex, String index) throws IOException {
        int i = index.matches("\\d+") ? Integer.parseInt(index) : -1;
        Path image = Paths.get(DEFAULT_SEED).resolveSibling(index);
        if (index.matches("[a-z0-9_-]+\\.png") && Files.exists(image)) {
            send(ex, 200, "image/png", Files.readAllBytes(image));
        } else if (i < 0 || i >= uploads.size()) {
            send(ex, 404, "text/plain", "No such file".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, uploadTypes.get(i), uploads.get(i));
        }
    }

    /* ------------------------------------------------------------------ helpers */

    private JsonArray items(Iterable<Long> ids) {
        JsonArray list = new JsonArray();
        for (Long id : ids) {
            JsonObject product = products.get(id);
            if (product != null) {
                list.add(pick(product, ITEM_FIELDS));
            }
        }
        return list;
    }

    /**
     * Page pageNum (from 1) of pageSize entries (10 unless given).
     */
    private JsonObject page(Iterable<JsonElement> all, Map<String, String> p) {
        int pageNum = Math.max(1, (int) num(p.getOrDefault("pageNum", "1")));
        int pageSize = Math.max(1, (int) num(p.getOrDefault("pageSize", "10")));
        JsonArray list = new JsonArray();
        int index = 0;
        for (Iterator<JsonElement> it = all.iterator(); it.hasNext(); index++) {
            JsonElement e = it.next();
            if (index >= (pageNum - 1) * pageSize && index < pageNum * pageSize) {
                list.add(e);
            }
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("pageNum", pageNum);
        page.addProperty("pageSize", pageSize);
        page.addProperty("total", index);
        return page;
    }

    private static List<Long> ids(JsonArray array) {
        List<Long> ids = new ArrayList<>();
        array.forEach(e -> ids.add(e.getAsLong()));
        return ids;
    }

    private static LinkedList<Long> list(Map<String, LinkedList<Long>> map, String phone) {
        return map.computeIfAbsent(phone, k -> new LinkedList<>());
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject to = new JsonObject();
        for (String key : keys) {
            if (from.has(key)) {
                to.add(key, from.get(key));
            }
        }
        return to;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static long num(String value) {
        try {
            return value == null ? -1 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static Map<String, String> parseForm(String query) {
        Map<String, String> map = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return map;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static JsonObject envelope(int code, String msg, JsonElement body) {
        JsonObject o = new JsonObject();
        o.addProperty("errCode", code);
        o.addProperty("errMsg", msg);
        o.add("body", body == null ? JsonNull.INSTANCE : body);
        return o;
    }

    private static JsonObject ok(JsonElement body) {
        return envelope(OK, "success", body);
    }

    private static JsonObject fail(String msg) {
        return envelope(FAIL, msg, null);
    }

    /**
     * A failure that also carries an errBody with a business code for the app to act on.
     */
    private static JsonObject fail(String msg, String code) {
        JsonObject o = envelope(FAIL, msg, null);
        JsonObject errBody = new JsonObject();
        errBody.addProperty("code", code);
        errBody.addProperty("msg", msg);
        o.add("errBody", errBody);
        return o;
    }

    private static JsonObject needLogin() {
        return envelope(NEED_LOGIN, "Please log in", null);
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }
}
