/*
 * Stand-in for the rental backend (the server behind UrlConfig's base URLs, which cannot be had here).
 * A small HTTP server on 127.0.0.1 that answers every call of the app's ApiService: POST /<methodName> with the
 * request form as JSON, answered {"result":0,"message":...,"data":...} (a refused request gets a non-zero result).
 * State lives in memory only, seeded from backend-seed.json beside this file, and changes with what the app posts.
 * Nothing is ever paid: the pay calls hand out an order string for the pay SDK; a test completes a payment with
 * completePayment(tradeNo). Files: POST /upload... saves a body, GET serves saved files (images otherwise a picture of
 * one solid colour, each path its own, an .apk a few stand-in bytes).
 */
package cn.com.solmevo.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

public class RentalBackend {

    private static final String SEED = "backend-seed.json";
    private static final String SEED_PATH = "stubs/cn/com/solmevo/stub/" + SEED;
    /** The colours of the pictures that the backend holds no file for, handed out in turn to new paths. */
    private static final int[] PICTURE_COLOURS = {0xE8B755, 0x2F7CD3, 0x2E9E5B, 0xD03A30, 0x8E6CC8, 0x26A6A6, 0xF08C2E};
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One call of the ApiService: the request and the message of a successful answer. */
    private static class Req {
        JsonObject body;
        Headers headers;
        String message = "操作成功";
    }

    private interface Handler {
        JsonElement handle(Req q);
    }

    /** A refused request: answered with this result code and message. */
    private static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final HttpServer server;
    private final JsonObject seed;
    private final Map<String, Handler> calls = new HashMap<>();
    private final Random random = new Random();
    private final AtomicLong seq = new AtomicLong(1000);

    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, JsonObject> vehicles = new LinkedHashMap<>();
    private final List<JsonObject> bookingOrders = new ArrayList<>();
    private final List<JsonObject> rentOrders = new ArrayList<>();
    private final List<JsonObject> serviceOrders = new ArrayList<>();
    private final List<JsonObject> chargeOrders = new ArrayList<>();
    private final List<JsonObject> depositRecords = new ArrayList<>();
    private final List<JsonObject> lrPayRecords = new ArrayList<>();
    private final List<JsonObject> purseRecords = new ArrayList<>();
    private final List<JsonObject> images = new ArrayList<>();
    private final List<JsonObject> vehicleOps = new ArrayList<>();
    private final List<String> unreachable = new ArrayList<>();
    private final Map<String, JsonObject> payments = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, byte[]> pictures = new HashMap<>();
    private String lastTradeNo;

    private RentalBackend(int port) throws IOException {
        seed = loadSeed();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            u.add("auth", obj("authDetailId", "ad" + s(u, "userId"), "userId", s(u, "userId"),
                    "authType", u.has("authType") ? i(u, "authType") : 1, "status", u.has("authStatus") ? i(u, "authStatus") : 1,
                    "reviewedReason", "", "idCardName", s(u, "idCardName"), "idCardNumber", s(u, "idCardNumber")));
            u.add("deposits", new JsonObject());
            u.addProperty("pinCodeStatus", 0);
            users.put(s(u, "userId"), u);
            if (d(u, "depositPaid") > 0) {
                JsonObject setting = seed.getAsJsonArray("depositSettings").get(0).getAsJsonObject();
                u.getAsJsonObject("deposits").addProperty(s(setting, "depositSettingId"), d(u, "depositPaid"));
                depositRecords.add(depositRecord(u, setting, 1, d(u, "depositPaid"), "alipay", 1));
            }
        }
        for (JsonElement e : seed.getAsJsonArray("purseRecords")) {
            purseRecords.add(e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : seed.getAsJsonArray("chargeOrders")) {
            chargeOrders.add(e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : seed.getAsJsonArray("vehicles")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            v.addProperty("leaseStatus", 0);
            vehicles.put(s(v, "vehicleId"), v);
        }
        registerCalls();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ex -> {
            try {
                exchange(ex);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    ex.sendResponseHeaders(500, -1);
                } catch (IOException ignored) {
                }
            } finally {
                ex.close();
            }
        });
        server.start();
    }

    /** Starts the backend on 127.0.0.1 at the given port (0 = any free port). */
    public static RentalBackend start(int port) {
        try {
            return new RentalBackend(port);
        } catch (IOException e) {
            throw new IllegalStateException("rental backend cannot start on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        RentalBackend backend = start(Integer.getInteger("zzc.backend.port", 8090));
        System.out.println("Rental backend stand-in listening on http://127.0.0.1:" + backend.port() + "/");
    }

    // ---- test hooks ----

    /** The verification code last issued to this phone (null if none is pending). */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** The trade number of the last pay call. */
    public synchronized String lastTradeNo() {
        return lastTradeNo;
    }

    /** Completes a payment as the pay provider's notice would; false if no such unpaid payment. */
    public synchronized boolean completePayment(String tradeNo) {
        JsonObject p = payments.get(tradeNo);
        if (p == null || i(p, "status") != 0) return false;
        p.addProperty("status", 1);
        String kind = s(p, "kind"), ref = s(p, "ref");
        JsonObject u = users.get(s(p, "userId"));
        for (JsonObject r : lrPayRecords) if (tradeNo.equals(s(r, "payNo"))) r.addProperty("payStatus", 1);
        if (kind.equals("booking")) {
            bookingPaid(find(bookingOrders, "id", ref));
        } else if (kind.equals("rent")) {
            find(rentOrders, "id", ref).addProperty("status", 2);
        } else if (kind.equals("bill")) {
            billPaid(ref);
        } else if (kind.equals("recharge")) {
            find(purseRecords, "transNo", tradeNo).addProperty("status", 1);
            u.addProperty("balance", d(u, "balance") + d(p, "amount"));
        } else if (kind.equals("deposit")) {
            JsonObject r = find(depositRecords, "depositRecordId", ref);
            r.addProperty("depositStatus", 1);
            JsonObject deposits = u.getAsJsonObject("deposits");
            deposits.addProperty(s(p, "settingId"), d(deposits, s(p, "settingId")) + d(p, "amount"));
        }
        return true;
    }

    /** Sets the status of a booking, rent or service order (as the operator's back office would). */
    public synchronized boolean setOrderStatus(String orderId, int status) {
        JsonObject o = find(bookingOrders, "id", orderId);
        if (o == null) o = find(rentOrders, "id", orderId);
        if (o != null) {
            o.addProperty("status", status);
            return true;
        }
        o = find(serviceOrders, "serviceOrderId", orderId);
        if (o == null) return false;
        o.addProperty("orderStatus", status);
        return true;
    }

    /** Assigns a paid booking to a store of this organisation, as the rental company's back office does: the booking
     *  (status 2) gets an assignment and an appointment (when and where the user is to come); false if it can't be. */
    public synchronized boolean assignBooking(String formId, String orgId) {
        JsonObject o = find(bookingOrders, "id", formId);
        if (o == null || i(o, "status") != 1) return false;
        String place = s(seed.getAsJsonArray("stations").get(0).getAsJsonObject(), "address");
        for (String kind : new String[]{"rent", "sale"}) {
            JsonArray details = o.getAsJsonArray(kind + "Details");
            if (details.size() == 0) continue;
            int quantity = 0;
            for (JsonElement e : details) quantity += i(e.getAsJsonObject(), "quantity");
            String assignmentId = newId("AS");
            o.add(kind + "ApplyAssignment", obj("id", assignmentId, "applyFormDetailId", s(o, "id"), "status", 1,
                    "assignedOrgId", orgId, "quantity", quantity));
            o.add(kind + "ApplyAppointment", obj("id", newId("AP"), "appointValidateDate", (long) d(o, "expectedStartDate"),
                    "appointValidatePlace", place, "feedback", 0, "applyAssignmentId", assignmentId, "memo", ""));
        }
        o.addProperty("status", 2);
        o.addProperty("assignmentStatus", 1);
        return true;
    }

    /** The store confirms that the user who signed in for a booking came (attendance status 2); false if none signed in. */
    public synchronized boolean confirmAttendance(String formId) {
        JsonObject o = find(bookingOrders, "id", formId);
        JsonObject at = o == null ? null : o.has("rentApplyAttendance") ? o.getAsJsonObject("rentApplyAttendance") : o.getAsJsonObject("saleApplyAttendance");
        if (at == null) return false;
        at.addProperty("applyAttendanceStatus", 2);
        o.addProperty("attendanceStatus", 2);
        return true;
    }

    /** Sets a user's authentication status (1 none, 2 under review, 3 passed, 4 refused) as a reviewer would. */
    public synchronized boolean setAuthStatus(String userId, int status, String reason) {
        JsonObject u = users.get(userId);
        if (u == null) return false;
        u.getAsJsonObject("auth").addProperty("status", status);
        u.getAsJsonObject("auth").addProperty("reviewedReason", reason == null ? "" : reason);
        return true;
    }

    /** A copy of the authentication kept for this user (status, submitted fields, pictures), or null. */
    public synchronized JsonObject auth(String userId) {
        JsonObject u = users.get(userId);
        return u == null ? null : u.getAsJsonObject("auth").deepCopy();
    }

    /** A copy of the user kept for this phone (profile, password, push registration id), or null. */
    public synchronized JsonObject account(String phone) {
        JsonObject u = userByPhone(phone);
        return u == null ? null : u.deepCopy();
    }

    /** The id of the user with this phone, or null. */
    public synchronized String userId(String phone) {
        JsonObject u = userByPhone(phone);
        return u == null ? null : s(u, "userId");
    }

    /** Lets a Sesame credit score of at least {@code score} stand for the first deposit setting's deposit (as the operator would). */
    public synchronized void setSesameCredit(int score) {
        JsonObject setting = seed.getAsJsonArray("depositSettings").get(0).getAsJsonObject();
        setting.addProperty("sesameCreditScoreStatus", 1);
        setting.addProperty("creditScore", score);
    }

    /** Records the deposit of the first deposit setting as paid in full by this user (as a completed deposit payment would). */
    public synchronized boolean setDepositPaid(String userId) {
        JsonObject u = users.get(userId);
        if (u == null) return false;
        JsonObject setting = seed.getAsJsonArray("depositSettings").get(0).getAsJsonObject();
        u.getAsJsonObject("deposits").addProperty(s(setting, "depositSettingId"), d(setting, "deposit"));
        depositRecords.add(0, depositRecord(u, setting, 1, d(setting, "deposit"), "alipay", 1));
        return true;
    }

    /** A copy of this user's latest service order (status, bills with their lines, vehicle, stations), or null. */
    public synchronized JsonObject latestServiceOrder(String userId) {
        for (JsonObject o : serviceOrders) if (userId.equals(s(o, "userId"))) return o.deepCopy();
        return null;
    }

    /** Publishes a newer app version (getVersionInfo offers it to clients below it). */
    /** Whether a car's box answers the backend over the mobile network; an unreachable box times out door and horn commands. */
    public synchronized void setVehicleReachable(String vehicleId, boolean reachable) {
        unreachable.remove(vehicleId);
        if (!reachable) unreachable.add(vehicleId);
    }

    /** The command types (operatingVehicle) the app sent for this service order, oldest first. */
    public synchronized List<String> vehicleCommands(String serviceOrderId) {
        List<String> list = new ArrayList<>();
        for (JsonObject op : vehicleOps) if (serviceOrderId.equals(s(op, "serviceOrderId"))) list.add(s(op, "commandType"));
        return list;
    }

    public synchronized void setLatestVersion(String version) {
        JsonObject v = seed.getAsJsonObject("version");
        v.addProperty("version", version);
        v.addProperty("aosVersion", version);
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        byte[] in = readAll(ex.getRequestBody());
        if (ex.getRequestMethod().equals("GET")) {
            serveFile(ex, path.replaceFirst("^/+", ""));
            return;
        }
        JsonObject answer;
        if (name.startsWith("upload")) {
            answer = upload(ex, name, in);
        } else {
            Handler h = calls.get(name);
            if (h == null) {
                send(ex, 404, "text/plain", ("no such call: " + name).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req q = new Req();
            q.headers = ex.getRequestHeaders();
            String text = new String(in, StandardCharsets.UTF_8).trim();
            JsonElement body = text.isEmpty() ? null : new JsonParser().parse(text);
            q.body = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            try {
                JsonElement data;
                synchronized (this) {
                    data = h.handle(q);
                }
                answer = obj("result", 0, "message", q.message, "data", data == null ? new JsonObject() : data);
            } catch (Refused r) {
                answer = obj("result", r.code, "message", r.getMessage());
            }
        }
        send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] saved;
        synchronized (this) {
            saved = files.get(path);
        }
        String lower = path.toLowerCase();
        if (saved != null) {
            send(ex, 200, lower.endsWith(".png") ? "image/png" : "application/octet-stream", saved);
        } else if (lower.matches(".*\\.(png|jpg|jpeg|gif|webp)$")) {
            byte[] picture;
            synchronized (this) {
                picture = pictures.computeIfAbsent(path, p -> picture(p, PICTURE_COLOURS[pictures.size() % PICTURE_COLOURS.length]));
            }
            send(ex, 200, "image/png", picture);
        } else if (lower.endsWith(".apk")) {
            send(ex, 200, "application/vnd.android.package-archive", ("stand-in package " + path).getBytes(StandardCharsets.UTF_8));
        } else if (lower.endsWith(".html")) {
            send(ex, 200, "text/html;charset=UTF-8", ("<html><body><h3>" + path + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Saves an uploaded file (raw body, or the file part of a multipart body). */
    private synchronized JsonObject upload(HttpExchange ex, String call, byte[] in) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String query = ex.getRequestURI().getQuery();
        String fileName = query != null && query.matches("(.*&)?name=[^&]+.*") ? query.replaceAll("(.*&)?name=([^&]+).*", "$2") : null;
        byte[] content = in;
        if (type != null && type.startsWith("multipart/") && type.contains("boundary=")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            String raw = new String(in, StandardCharsets.ISO_8859_1);
            int part = raw.indexOf("filename=\"");
            if (part >= 0) {
                if (fileName == null) fileName = raw.substring(part + 10, raw.indexOf('"', part + 10));
                int start = raw.indexOf("\r\n\r\n", part) + 4;
                int end = raw.indexOf("\r\n" + boundary, start);
                content = raw.substring(start, end < 0 ? raw.length() : end).getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        if (content.length == 0) return obj("result", 1, "message", "上传文件为空");
        if (fileName == null || fileName.isEmpty()) fileName = "image.jpg";
        String path = "upload/" + seq.incrementAndGet() + "-" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(path, content);
        images.add(obj("kind", call, "path", path, "time", now()));
        String url = "http://" + ex.getRequestHeaders().getFirst("Host") + "/" + path;
        return obj("result", 0, "message", "上传成功", "data", obj("path", path, "url", url));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(bytes);
            out.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static JsonObject loadSeed() throws IOException {
        InputStream in = RentalBackend.class.getResourceAsStream(SEED);
        if (in == null) in = new FileInputStream(new File(SEED_PATH));
        try {
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            in.close();
        }
    }

    // ---- the calls ----

    private void registerCalls() {
        // user, codes and authentication
        calls.put("getVerificationCode", q -> {
            String phone = s(q.body, "phoneNumber");
            checkPhone(phone);
            codes.put(phone, String.format("%06d", random.nextInt(1000000)));
            System.out.println("[rental backend] verification code for " + phone + ": " + codes.get(phone));
            q.message = "验证码已发送";
            return null;
        });
        calls.put("userLogin", q -> {
            String phone = s(q.body, "userName");
            checkPhone(phone);
            checkCode(phone, s(q.body, "verificationCode"));
            JsonObject u = userByPhone(phone);
            boolean created = u == null;
            if (created) u = newUser(phone);
            u.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            if (s(q.body, "registerId") != null) u.addProperty("registerId", s(q.body, "registerId"));
            JsonObject info = userInfo(u);
            info.addProperty("newUserFlag", created ? 1 : 0);
            q.message = "登录成功";
            return obj("userInfo", info, "token", s(u, "token"), "userId", s(u, "userId"));
        });
        calls.put("userRegister", q -> {
            String phone = s(q.body, "userName");
            checkPhone(phone);
            if (userByPhone(phone) != null) throw no("该手机号已注册");
            checkCode(phone, s(q.body, "verificationCode"));
            JsonObject u = newUser(phone);
            q.message = "注册成功";
            return obj("userId", s(u, "userId"));
        });
        calls.put("updatePwd", q -> {
            String phone = s(q.body, "phoneNum");
            JsonObject u = userByPhone(phone);
            if (u == null) throw no("该手机号未注册");
            if (empty(s(q.body, "theNewPassword"))) throw no("请输入新密码");
            checkCode(phone, s(q.body, "verificationCode"));
            u.addProperty("password", s(q.body, "theNewPassword"));
            q.message = "密码修改成功";
            return null;
        });
        calls.put("getUserInfo", q -> obj("userInfo", userInfo(user(q, true))));
        calls.put("modifyUserInfo", q -> {
            JsonObject u = user(q, true);
            if (s(q.body, "nickname") != null) u.addProperty("nikeName", s(q.body, "nickname"));
            if (s(q.body, "headPicUrl") != null) u.addProperty("headPicUrl", s(q.body, "headPicUrl"));
            if (s(q.body, "birthdate") != null) u.addProperty("birthdate", s(q.body, "birthdate"));
            if (q.body.has("sex")) u.addProperty("sex", i(q.body, "sex"));
            q.message = "修改成功";
            return obj("userInfo", userInfo(u));
        });
        calls.put("getUserAuthInfo", q -> obj("authDetail", user(q, true).getAsJsonObject("auth")));
        calls.put("applyUserAuth", q -> {
            JsonObject a = user(q, true).getAsJsonObject("auth");
            if (i(a, "status") == 3) throw no("您已通过认证");
            if (i(a, "status") == 2) throw no("认证资料审核中，请耐心等待");
            int type = q.body.has("authType") ? i(q.body, "authType") : i(a, "authType");
            if (type == 2 ? empty(s(q.body, "entName")) || empty(s(q.body, "entCode"))
                    : empty(s(q.body, "idCardName")) || empty(s(q.body, "idCardNumber"))) {
                throw no("请填写完整的认证信息");
            }
            for (String k : new String[]{"idCardName", "idCardNumber", "validTime", "driveCardFileNo",
                    "driveCardLostEffectDate", "entName", "entCode", "pictures"}) {
                if (q.body.has(k)) a.add(k, q.body.get(k));
            }
            if (q.body.has("pictures") && q.body.get("pictures").isJsonArray()) {
                for (JsonElement p : q.body.getAsJsonArray("pictures")) images.add(obj("kind", "auth", "userId", s(a, "userId"), "picture", p));
            }
            a.addProperty("authType", type);
            a.addProperty("status", 2);
            a.addProperty("reviewedReason", "");
            q.message = "认证资料已提交，请等待审核";
            return obj("authDetailId", s(a, "authDetailId"));
        });
        calls.put("setPinCode", q -> {
            JsonObject u = user(q, true);
            String pin = s(q.body, "pinCode");
            if (empty(pin)) throw no("请输入PIN码");
            if (i(u, "pinCodeStatus") != 1) {
                u.addProperty("pinCode", pin);
                u.addProperty("pinCodeStatus", 1);
                q.message = "PIN码设置成功";
            } else if (!pin.equals(s(u, "pinCode"))) {
                throw no("PIN码错误");
            } else {
                q.message = "PIN码验证通过";
            }
            return null;
        });
        calls.put("addUserRegisterId", q -> {
            user(q, true).addProperty("registerId", s(q.body, "registerId"));
            return null;
        });
        calls.put("removeUserRegisterId", q -> {
            user(q, true).remove("registerId");
            return null;
        });
        calls.put("getBizAreas", q -> obj("areaInfos", seed.get("provinces")));
        calls.put("getVersionInfo", q -> {
            JsonObject v = seed.getAsJsonObject("version");
            String client = q.headers.getFirst("clientVersion");
            if (client == null || compareVersions(s(v, "version"), client) <= 0) throw no("已是最新版本");
            q.message = "发现新版本";
            return obj("versionInfo", v);
        });

        // long rent: vehicle models
        calls.put("getVehicleModelConds", q -> seed.getAsJsonObject("vehicleModelConds").deepCopy());
        calls.put("getModelList", q -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("vehicleModels")) {
                if (matchesConds(e.getAsJsonObject(), q.body.get("conds"))) found.add(listModel(e.getAsJsonObject()));
            }
            String orderBy = s(q.body, "orderBy");
            if (!empty(orderBy)) {
                final String field = orderBy.trim().split("\\s+")[0];
                final int sign = orderBy.toUpperCase().endsWith("DESC") ? -1 : 1;
                Collections.sort(found, (a, b) -> sign * Double.compare(d(a, field), d(b, field)));
            }
            return obj("vehicleModels", page(found, i(q.body, "page"), i(q.body, "pageSize")));
        });
        calls.put("getModelInfo", q -> {
            JsonObject m = model(s(q.body, "modelId"));
            JsonObject detail = m.getAsJsonObject("detail").deepCopy();
            detail.add("vehicleModel", listModel(m));
            JsonObject settlements = new JsonObject();
            for (JsonObject st : settlements(m)) settlements.add(s(st, "key"), st);
            detail.add("settlements", settlements);
            return detail;
        });

        // long rent: booking orders (apply forms)
        calls.put("applyOrder", q -> {
            JsonObject u = user(q, true);
            String id = newId("AF");
            JsonArray rent = new JsonArray(), sale = new JsonArray();
            double earnest = 0, total = 0;
            for (JsonObject item : bookingItems(q.body)) {
                JsonObject m = model(s(item, "vehicleModelId"));
                int rentCount = i(item, "rentCount"), saleCount = i(item, "saleCount");
                int tenancy = Math.max(1, i(item, "tenancy"));
                if (rentCount > 0) rent.add(orderDetail(id, m, item, 1, d(m, "rentPrice"), rentCount, tenancy));
                if (saleCount > 0) sale.add(orderDetail(id, m, item, 2, d(m, "salePrice"), saleCount, 0));
                earnest += d(m, "earnest") * (rentCount + saleCount);
                total += d(m, "rentPrice") * rentCount * tenancy + d(m, "salePrice") * saleCount;
            }
            if (rent.size() + sale.size() == 0) throw no("请选择车型和数量");
            long start = q.body.has("expectedStartDate") ? (long) d(q.body, "expectedStartDate") : System.currentTimeMillis();
            JsonObject o = obj("id", id, "userId", s(u, "userId"), "applyFormNo", "NO" + id.substring(2),
                    "applyTime", System.currentTimeMillis(), "expectedStartDate", start,
                    "expectedEndDate", q.body.has("expectedEndDate") ? (long) d(q.body, "expectedEndDate") : start,
                    "status", 0, "isSatisfy", 0, "totalAmount", total, "earnest", earnest, "payMoney", earnest,
                    "needToPay", earnest > 0 ? 1 : 0, "payStatus", 0,
                    "rentDetails", rent, "saleDetails", sale);
            bookingOrders.add(0, o);
            if (earnest <= 0) bookingPaid(o);
            q.message = "预约成功";
            return obj("formId", id, "applyFormNo", s(o, "applyFormNo"), "isSatisfy", 0,
                    "needToPay", i(o, "needToPay"), "payMoney", earnest);
        });
        calls.put("getApplyFormInfo", q -> obj("applyFormInfo", owned(user(q, true), bookingOrders, "id", s(q.body, "formId"))));
        calls.put("getUserOrders", q -> {
            JsonObject u = user(q, true);
            return obj("applyForms", page(mine(u, bookingOrders, q.body.get("status"), "status"), i(q.body, "page"), i(q.body, "pageSize")));
        });
        calls.put("cancelBookingOrder", q -> {
            JsonObject o = owned(user(q, true), bookingOrders, "id", s(q.body, "id"));
            if (i(o, "status") == 4) throw no("订单已取消");
            if (i(o, "payStatus") == 1) throw no("订单已支付，请申请取消");
            o.addProperty("status", 4);
            o.addProperty("cancelStatus", 1);
            q.message = "订单已取消";
            return null;
        });
        calls.put("applyCancelOrder", q -> {
            JsonObject o = owned(user(q, true), bookingOrders, "id", s(q.body, "formId"));
            if (i(o, "status") == 4) throw no("订单已取消");
            if (i(o, "status") == 3) throw no("订单已成交，不能取消");
            o.addProperty("status", 4);
            o.addProperty("cancelStatus", 1);
            q.message = "订单已取消";
            return obj("cancelStatus", 1);
        });
        calls.put("applyRtnDeposit", q -> {
            JsonObject o = owned(user(q, true), bookingOrders, "id", s(q.body, "formId"));
            if (i(o, "payStatus") != 1) throw no("订单没有可退还的定金");
            if (i(o, "refundStatus") == 2) throw no("定金已退还");
            JsonObject at = o.has("rentApplyAttendance") ? o.getAsJsonObject("rentApplyAttendance") : o.getAsJsonObject("saleApplyAttendance");
            if (i(o, "status") != 4 && (at == null || i(at, "applyAttendanceStatus") != 2)) throw no("请先取消订单");
            o.addProperty("refundStatus", 2);
            for (JsonObject r : lrPayRecords) if (s(o, "id").equals(s(r, "formId")) && i(r, "payStatus") == 1) r.addProperty("payStatus", 2);
            q.message = "定金将原路退回";
            return null;
        });
        calls.put("payOrderMoney", q -> {
            JsonObject u = user(q, true);
            JsonObject o = owned(u, bookingOrders, "id", s(q.body, "formId"));
            if (i(o, "status") != 0 || i(o, "needToPay") != 1) throw no("订单无需支付");
            return pay(q, u, "booking", s(o, "id"), d(o, "payMoney"), s(q.body, "channel"), "预约定金");
        });
        calls.put("sign", q -> {
            JsonObject o = owned(user(q, true), bookingOrders, "id", s(q.body, "applyFormId"));
            for (String kind : new String[]{"rent", "sale"}) {
                JsonObject a = o.getAsJsonObject(kind + "ApplyAssignment");
                if (a != null && s(a, "id").equals(s(q.body, "applyAssignmentId"))) {
                    if (o.has(kind + "ApplyAttendance")) throw no("已签到");
                    o.add(kind + "ApplyAttendance", obj("id", newId("AT"), "applyAttendanceStatus", 1,
                            "time", System.currentTimeMillis(), "place", s(q.body, "place"), "applyAssignmentId", s(a, "id")));
                    o.addProperty("attendanceStatus", 1);
                    q.message = "签到成功";
                    return null;
                }
            }
            throw no("未找到派车信息");
        });
        calls.put("evaluateOrder", q -> {
            JsonObject u = user(q, true);
            for (JsonObject o : bookingOrders) {
                for (String kind : new String[]{"rent", "sale"}) {
                    JsonObject a = o.getAsJsonObject(kind + "ApplyAppointment");
                    if (a != null && s(a, "id").equals(s(q.body, "id")) && s(o, "userId").equals(s(u, "userId"))) {
                        a.addProperty("feedback", i(q.body, "feedback"));
                        a.addProperty("memo", s(q.body, "memo"));
                        a.addProperty("vehicleFeedback", i(q.body, "vehicleFeedback"));
                        o.addProperty("isSatisfy", i(q.body, "feedback"));
                        q.message = "评价成功";
                        return null;
                    }
                }
            }
            throw no("未找到预约信息");
        });
        calls.put("getInsuranceCustomerInfo", q -> {
            if (empty(s(q.body, "customerName")) || empty(s(q.body, "customerIdNo"))) throw no("请填写投保人信息");
            user(q, true).add("insurance", q.body);
            q.message = "提交成功";
            return null;
        });

        // long rent: rent orders
        calls.put("applyCarRentals", q -> {
            JsonObject u = user(q, true);
            if (i(u.getAsJsonObject("auth"), "status") != 3) throw no("请先完成实名认证");
            JsonObject m = model(s(q.body, "vehicleModelId"));
            int number = i(q.body, "number");
            if (number < 1) throw no("请选择租车数量");
            JsonObject st = null;
            for (JsonObject x : settlements(m)) if (s(x, "id").equals(s(q.body, "settlementId"))) st = x;
            if (st == null) throw no("请选择租赁方案");
            String id = newId("CR");
            JsonArray details = new JsonArray();
            details.add(orderDetail(id, m, q.body, 1, d(st, "monthRent"), number, i(st, "rentMonths")));
            rentOrders.add(0, obj("id", id, "orderNo", "NO" + id.substring(2), "userId", s(u, "userId"), "status", 1,
                    "createdTime", System.currentTimeMillis(), "expetedTime", (long) d(q.body, "expectedTime"),
                    "vehicleModelId", s(m, "id"), "number", number, "settlementId", s(st, "id"), "orgId", s(q.body, "orgId"),
                    "areaInfoId", s(q.body, "areaInfoId"), "applyFormId", s(q.body, "applyFormId"),
                    "payMoney", d(st, "firstPay") * number, "rentDetails", details, "saleDetails", new JsonArray()));
            q.message = "下单成功";
            return obj("carRentalorderId", id);
        });
        calls.put("payRentals", q -> {
            JsonObject u = user(q, true);
            JsonObject o = owned(u, rentOrders, "id", s(q.body, "carRentalorderId"));
            if (i(o, "status") != 1) throw no("订单无需支付");
            return pay(q, u, "rent", s(o, "id"), d(o, "payMoney"), s(q.body, "channel"), "租车费用");
        });
        calls.put("getCarRentalList", q -> {
            JsonObject u = user(q, true);
            List<JsonObject> list = mine(u, rentOrders, q.body.get("status"), "status");
            if (!empty(s(q.body, "id"))) list.removeIf(o -> !s(o, "id").equals(s(q.body, "id")));
            return obj("listInfo", page(list, i(q.body, "page"), i(q.body, "pageSize")));
        });
        calls.put("updateCarRentals", q -> {
            JsonObject o = owned(user(q, true), rentOrders, "id", s(q.body, "id"));
            if (i(o, "status") != 2 && i(o, "status") != 7) throw no("订单当前状态不能确认提车");
            o.addProperty("status", 3);
            q.message = "已确认提车";
            return null;
        });
        calls.put("cancelCarRentals", q -> {
            JsonObject o = owned(user(q, true), rentOrders, "id", s(q.body, "id"));
            int status = i(o, "status");
            if (status != 1 && status != 2 && status != 7) throw no("订单当前状态不能取消");
            o.addProperty("status", 4);
            if (status != 1) {
                q.message = "已申请退款，款项将原路退回";
            } else {
                q.message = "订单已取消";
            }
            return null;
        });
        calls.put("getPayList", q -> {
            JsonObject u = user(q, true);
            return obj("transLogs", page(mine(u, lrPayRecords, q.body.get("status"), "payStatus"), i(q.body, "page"), i(q.body, "pageSize")));
        });
        calls.put("getAllVehicles", q -> {
            JsonObject u = user(q, true);
            JsonArray list = new JsonArray();
            for (JsonObject o : mine(u, rentOrders, null, "status")) {
                if (i(o, "status") != 3) continue;
                JsonObject m = model(s(o, "vehicleModelId"));
                for (int k = 1; k <= i(o, "number"); k++) {
                    list.add(obj("vehicleId", s(o, "id") + "-" + k, "plateNumber", "粤B L" + s(o, "id").substring(2) + k,
                            "vehicleType", s(m, "vehicleModelFullName"), "vehicleTypeId", s(m, "vehicleTypeId"),
                            "maxEnduranceMileage", d(m, "maxEnduranceMileage"), "seatAmount", i(m, "seatAmount"),
                            "powerType", i(m, "powerType"), "leaseStatus", 1, "status", 1, "orgId", s(o, "orgId")));
                }
            }
            return obj("transLogs", list);
        });

        // short rent
        calls.put("getStationList", q -> obj("stationList", stations(q.body, seed.getAsJsonArray("stations"), "lat", "lon", true)));
        calls.put("getStations", q -> obj("stations", stations(q.body, seed.getAsJsonArray("chargeStations"), "stationLat", "stationLng", false)));
        calls.put("getVehicleTypeList", q -> {
            String city = s(q.body, "cityCode");
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("serviceTypes")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                JsonArray models = new JsonArray();
                for (JsonElement id : t.getAsJsonArray("vehicleModelIds")) {
                    JsonObject m = model(id.getAsString());
                    if (empty(city) || m.getAsJsonArray("cityCodes").contains(new JsonPrimitive(city))) models.add(listModel(m));
                }
                t.remove("vehicleModelIds");
                t.add("list", models);
                if (models.size() > 0) list.add(t);
            }
            if (list.size() == 0) throw no("该城市暂未开通服务");
            return obj("listServiceTypeVO", list);
        });
        calls.put("getServiceProductList", q -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("serviceProducts")) {
                if (i(q.body, "productType") <= 0 || i(e.getAsJsonObject(), "productType") == i(q.body, "productType")) list.add(e);
            }
            return obj("serviceProductList", list, "unitPrice", seed.get("unitPrices"));
        });
        calls.put("getActivityProductList", q -> obj("activityProductList", seed.get("activityProducts")));
        calls.put("getServiceProductInfo", q -> {
            String id = s(q.body, "serviceProductId");
            JsonObject p = product(id);
            if (p == null) {
                JsonObject o = find(serviceOrders, "serviceOrderId", id);
                if (o != null) p = product(s(o, "serviceProductId"));
            }
            if (p == null) throw no("产品不存在");
            return obj("serviceOrderInfo", p);
        });
        calls.put("getAdditionalServiceList", q -> obj("additionalServiceList", seed.get("additionalServices")));
        calls.put("getFreeCancelTimes", q -> {
            JsonObject u = user(q, true);
            return obj("freeCancelTimes", Math.max(0, i(seed, "freeCancelTimes") - cancelsToday(u)), "cancelPrice", d(seed, "cancelPrice"));
        });
        calls.put("saveServiceOrder", q -> saveServiceOrder(q));
        calls.put("getServiceOrderInfo", q -> obj("serviceOrderInfo", owned(user(q, true), serviceOrders, "serviceOrderId", s(q.body, "serviceOrderId"))));
        calls.put("getServiceOrderStatus", q -> {
            List<JsonObject> active = new ArrayList<>();
            for (JsonObject o : mine(user(q, true), serviceOrders, null, "orderStatus")) {
                if (i(o, "orderStatus") != 3 && i(o, "orderStatus") != 4) active.add(o);
            }
            return obj("orderStatusList", toArray(active));
        });
        calls.put("getServiceOrderList", q -> {
            List<JsonObject> orders = "3".equals(s(q.body, "orderType")) ? chargeOrders : serviceOrders; // 3: charge orders
            List<JsonObject> list = mine(user(q, true), orders, null, "orderStatus");
            return obj("serviceOrderList", page(list, Math.max(1, i(q.body, "pageCount")), 10));
        });
        calls.put("cancelServiceOrder", q -> {
            JsonObject u = user(q, true);
            JsonObject o = owned(u, serviceOrders, "serviceOrderId", s(q.body, "serviceOrderId"));
            int status = i(o, "orderStatus");
            if (status == 2) throw no("行程中的订单不能取消，请先还车");
            if (status != 0 && status != 1) throw no("订单已结束，不能取消");
            boolean charged = cancelsToday(u) >= i(seed, "freeCancelTimes");
            o.addProperty("orderStatus", 4);
            o.addProperty("cancelTime", today());
            vehicleOf(o).addProperty("leaseStatus", 0);
            for (JsonElement b : o.getAsJsonArray("items")) {
                if (i(b.getAsJsonObject(), "paymentStatus") == 1) b.getAsJsonObject().addProperty("paymentStatus", 2);
            }
            if (charged) {
                u.addProperty("balance", d(u, "balance") - d(seed, "cancelPrice"));
                q.message = "订单已取消，已从余额扣除取消费" + d(seed, "cancelPrice") + "元";
            } else {
                q.message = "订单已取消";
            }
            return null;
        });
        calls.put("queryIsCompel", q -> {
            JsonObject o = owned(user(q, true), serviceOrders, "serviceOrderId", s(q.body, "serviceOrderId"));
            boolean photosSaved = false; // return photos are asked for until a return report with images is saved
            if (o.has("images")) {
                for (JsonElement e : o.getAsJsonArray("images")) {
                    String urls = s(e.getAsJsonObject(), "imageUrls");
                    photosSaved |= i(e.getAsJsonObject(), "operateType") == 2 && urls != null && !urls.isEmpty();
                }
            }
            return obj("isCompel", i(q.body, "operateType") == 2 && !photosSaved ? i(vehicleOf(o), "returnPhotos") : 0);
        });
        calls.put("operatingVehicle", q -> operateVehicle(q));
        calls.put("getVehicleRealTimeData", q -> {
            JsonObject v = vehicles.get(s(q.body, "vehicleId"));
            if (v == null) throw no("车辆不存在");
            return obj("vehicleDate", vehicleView(v));
        });
        calls.put("queryBluetoothInfo", q -> {
            JsonObject u = user(q, true);
            for (JsonObject o : mine(u, serviceOrders, null, "orderStatus")) {
                int st = i(o, "orderStatus");
                if ((st == 1 || st == 2) && s(o.getAsJsonObject("vehicle"), "vehicleId").equals(s(q.body, "vehicleId"))) {
                    JsonObject v = vehicleOf(o);
                    return obj("bluetoothInfo", obj("boxSn", s(v, "boxSn"), "btNamePre", s(v, "btNamePre"),
                            "btKey", s(v, "btKey"), "btMacAddress", s(v, "btMacAddress")));
                }
            }
            throw no("当前没有使用该车辆的订单");
        });
        calls.put("saveTakeReturnCarImage", q -> {
            JsonObject o = owned(user(q, true), serviceOrders, "serviceOrderId", s(q.body, "serviceOrderId"));
            JsonObject img = obj("kind", "car", "serviceOrderId", s(o, "serviceOrderId"), "operateType", i(q.body, "operateType"),
                    "imageUrls", s(q.body, "imageUrls"), "content", s(q.body, "content"), "time", now());
            images.add(img);
            if (!o.has("images")) o.add("images", new JsonArray());
            o.getAsJsonArray("images").add(img);
            q.message = "提交成功";
            return null;
        });
        calls.put("payServiceOrder", q -> {
            JsonObject u = user(q, true);
            for (JsonObject o : mine(u, serviceOrders, null, "orderStatus")) {
                for (JsonElement e : o.getAsJsonArray("items")) {
                    JsonObject bill = e.getAsJsonObject();
                    if (s(bill, "billId").equals(s(q.body, "billId"))) {
                        if (i(bill, "paymentStatus") != 0) throw no("账单已支付");
                        return pay(q, u, "bill", s(bill, "billId"), d(bill, "paymentAmount"), s(q.body, "channel"), s(bill, "itemName"));
                    }
                }
            }
            throw no("账单不存在");
        });

        // deposits and wallet
        calls.put("getDepositRule", q -> obj("depositRule", s(seed, "depositRule")));
        calls.put("getDepositDetail", q -> {
            JsonObject u = user(q, true);
            JsonArray settings = new JsonArray();
            double total = 0, frozen = 0;
            for (JsonElement e : seed.getAsJsonArray("depositSettings")) {
                JsonObject st = e.getAsJsonObject().deepCopy();
                double paid = d(u.getAsJsonObject("deposits"), s(st, "depositSettingId"));
                total += paid;
                st.addProperty("balance", Math.max(0, d(st, "deposit") - paid));
                st.addProperty("depositStatus", paid < d(st, "deposit") ? 1 : 0); // 1: still to pay, which the app's row offers
                JsonArray models = new JsonArray();
                for (JsonElement id : st.getAsJsonArray("vehicleModelIds")) {
                    JsonObject m = model(id.getAsString());
                    models.add(obj("id", s(m, "id"), "vehicleTypeId", s(m, "vehicleTypeId"), "vehicleModelName", s(m, "vehicleModelName"),
                            "label", s(m, "labelName"), "serviceType", i(st, "serviceType"), "manufacturer", s(m, "manufacturer"),
                            "rentPrice", s(m, "rentPrice"), "salePrice", s(m, "salePrice"), "maxEnduranceMileage", s(m, "maxEnduranceMileage")));
                }
                st.remove("vehicleModelIds");
                st.add("vehicleModelList", models);
                settings.add(st);
            }
            for (JsonObject r : depositRecords) {
                if (s(u, "userId").equals(s(r, "userId")) && i(r, "depositType") == 2 && i(r, "depositStatus") == 2) frozen += d(r, "deposit");
            }
            return obj("userDeposit", obj("totalDeposit", total, "freezeDeposit", frozen, "summary", s(seed, "depositSummary"), "depositSetting", settings));
        });
        calls.put("getUserDepositRecord", q -> obj("depositRecord", toArray(mine(user(q, true), depositRecords, null, "depositStatus"))));
        calls.put("payAndRefundDeposit", q -> {
            JsonObject u = user(q, true);
            JsonObject st = seed.getAsJsonArray("depositSettings").get(0).getAsJsonObject();
            for (JsonElement e : seed.getAsJsonArray("depositSettings")) {
                if (s(e.getAsJsonObject(), "orgId").equals(s(q.body, "orgId"))) st = e.getAsJsonObject();
            }
            JsonObject deposits = u.getAsJsonObject("deposits");
            double paid = d(deposits, s(st, "depositSettingId"));
            if (i(q.body, "depositType") == 2) {
                if (paid <= 0) throw no("没有可退还的押金");
                for (JsonObject o : mine(u, serviceOrders, null, "orderStatus")) {
                    if (i(o, "orderStatus") != 3 && i(o, "orderStatus") != 4) throw no("有未完成的订单或未结清的账单，暂不能退押金");
                }
                JsonObject r = depositRecord(u, st, 2, paid, "", 2);
                depositRecords.add(0, r);
                deposits.addProperty(s(st, "depositSettingId"), 0);
                q.message = "押金退还申请已提交，" + i(st, "frozenDays") + "天后原路退回";
                return obj("transNo", s(r, "depositRecordId"));
            }
            double need = d(st, "deposit") - paid;
            if (need <= 0) throw no("押金已缴纳");
            if (empty(s(q.body, "channel"))) throw no("请选择支付方式");
            JsonObject r = depositRecord(u, st, 1, need, s(q.body, "channel"), 0);
            depositRecords.add(0, r);
            JsonObject answer = pay(q, u, "deposit", s(r, "depositRecordId"), need, s(q.body, "channel"), "租车押金");
            payments.get(lastTradeNo).addProperty("settingId", s(st, "depositSettingId"));
            return answer;
        });
        calls.put("recharge", q -> {
            JsonObject u = user(q, true);
            double cents = d(q.body, "amount");
            if (cents <= 0) throw no("充值金额不正确");
            JsonObject answer = pay(q, u, "recharge", null, cents / 100, s(q.body, "channel"), "钱包充值");
            purseRecords.add(0, obj("transNo", lastTradeNo, "userId", s(u, "userId"), "amount", cents,
                    "channel", s(q.body, "channel"), "status", 0, "time", now()));
            return answer;
        });
        calls.put("getPurseRecord", q -> obj("list", toArray(mine(user(q, true), purseRecords, null, "status"))));
    }

    private JsonElement saveServiceOrder(Req q) {
        JsonObject u = user(q, true);
        JsonObject b = q.body;
        if (i(u.getAsJsonObject("auth"), "status") != 3) throw no("请先完成实名认证");
        boolean depositOk = false;
        for (JsonElement e : seed.getAsJsonArray("depositSettings")) {
            JsonObject st = e.getAsJsonObject();
            if (d(u.getAsJsonObject("deposits"), s(st, "depositSettingId")) >= d(st, "deposit")) depositOk = true;
        }
        if (!depositOk) throw new Refused(1201, "请先缴纳押金");
        for (JsonObject o : mine(u, serviceOrders, null, "orderStatus")) {
            if (i(o, "orderStatus") != 3 && i(o, "orderStatus") != 4) throw no("您有未完成的订单");
        }
        JsonObject from = station(s(b, "originalStationId"));
        JsonObject to = empty(s(b, "destinationStationId")) ? from : station(s(b, "destinationStationId"));
        JsonObject product = product(s(b, "serviceProductId"));
        if (product == null) throw no("请选择产品");
        JsonObject vehicle = null;
        for (JsonObject v : vehicles.values()) {
            if (vehicle == null && i(v, "leaseStatus") == 0 && s(v, "stationId").equals(s(from, "stationId"))
                    && (empty(s(b, "vehicleModelId")) || s(v, "vehicleModelId").equals(s(b, "vehicleModelId")))) {
                vehicle = v;
            }
        }
        if (vehicle == null) throw no("该网点暂无可用车辆");
        String typeName = "";
        for (JsonElement e : seed.getAsJsonArray("serviceTypes")) {
            if (i(e.getAsJsonObject(), "serviceTypeCode") == i(b, "serviceType")) typeName = s(e.getAsJsonObject(), "serviceTypeName");
        }
        String id = newId("SO");
        JsonArray lines = new JsonArray();
        double prepay = d(product, "serviceProductPrice");
        lines.add(billLine(s(product, "productName"), 1, prepay, 1));
        JsonArray items = b.getAsJsonArray("orderItems");
        for (JsonElement e : items == null ? new JsonArray() : items) {
            for (JsonElement a : seed.getAsJsonArray("additionalServices")) {
                JsonObject add = a.getAsJsonObject();
                if (e.toString().contains("\"" + s(add, "additionalServiceId") + "\"")) {
                    lines.add(billLine(s(add, "additionalServiceName"), 2, d(add, "additionalServicePrice"), 1));
                    prepay += d(add, "additionalServicePrice");
                }
            }
        }
        JsonArray bills = new JsonArray();
        String billId = newId("BL");
        if (prepay > 0) {
            bills.add(obj("billId", billId, "itemName", s(product, "productName"), "itemType", 1, "itemTotalAmount", prepay,
                    "paymentAmount", prepay, "paymentStatus", 0, "serviceItems", lines));
        }
        vehicle.addProperty("leaseStatus", 1);
        String now = now();
        JsonObject o = obj("serviceOrderId", id, "serviceOrderNo", "NO" + id.substring(2), "userId", s(u, "userId"),
                "billId", prepay > 0 ? billId : "", "workOrderId", newId("WO"), "orderStatus", prepay > 0 ? 0 : 1,
                "billStatus", prepay > 0 ? 0 : 1, "orderTime", now, "leaveTime", empty(s(b, "leaveTime")) ? now : s(b, "leaveTime"),
                "arrivalTime", empty(s(b, "arriveTime")) ? now : s(b, "arriveTime"), "expectEndTime", s(b, "arriveTime"),
                "originalStation", stationView(from, null), "destinationStation", stationView(to, null),
                "vehicle", vehicleView(vehicle), "itemName", s(product, "productName"), "serviceTypeName", typeName,
                "serviceProductId", s(product, "serviceProductId"), "items", bills);
        serviceOrders.add(0, o);
        q.message = "下单成功";
        JsonObject price = obj("time", 0, "mileage", 0, "timePrice", d(product, "timePrice"),
                "mileagePrice", d(product, "mileagePrice"), "totalAmount", 0);
        return obj("orderId", id, "serviceOrderId", id, "totalPrice", prepay, "waitPayTime", (long) d(product, "waitTime") * 60000L,
                "travelPrice", price, "payBillId", prepay > 0 ? billId : "", "mileagePrice", d(product, "mileagePrice"),
                "mileageRatio", 1, "timeRatio", 1, "contractId", newId("CT"), "contractBillId", prepay > 0 ? billId : "");
    }

    private JsonElement operateVehicle(Req q) {
        JsonObject o = owned(user(q, true), serviceOrders, "serviceOrderId", s(q.body, "serviceOrderId"));
        JsonObject v = vehicleOf(o);
        if (!s(v, "vehicleId").equals(s(q.body, "vehicleId"))) throw no("车辆与订单不符");
        int status = i(o, "orderStatus");
        String command = s(q.body, "commandType");
        if (status != 1 && status != 2) throw no("订单当前状态不能操作车辆");
        if ("1".equals(command)) {
            if (status == 1) {
                o.addProperty("orderStatus", 2);
                o.addProperty("leaveTime", now());
                o.addProperty("takeMillis", System.currentTimeMillis());
                o.addProperty("startMileage", d(v, "mileage"));
            }
            v.addProperty("powerStatus", 1);
            q.message = "车辆已启动";
        } else if ("2".equals(command)) {
            if (status != 2) throw no("尚未取车");
            JsonObject p = product(s(o, "serviceProductId"));
            long minutes = Math.max(1, (System.currentTimeMillis() - (long) d(o, "takeMillis") + 59999) / 60000);
            double km = d(v, "mileage") - d(o, "startMileage");
            double timeFee = minutes * d(p, "timePrice"), kmFee = km * d(p, "mileagePrice");
            JsonArray lines = new JsonArray();
            lines.add(billLine("时长费", 3, d(p, "timePrice"), minutes));
            lines.add(billLine("里程费", 4, d(p, "mileagePrice"), km));
            double total = Math.round((timeFee + kmFee) * 100) / 100.0;
            String billId = newId("BL");
            o.getAsJsonArray("items").add(obj("billId", billId, "itemName", "行程费用", "itemType", 2, "itemTotalAmount", total,
                    "paymentAmount", total, "paymentStatus", total > 0 ? 0 : 1, "serviceItems", lines));
            o.addProperty("billId", billId);
            o.addProperty("billStatus", total > 0 ? 0 : 1);
            o.addProperty("orderStatus", total > 0 ? 5 : 3);
            o.addProperty("arrivalTime", now());
            JsonObject to = station(s(o.getAsJsonObject("destinationStation"), "stationId"));
            v.addProperty("stationId", s(to, "stationId"));
            v.addProperty("leaseStatus", 0);
            v.addProperty("powerStatus", 0);
            o.add("vehicle", vehicleView(v));
            q.message = "还车成功";
        } else if ("3".equals(command) || "4".equals(command) || "5".equals(command)) {
            if (unreachable.contains(s(v, "vehicleId"))) {
                vehicleOps.add(obj("vehicleId", s(v, "vehicleId"), "serviceOrderId", s(o, "serviceOrderId"), "commandType", command, "time", now()));
                throw no("java.net.SocketTimeoutException: 车载终端无响应");
            }
            v.addProperty("lockStatus", "3".equals(command) ? 0 : "4".equals(command) ? 1 : i(v, "lockStatus"));
            q.message = "指令发送成功";
        } else {
            throw no("不支持的指令");
        }
        vehicleOps.add(obj("vehicleId", s(v, "vehicleId"), "serviceOrderId", s(o, "serviceOrderId"),
                "commandType", command, "cType", s(q.body, "cType"), "time", now()));
        return null;
    }

    // ---- state helpers ----

    private void bookingPaid(JsonObject o) {
        o.addProperty("status", 1);
        o.addProperty("payStatus", 1);
        o.addProperty("needToPay", 0);
    }

    private void billPaid(String billId) {
        for (JsonObject o : serviceOrders) {
            boolean allPaid = true, found = false;
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject bill = e.getAsJsonObject();
                if (s(bill, "billId").equals(billId)) {
                    found = true;
                    bill.addProperty("paymentStatus", 1);
                    for (JsonElement l : bill.getAsJsonArray("serviceItems")) l.getAsJsonObject().addProperty("paymentStatus", 1);
                }
                allPaid &= i(bill, "paymentStatus") != 0;
            }
            if (!found) continue;
            if (allPaid) o.addProperty("billStatus", 1);
            if (i(o, "orderStatus") == 0) o.addProperty("orderStatus", 1);
            if (i(o, "orderStatus") == 5 && allPaid) o.addProperty("orderStatus", 3);
        }
    }

    private JsonObject pay(Req q, JsonObject u, String kind, String ref, double amount, String channel, String subject) {
        if (empty(channel)) throw no("请选择支付方式");
        String tradeNo = "T" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + seq.incrementAndGet();
        String yuan = String.format("%.2f", amount);
        String order;
        if (channel.equals("wx")) {
            order = GSON.toJson(obj("appid", "wx0000000000000000", "partnerid", "1900000000", "prepayid", "wx" + tradeNo,
                    "noncestr", UUID.randomUUID().toString().replace("-", ""), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "package", "Sign=WXPay", "sign", "STANDIN", "out_trade_no", tradeNo, "total_fee", Math.round(amount * 100)));
        } else {
            order = "app_id=2016000000000000&biz_content=" + GSON.toJson(obj("out_trade_no", tradeNo, "total_amount", yuan,
                    "subject", subject, "product_code", "QUICK_MSECURITY_PAY"))
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + now() + "&version=1.0&sign=STANDIN";
        }
        payments.put(tradeNo, obj("tradeNo", tradeNo, "kind", kind, "ref", ref, "amount", amount, "channel", channel,
                "status", 0, "userId", s(u, "userId")));
        if (kind.equals("booking")) { // the pay list (deposits) holds the booking earnest payments only
            lrPayRecords.add(0, obj("payNo", tradeNo, "transactionId", ref, "formId", ref, "channel", channel, "money", amount,
                    "payStatus", 0, "userId", s(u, "userId"), "time", now()));
        }
        lastTradeNo = tradeNo;
        q.message = "下单成功";
        return obj("change", order, "formNo", tradeNo, "transNo", tradeNo, "payRespData", order,
                "charge", obj("id", tradeNo, "channel", channel, "amount", Math.round(amount * 100), "orderNo", ref, "credential", order));
    }

    private JsonObject user(Req q, boolean required) {
        String token = q.headers.getFirst("token");
        JsonObject u = null;
        if (!empty(token)) {
            u = users.get(q.headers.getFirst("userId"));
            if (u == null || !token.equals(s(u, "token"))) throw new Refused(2, "登录已失效，请重新登录");
        } else if (s(q.body, "userId") != null) {
            u = users.get(s(q.body, "userId"));
        }
        if (u == null && required) throw new Refused(2, "请先登录");
        return u;
    }

    private JsonObject newUser(String phone) {
        String id = newId("u");
        JsonObject u = obj("userId", id, "userName", phone, "nikeName", "用户" + phone.substring(7), "realName", "",
                "headPicUrl", "", "sex", 0, "birthdate", "", "balance", 0.0, "pinCodeStatus", 0, "deposits", new JsonObject());
        u.add("auth", obj("authDetailId", "ad" + id, "userId", id, "authType", 1, "status", 1, "reviewedReason", ""));
        users.put(id, u);
        return u;
    }

    private JsonObject userByPhone(String phone) {
        for (JsonObject u : users.values()) if (s(u, "userName").equals(phone)) return u;
        return null;
    }

    private static JsonObject userInfo(JsonObject u) {
        JsonObject a = u.getAsJsonObject("auth");
        return obj("userId", s(u, "userId"), "userName", s(u, "userName"), "account", s(u, "userName"),
                "nikeName", s(u, "nikeName"), "realName", i(a, "status") == 3 ? s(a, "idCardName") : s(u, "realName"),
                "headPicUrl", s(u, "headPicUrl"), "sex", i(u, "sex"), "birthdate", s(u, "birthdate"),
                "balance", d(u, "balance"), "authStatus", i(a, "status"), "pinCodeStatus", i(u, "pinCodeStatus"), "newUserFlag", 0);
    }

    private static void checkPhone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw no("手机号码格式不正确");
    }

    private void checkCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) throw no("验证码错误");
        codes.remove(phone);
    }

    private JsonObject depositRecord(JsonObject u, JsonObject st, int type, double amount, String media, int status) {
        return obj("depositRecordId", newId("DR"), "depositType", type, "depositTime", now(), "deposit", amount, "media", media,
                "depositStatus", status, "orgId", s(st, "orgId"), "orgName", s(st, "orgName"), "userId", s(u, "userId"),
                "userName", s(u, "userName"), "realName", s(u.getAsJsonObject("auth"), "idCardName"));
    }

    private JsonObject model(String id) {
        for (JsonElement e : seed.getAsJsonArray("vehicleModels")) {
            if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        throw no("车型不存在");
    }

    /** A vehicle model as lists show it (without its detail parts). */
    private static JsonObject listModel(JsonObject m) {
        JsonObject c = m.deepCopy();
        c.remove("detail");
        c.remove("cityCodes");
        return c;
    }

    /** Rent plans of a model, keyed "rentOption_rentMonths_payPeriod" as LRBookingPayActivity looks them up. */
    private static List<JsonObject> settlements(JsonObject m) {
        List<JsonObject> list = new ArrayList<>();
        double deposit = d(m.getAsJsonObject("detail").getAsJsonObject("vehicleModelMinRelease"), "rentalDeposit");
        int[] periodMonths = {1, 3, 6};
        for (int option = 1; option <= 2; option++) {
            for (int months = 12; months <= 36; months += 12) {
                for (int period = 1; period <= 3; period++) {
                    String key = option + "_" + months + "_" + period;
                    double monthRent = Math.round(d(m, "rentPrice") * (option == 2 ? 1.1 : 1) * (1 - (months - 12) / 240.0));
                    list.add(obj("id", s(m, "id") + "_" + key, "key", key, "rentOption", option, "rentMonths", months,
                            "payPeriod", period, "monthRent", monthRent, "deposit", deposit,
                            "firstPay", monthRent * periodMonths[period - 1] + deposit));
                }
            }
        }
        return list;
    }

    private static boolean matchesConds(JsonObject m, JsonElement conds) {
        if (conds == null || !conds.isJsonArray()) return true;
        for (JsonElement c : conds.getAsJsonArray()) {
            JsonArray items = c.getAsJsonObject().getAsJsonArray("condItem");
            boolean active = false, any = false;
            for (JsonElement it : items == null ? new JsonArray() : items) {
                JsonElement value = it.getAsJsonObject().get("value");
                if (value == null || !value.isJsonArray()) continue;
                boolean used = false, ok = true;
                for (JsonElement r : value.getAsJsonArray()) {
                    JsonArray row = r.isJsonArray() ? r.getAsJsonArray() : null;
                    if (row == null || row.size() < 2 || row.get(0).isJsonNull() || row.get(1).isJsonNull()
                            || row.get(1).getAsString().isEmpty()) continue;
                    used = true;
                    ok &= rowMatches(m, row.get(0).getAsString(), row.get(1).getAsString());
                }
                active |= used;
                any |= used && ok;
            }
            if (active && !any) return false;
        }
        return true;
    }

    private static boolean rowMatches(JsonObject m, String col, String op) {
        if (col.endsWith("Min") || col.endsWith("Max")) {
            String field = col.substring(0, col.length() - 3);
            double limit;
            try {
                limit = Double.parseDouble(op) * (field.equals("salePrice") ? 10000 : 1);
            } catch (NumberFormatException e) {
                return true;
            }
            return col.endsWith("Min") ? d(m, field) >= limit : d(m, field) <= limit;
        }
        if (col.equals("cityCode")) return m.getAsJsonArray("cityCodes").contains(new JsonPrimitive(op));
        String value = s(m, col) == null ? "" : s(m, col);
        if (op.contains("%")) return value.toLowerCase().contains(op.replace("%", "").toLowerCase());
        return value.equals(op);
    }

    private static List<JsonObject> bookingItems(JsonObject body) {
        List<JsonObject> items = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            for (JsonElement x : e.getValue().getAsJsonArray()) {
                if (x.isJsonObject() && x.getAsJsonObject().has("vehicleModelId")) items.add(x.getAsJsonObject());
            }
        }
        if (items.isEmpty() && body.has("vehicleModelId")) {
            items.add(obj("vehicleModelId", s(body, "vehicleModelId"), "rentCount", Math.max(1, i(body, "number"))));
        }
        return items;
    }

    private static JsonObject orderDetail(String orderId, JsonObject m, JsonObject item, int applyType, double price, int quantity, int tenancy) {
        return obj("applyFormId", orderId, "vehicleModelId", s(m, "id"), "applyType", applyType, "releaseManagerId", "org001",
                "isOperate", i(item, "isOperate"), "plateType", i(item, "plateType"), "price", String.valueOf(price),
                "quantity", quantity, "tenancy", tenancy, "vehicleModel", listModel(m));
    }

    private static JsonObject billLine(String name, int type, double price, double qty) {
        return obj("itemName", name, "itemType", type, "price", price, "qty", qty,
                "itemTotalAmount", Math.round(price * qty * 100) / 100.0, "paymentStatus", 0);
    }

    private JsonObject station(String id) {
        for (JsonElement e : seed.getAsJsonArray("stations")) {
            if (s(e.getAsJsonObject(), "stationId").equals(id)) return e.getAsJsonObject();
        }
        throw no("网点不存在");
    }

    private JsonObject stationView(JsonObject st, Double distance) {
        JsonObject c = st.deepCopy();
        int count = 0;
        for (JsonObject v : vehicles.values()) {
            if (i(v, "leaseStatus") == 0 && s(st, "stationId").equals(s(v, "stationId"))) count++;
        }
        c.addProperty("vehicleCount", count);
        c.addProperty("station", true);
        if (distance != null) c.addProperty("distance", Math.round(distance));
        return c;
    }

    /** Stations (of the short-rent or the charge kind) sorted by distance from the posted lat/lon, filtered by searchKey. */
    private JsonArray stations(JsonObject body, JsonArray all, String latKey, String lonKey, boolean rental) {
        final Map<JsonObject, Double> dist = new HashMap<>();
        List<JsonObject> list = new ArrayList<>();
        String key = s(body, "searchKey");
        for (JsonElement e : all) {
            JsonObject st = e.getAsJsonObject();
            if (!empty(key) && !(s(st, "stationName") + s(st, "address")).contains(key)) continue;
            double meters = distance(d(body, "lat"), d(body, "lon"), d(st, latKey), d(st, lonKey));
            JsonObject view = rental ? stationView(st, body.has("lat") ? meters : null) : st.deepCopy();
            dist.put(view, meters);
            list.add(view);
        }
        if (d(body, "lat") != 0 || d(body, "lon") != 0) Collections.sort(list, (a, b) -> Double.compare(dist.get(a), dist.get(b)));
        return toArray(list);
    }

    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double x = Math.toRadians(lon2 - lon1) * Math.cos(Math.toRadians((lat1 + lat2) / 2));
        double y = Math.toRadians(lat2 - lat1);
        return Math.sqrt(x * x + y * y) * 6371000;
    }

    private JsonObject vehicleOf(JsonObject order) {
        return vehicles.get(s(order.getAsJsonObject("vehicle"), "vehicleId"));
    }

    private JsonObject vehicleView(JsonObject v) {
        JsonObject m = model(s(v, "vehicleModelId"));
        JsonObject st = station(s(v, "stationId"));
        return obj("vehicleId", s(v, "vehicleId"), "plateNumber", s(v, "plateNumber"), "vehicleType", s(m, "vehicleModelFullName"),
                "vehicleTypeId", s(m, "id"), "vehicleModelId", s(m, "id"), "vehicleModelName", s(m, "vehicleModelName"),
                "picturePath", s(m, "picturePath"), "lat", d(st, "lat"), "lon", d(st, "lon"), "soc", d(v, "soc"),
                "enduranceMileage", d(v, "enduranceMileage"), "mileage", d(v, "mileage"), "maxEnduranceMileage", d(m, "maxEnduranceMileage"),
                "seatAmount", i(m, "seatAmount"), "doorAmount", i(m, "doorAmount"), "powerType", i(m, "powerType"),
                "leaseStatus", i(v, "leaseStatus"), "operationStatus", 1, "status", 1, "communicationStatus", 1,
                "powerStatus", i(v, "powerStatus"), "lightStatus", 0, "orgId", "org001");
    }

    private JsonObject product(String id) {
        for (String list : new String[]{"serviceProducts", "activityProducts"}) {
            for (JsonElement e : seed.getAsJsonArray(list)) {
                if (s(e.getAsJsonObject(), "serviceProductId").equals(id)) return e.getAsJsonObject();
            }
        }
        return null;
    }

    private int cancelsToday(JsonObject u) {
        int n = 0;
        for (JsonObject o : serviceOrders) {
            if (s(o, "userId").equals(s(u, "userId")) && today().equals(s(o, "cancelTime"))) n++;
        }
        return n;
    }

    private static JsonObject owned(JsonObject u, List<JsonObject> list, String key, String id) {
        JsonObject o = find(list, key, id);
        if (o == null || !s(u, "userId").equals(s(o, "userId"))) throw no("订单不存在");
        return o;
    }

    /** The user's entries of a list, those whose statusKey matches the posted status (number, list, or "a,b"). */
    private static List<JsonObject> mine(JsonObject u, List<JsonObject> list, JsonElement status, String statusKey) {
        List<String> wanted = new ArrayList<>();
        if (status != null && status.isJsonArray()) {
            for (JsonElement e : status.getAsJsonArray()) wanted.add(e.getAsString().replaceAll("\\.0$", ""));
        } else if (status != null && status.isJsonPrimitive() && !status.getAsString().isEmpty()) {
            for (String x : status.getAsString().split(",")) wanted.add(x.trim().replaceAll("\\.0$", ""));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            if (s(u, "userId").equals(s(o, "userId")) && (wanted.isEmpty() || wanted.contains(String.valueOf(i(o, statusKey))))) out.add(o);
        }
        return out;
    }

    private static JsonArray page(List<JsonObject> list, int page, int size) {
        if (size <= 0) return toArray(list);
        int from = Math.max(0, (Math.max(1, page) - 1) * size);
        return toArray(list.subList(Math.min(from, list.size()), Math.min(from + size, list.size())));
    }

    // ---- JSON helpers ----

    private static Refused no(String message) {
        return new Refused(1, message);
    }

    private static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) if (value != null && value.equals(s(o, key))) return o;
        return null;
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            JsonElement e = v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(v.toString());
            if (!e.isJsonNull()) o.add((String) kv[k], e);
        }
        return o;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static double d(JsonObject o, String key) {
        try {
            String v = s(o, key);
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int i(JsonObject o, String key) {
        return (int) d(o, key);
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private String newId(String prefix) {
        return prefix + seq.incrementAndGet();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int p = k < x.length ? parseInt(x[k]) : 0, r = k < y.length ? parseInt(y[k]) : 0;
            if (p != r) return Integer.compare(p, r);
        }
        return 0;
    }

    /** A PNG of one solid colour: a brand icon 48 x 48 pixels, any other picture 160 x 100. */
    private static byte[] picture(String path, int rgb) {
        int width = path.contains("/brands/") ? 48 : 160, height = path.contains("/brands/") ? 48 : 100;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
