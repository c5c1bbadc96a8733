/**
 * Stand-in for the app's server (the real one is not reachable here and is not part of the app):
 * a small HTTP server on loopback (JDK com.sun.net.httpserver) speaking the app's protocol as
 * BaseModel.loadData does. Every POST, on any path, carries one JSON request
 * {cmd, reqtime, uuid, token, ..., data: DES hex, sign}; the server checks `sign`, decrypts `data`
 * with "aod" + uuid, hands the request to the handler of its `cmd` (CmdTable), and answers
 * {retCode, message, token, restime, data: DES hex, sign} with `data` in the shape of the cmd's
 * response model (CmdIndex). Multipart uploads (part "body" = the request, part "file") are
 * accepted the same way and their file is kept. A GET serves files from the data folder and from
 * the uploads.
 * <p>
 * Saving cmds keep what they are sent (JsonStore, in memory); list and detail cmds answer from
 * that, and from JSON files in the data folder given at start: "&lt;cmd&gt;.json" holding the
 * `data` value, or a whole answer when it has a "retCode".
 * <p>
 * Use: {@code StandInServer s = StandInServer.start(folder); s.baseUrl(); s.stop();} or
 * {@code java com.sydevex.standin.server.StandInServer [folder] [port]}.
 */
package com.sydevex.standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StandInServer {

    /** A handler's refusal: answered as {retCode, message}. */
    public static final class CmdException extends Exception {
        public final int retCode;

        public CmdException(int retCode, String message) {
            super(message);
            this.retCode = retCode;
        }
    }

    /** One request, decrypted. */
    public static final class Call {
        public final String cmd;
        public final JsonObject request;
        /** The decrypted `data` (null when the request had none). */
        public final JsonElement data;
        public final String token;
        public final String uuid;
        /** Declared type of the response model's `data`, or null. */
        public final Type dataType;
        /** The answer's retCode and message; handlers may change them (e.g. a seeded whole answer). */
        public int retCode = 0;
        public String message = "";
        /** Set by handlers that give the client a new token (login). */
        public String newToken;
        /** For multipart uploads: the kept file and its original name. */
        public File uploadedFile;
        public String uploadedName;
        final StandInServer server;

        Call(StandInServer server, String cmd, JsonObject request, JsonElement data, Type dataType) {
            this.server = server;
            this.cmd = cmd;
            this.request = request;
            this.data = data;
            this.dataType = dataType;
            this.token = str(request, "token");
            this.uuid = str(request, "uuid");
        }

        public JsonStore store() {
            return server.store;
        }

        /** Content of "&lt;name&gt;.json" in the data folder, or null. */
        public JsonElement seed(String name) {
            return server.seed(name);
        }

        /** The value in the shape the app expects for this cmd. */
        public JsonElement fit(JsonElement value) {
            return JsonShapes.fit(value, dataType);
        }

        /** A string field of the request data, or null. */
        public String dataString(String key) {
            if (data == null || !data.isJsonObject()) {
                return null;
            }
            JsonElement e = data.getAsJsonObject().get(key);
            return e == null || e.isJsonNull() ? null : (e.isJsonPrimitive() ? e.getAsString() : e.toString());
        }

        public String serverUrl() {
            return server.baseUrl();
        }
    }

    /** The job of one cmd. */
    public interface CmdHandler {
        JsonElement handle(Call call) throws Exception;
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final File dataDir;
    private final File uploadDir;
    final JsonStore store = new JsonStore();
    private final CmdIndex index;
    private final Map<String, CmdHandler> handlers = new LinkedHashMap<>();
    private final List<String> log = new ArrayList<>();
    private volatile boolean quiet;

    private StandInServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        this.uploadDir = Files.createTempDirectory("standin-uploads").toFile();
        this.index = new CmdIndex(StandInServer.class.getClassLoader());
        CmdTable.install(this);
        handle("ApiParameter11", AppParameters::answer);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts on a free loopback port; dataDir (may be null) holds the "&lt;cmd&gt;.json" files. */
    public static StandInServer start(File dataDir) throws IOException {
        return start(0, dataDir);
    }

    public static StandInServer start(int port, File dataDir) throws IOException {
        return new StandInServer(port, dataDir);
    }

    public void stop() {
        http.stop(0);
    }

    /** e.g. "http://127.0.0.1:39123/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public JsonStore store() {
        return store;
    }

    public CmdIndex index() {
        return index;
    }

    /** Serves another stand-in service beside this one, under the given path of its address. */
    public void mount(String path, HttpHandler service) {
        http.createContext(path, service);
    }

    /** Sets (or replaces) the handler of a cmd. */
    public void handle(String cmd, CmdHandler handler) {
        handlers.put(cmd, handler);
    }

    public void setQuiet(boolean quiet) {
        this.quiet = quiet;
    }

    /** "cmd -> retCode" of every request so far. */
    public synchronized List<String> requestLog() {
        return new ArrayList<>(log);
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            if ("GET".equalsIgnoreCase(ex.getRequestMethod())) {
                serveFile(ex);
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            String json;
            File upload = null;
            String uploadName = null;
            if (contentType != null && contentType.toLowerCase().startsWith("multipart/")) {
                Multipart mp = Multipart.parse(body, contentType);
                Multipart.Part bodyPart = mp.get("body");
                json = bodyPart == null ? "" : new String(bodyPart.content, StandardCharsets.UTF_8);
                Multipart.Part file = mp.get("file");
                if (file != null) {
                    uploadName = file.fileName == null ? "upload.bin" : new File(file.fileName).getName();
                    upload = new File(uploadDir, System.nanoTime() + "_" + uploadName);
                    Files.write(upload.toPath(), file.content);
                }
            } else {
                json = new String(body, StandardCharsets.UTF_8);
            }
            byte[] answer = answer(json, upload, uploadName).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            ex.sendResponseHeaders(200, answer.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(answer);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            byte[] msg = String.valueOf(t).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, msg.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(msg);
            }
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        File f = null;
        if (!name.isEmpty() && !name.contains("..")) {
            File up = new File(uploadDir, name);
            File data = dataDir == null ? null : new File(new File(dataDir, "files"), name);
            f = up.isFile() ? up : (data != null && data.isFile() ? data : null);
        }
        if (f == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] b = Files.readAllBytes(f.toPath());
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
        ex.close();
    }

    /** The whole protocol for one request body; public so tests can call it without HTTP. */
    public String answer(String json, File upload, String uploadName) {
        JsonObject req;
        try {
            req = JsonParser.parseString(json).getAsJsonObject();
        } catch (Exception e) {
            return reply(null, null, -1, "请求格式错误", null);
        }
        String cmd = str(req, "cmd");
        String reqtime = str(req, "reqtime");
        String uuid = str(req, "uuid");
        String key = ProtocolCodec.desKeyFor(uuid);
        String encData = req.has("data") && req.get("data").isJsonPrimitive() ? req.get("data").getAsString() : null;

        String expected = ProtocolCodec.sign(encData, reqtime);
        if (!expected.equals(str(req, "sign"))) {
            note(cmd, 1001);
            return reply(key, req, 1001, "签名错误", null);
        }
        JsonElement data = null;
        if (encData != null && !encData.isEmpty()) {
            try {
                data = JsonParser.parseString(ProtocolCodec.decrypt(key, encData));
            } catch (Exception e) {
                note(cmd, 1002);
                return reply(key, req, 1002, "数据解密失败", null);
            }
        }
        Type dataType = index.dataType(cmd);
        Call call = new Call(this, cmd, req, data, dataType);
        call.uploadedFile = upload;
        call.uploadedName = uploadName;
        CmdHandler h = handlers.get(cmd);
        if (h == null) {
            h = CmdTable.defaultHandler(cmd);
        }
        try {
            JsonElement out = h.handle(call);
            note(cmd, call.retCode);
            return reply(key, req, call.retCode, call.message, call.fit(out), call.newToken);
        } catch (CmdException e) {
            note(cmd, e.retCode);
            return reply(key, req, e.retCode, e.getMessage(), call.fit(null));
        } catch (Exception e) {
            e.printStackTrace();
            note(cmd, 500);
            return reply(key, req, 500, "服务器错误: " + e, call.fit(null));
        }
    }

    private String reply(String key, JsonObject req, int retCode, String message, JsonElement data) {
        return reply(key, req, retCode, message, data, null);
    }

    private String reply(String key, JsonObject req, int retCode, String message, JsonElement data, String newToken) {
        String restime = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        JsonObject out = new JsonObject();
        out.addProperty("retCode", retCode);
        out.addProperty("message", message == null ? "" : message);
        String token = newToken != null ? newToken : (req == null ? "" : str(req, "token"));
        out.addProperty("token", token == null ? "" : token);
        out.addProperty("restime", restime);
        String enc = "";
        if (key != null) {
            enc = ProtocolCodec.encrypt(key, GSON.toJson(data == null ? new JsonObject() : data));
        }
        out.addProperty("data", enc);
        out.addProperty("sign", ProtocolCodec.sign(enc, restime));
        return GSON.toJson(out);
    }

    private synchronized void note(String cmd, int code) {
        log.add(cmd + " -> " + code);
        if (!quiet) {
            System.out.println("[stand-in server] " + cmd + " -> " + code);
        }
    }

    JsonElement seed(String name) {
        if (dataDir == null || name == null) {
            return null;
        }
        File f = new File(dataDir, name + ".json");
        if (!f.isFile()) {
            return null;
        }
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            System.err.println("[stand-in server] bad seed " + f + ": " + e);
            return null;
        }
    }

    static String str(JsonObject o, String key) {
        if (o == null) {
            return null;
        }
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : (e.isJsonPrimitive() ? e.getAsString() : e.toString());
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bo.write(buf, 0, n);
        }
        return bo.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        File dir = args.length > 0 ? new File(args[0]) : null;
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        StandInServer s = start(port, dir);
        System.out.println("stand-in server at " + s.baseUrl() + (dir == null ? "" : " data " + dir));
        Thread.currentThread().join();
    }
}
