/**
 * Stand-in for the urine test-strip analysis service (尿大夫) that the urine routine screens call
 * through NiaoDaiFuProtocolImpl; the real one is outside the app and not reachable here. It is
 * served beside the server stand-in ({@link #mountOn}), under the address that the app's
 * parameter ndfServerUrl gives, and does the service's three jobs as the app calls them:
 * <ul>
 * <li>POST user/bind (form appkey, appsecret, openid): checks the app's key and secret, keeps the
 * user and answers its usertoken, the same one each time for the same openid;</li>
 * <li>POST record/upload (multipart appkey, usertoken, image): keeps the photo as a new record of
 * that user and answers {record_id, created} (created in seconds);</li>
 * <li>GET record/detail?appkey&amp;usertoken&amp;record_id: the analysed items of that user's
 * record, each carrying the record's id and time; error 5 while it is not analysed yet.</li>
 * </ul>
 * It can't read a strip from a photo: the items that photos show are given by the run or the test
 * ({@link #analyseAs}, or "items" of urine-strip.json in the start's data folder), and a record
 * is analysed as those items when its detail is first asked for after they are given. Answers are
 * {error, error_msg, data} as the app's entities read them.
 */
package com.sydevex.standin.urine;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sydevex.standin.server.Multipart;
import com.sydevex.standin.server.StandInServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * handle takes the part of the path after the mounted context to pick the job, answers 404 with no
 * body for any other path or method, and closes the exchange in its finally block. bind, upload
 * and detail are synchronized and share tokenByOpenid and records, so upload and detail answer
 * error 3 until the token they carry has been bound, and detail answers error 6 when the record
 * belongs to another token. Record ids count up from 1 in upload order, and each photo is written
 * into a temporary folder made for each instance. A record copies the given items at its first
 * detail after they are set, so a later analyseAs leaves that record unchanged.
 */
public final class UrineStripService implements HttpHandler {

    /** Where it is served beside the server stand-in. */
    public static final String PATH = "/ndf/";

    private static final class Record {
        int id;
        String usertoken;
        File photo;
        long created;
        JsonArray items;
    }

    private final String appkey;
    private final String appsecret;
    private final File photoDir;
    private final Map<String, String> tokenByOpenid = new HashMap<>();
    private final Map<Integer, Record> records = new HashMap<>();
    private JsonArray given;

    public UrineStripService(String appkey, String appsecret) throws IOException {
        this.appkey = appkey;
        this.appsecret = appsecret;
        this.photoDir = Files.createTempDirectory("urine-strips").toFile();
    }

    /** The service as "urine-strip.json" of the data folder sets it up: {appkey, appsecret, items}; null without it. */
    public static UrineStripService fromData(File dataDir) throws IOException {
        File f = dataDir == null ? null : new File(dataDir, "urine-strip.json");
        if (f == null || !f.isFile()) {
            return null;
        }
        JsonObject o = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        UrineStripService s = new UrineStripService(o.get("appkey").getAsString(), o.get("appsecret").getAsString());
        if (o.has("items")) {
            s.analyseAs(o.getAsJsonArray("items"));
        }
        return s;
    }

    public UrineStripService mountOn(StandInServer server) {
        server.mount(PATH, this);
        return this;
    }

    /** The items (cname, record_detail_value, unit, ...) that the photos not yet analysed show. */
    public synchronized void analyseAs(JsonArray items) {
        given = items.deepCopy();
    }

    /** How many photos were uploaded. */
    public synchronized int uploads() {
        return records.size();
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String job = ex.getRequestURI().getPath().substring(ex.getHttpContext().getPath().length());
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            JsonObject answer;
            if (job.equals("user/bind") && "POST".equals(ex.getRequestMethod())) {
                answer = bind(form(new String(body, StandardCharsets.UTF_8)));
            } else if (job.equals("record/upload") && contentType != null && contentType.startsWith("multipart/")) {
                answer = upload(Multipart.parse(body, contentType));
            } else if (job.equals("record/detail") && "GET".equals(ex.getRequestMethod())) {
                answer = detail(query);
            } else {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            byte[] out = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    private synchronized JsonObject bind(Map<String, String> f) {
        if (!appkey.equals(f.get("appkey")) || !appsecret.equals(f.get("appsecret"))) {
            return error(1, "appkey或appsecret错误");
        }
        String openid = f.get("openid");
        if (openid == null || openid.isEmpty()) {
            return error(2, "缺少用户标识");
        }
        String token = tokenByOpenid.computeIfAbsent(openid, k -> UUID.randomUUID().toString().replace("-", ""));
        JsonObject data = new JsonObject();
        data.addProperty("usertoken", token);
        return ok(data);
    }

    private synchronized JsonObject upload(Multipart mp) throws IOException {
        JsonObject refused = check(value(mp, "appkey"), value(mp, "usertoken"));
        if (refused != null) {
            return refused;
        }
        Multipart.Part image = mp.get("image");
        if (image == null || image.content.length == 0) {
            return error(4, "没有试纸照片");
        }
        Record r = new Record();
        r.id = records.size() + 1;
        r.usertoken = value(mp, "usertoken");
        r.created = System.currentTimeMillis() / 1000;
        r.photo = new File(photoDir, r.id + "_" + new File(image.fileName == null ? "strip.jpg" : image.fileName).getName());
        Files.write(r.photo.toPath(), image.content);
        records.put(r.id, r);
        JsonObject data = new JsonObject();
        data.addProperty("record_id", r.id);
        data.addProperty("created", r.created);
        return ok(data);
    }

    private synchronized JsonObject detail(Map<String, String> q) {
        JsonObject refused = check(q.get("appkey"), q.get("usertoken"));
        if (refused != null) {
            return refused;
        }
        Record r = null;
        try {
            r = records.get(Integer.parseInt(q.get("record_id")));
        } catch (NumberFormatException ignored) {
            // no such record
        }
        if (r == null || !r.usertoken.equals(q.get("usertoken"))) {
            return error(6, "记录不存在");
        }
        if (r.items == null && given != null) {
            r.items = new JsonArray();
            for (JsonElement e : given) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.addProperty("record_id", String.valueOf(r.id));
                item.addProperty("record_detail_created", String.valueOf(r.created));
                r.items.add(item);
            }
        }
        if (r.items == null) {
            return error(5, "试纸分析中");
        }
        JsonObject data = new JsonObject();
        data.add("detail_data", r.items.deepCopy());
        return ok(data);
    }

    /** A refusal unless the key is the app's and the token a bound user's. */
    private JsonObject check(String key, String usertoken) {
        if (!appkey.equals(key)) {
            return error(1, "appkey或appsecret错误");
        }
        if (usertoken == null || !tokenByOpenid.containsValue(usertoken)) {
            return error(3, "用户未绑定");
        }
        return null;
    }

    private static JsonObject ok(JsonObject data) {
        JsonObject o = error(0, "");
        o.add("data", data);
        return o;
    }

    private static JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", code);
        o.addProperty("error_msg", message);
        return o;
    }

    private static String value(Multipart mp, String name) {
        Multipart.Part p = mp.get(name);
        return p == null ? null : new String(p.content, StandardCharsets.UTF_8);
    }

    private static Map<String, String> form(String text) {
        Map<String, String> out = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return out;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }
}
