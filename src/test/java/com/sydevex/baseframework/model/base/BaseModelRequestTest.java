/*
 * Checks the request layer against a local HttpServer that does its own signing and DES, so both
 * directions of the protocol are checked independently of the app's code. Before each test the
 * server starts on a free port and the app's host is pointed at it. The handler records each
 * request, checks its sign, decrypts its data, and answers with an encrypted payload that is
 * signed either correctly or over the wrong text. Each test fills an AddPointsModel request, calls
 * loadData and pumps the main looper until the recording view model gets its response. Server-side
 * trouble goes to serverProblems, which each test asserts empty, because a failure on the server
 * thread would not fail the test itself.
 */
package com.sydevex.baseframework.model.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sydevex.baseframework.R;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.AddPointsModel;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The request layer end to end, through the first commit's BaseModel and its AddPointsModel,
 * against a loopback stand-in server that speaks the protocol on its own (DES with the key
 * "aod" + uuid, hex text; sign = MD5 of encrypted data + time):
 * the request goes out wrapped, its data encrypted and signed; a signed, encrypted answer is
 * verified, decrypted and handed to the view model; an answer whose sign does not match ends in
 * the sign-error result (-5432, "签名错误！").
 */
@RunWith(RobolectricTestRunner.class)
public class BaseModelRequestTest {

    private HttpServer server;
    /**
     * volatile because the test thread sets it and the server thread reads it.
     */
    private volatile boolean answerWithBadSign;
    /**
     * These lists are filled on the server thread and read by the test thread, hence copy-on-write
     * lists.
     */
    private final List<JsonObject> requests = new CopyOnWriteArrayList<>();
    private final List<JsonObject> decryptedData = new CopyOnWriteArrayList<>();
    private final List<String> serverProblems = new CopyOnWriteArrayList<>();

    /** A view model that keeps every response handed to it. */
    public static class RecordingViewModel extends BaseViewModel {
        final List<BaseResponseWrapModel> responses = new CopyOnWriteArrayList<>();

        @Override
        public boolean doResponseFromMode(BaseModel model) {
            responses.add(model.getResponseWrapModel());
            return true;
        }

        @Override
        public void doSomethingLast(BaseModel model) {
        }
    }

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        // With API_PATH false, requests are expected at /service, the only path the handler
        // accepts.
        ArchitectureApplication.mAppConfig.HOST_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        ArchitectureApplication.mAppConfig.API_PATH = false;
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void signedEncryptedExchangeReachesViewModel() throws Exception {
        RecordingViewModel viewModel = new RecordingViewModel();
        AddPointsModel model = new AddPointsModel(viewModel);
        // The wrapper's data holds the fields that end up encrypted; the cast matches the request
        // class AddPointsModel builds.
        AddPointsModel.AddPointsResModel request = (AddPointsModel.AddPointsResModel) model.getRequestWrapModel();
        request.data.serviceId = "svc-001";
        request.data.businType = 3;
        model.loadData();

        BaseResponseWrapModel response = awaitResponse(viewModel);
        assertTrue(serverProblems.toString(), serverProblems.isEmpty());

        // what went over the wire: the wrapper in clear, data only encrypted, sign checked by the server
        assertEquals(1, requests.size());
        JsonObject sent = requests.get(0);
        assertEquals("PointsNotice", sent.get("cmd").getAsString());
        // The wrapper fields travel in clear text; uuid is also the key suffix the server uses to
        // decrypt.
        assertEquals(UtilTool.getImei(), sent.get("uuid").getAsString());
        assertEquals("1", sent.get("deviceType").getAsString());
        assertEquals(ArchitectureApplication.getContext().getString(R.string.channel), sent.get("channel").getAsString());
        assertTrue(sent.get("data").isJsonPrimitive());
        // data is lower-case hex only, which is the encrypted form. Its fields are checked through
        // the copy the server decrypted.
        assertTrue(sent.get("data").getAsString().matches("[0-9a-f]+"));
        JsonObject data = decryptedData.get(0);
        assertEquals("svc-001", data.get("serviceId").getAsString());
        assertEquals(3, data.get("businType").getAsInt());

        // what the view model got: the answer verified, decrypted and mapped to the model's response class
        assertTrue(response instanceof AddPointsModel.AddPointsRspModel);
        AddPointsModel.AddPointsRspModel points = (AddPointsModel.AddPointsRspModel) response;
        assertEquals(0, points.getRetCode());
        assertEquals("积分已到账", points.getMessage());
        assertNotNull(points.data);
        assertEquals(7, points.data.points);
        // isVs is taken from the answer's isVs field, which the server sets to true.
        assertTrue(ArchitectureApplication.isVs);
    }

    @Test
    public void answerWithWrongSignEndsInSignError() throws Exception {
        // The server will then sign the word tampered plus restime instead of the payload, so the
        // app's check must fail.
        answerWithBadSign = true;
        RecordingViewModel viewModel = new RecordingViewModel();
        AddPointsModel model = new AddPointsModel(viewModel);
        ((AddPointsModel.AddPointsResModel) model.getRequestWrapModel()).data.serviceId = "svc-002";
        model.loadData();

        BaseResponseWrapModel response = awaitResponse(viewModel);
        assertTrue(serverProblems.toString(), serverProblems.isEmpty());
        assertEquals(1, requests.size());
        assertTrue(response instanceof AddPointsModel.AddPointsRspModel);
        // The sign error arrives in the same response class, with data left null.
        assertEquals(-5432, response.getRetCode());
        assertEquals("签名错误！", response.getMessage());
        assertNull(((AddPointsModel.AddPointsRspModel) response).data);
    }

    private static BaseResponseWrapModel awaitResponse(RecordingViewModel viewModel) throws InterruptedException {
        // The wait lasts up to 20 seconds. Each turn runs the main looper's queued work, then
        // sleeps 20 ms so that the network thread can progress.
        long deadline = System.currentTimeMillis() + 20000;
        while (viewModel.responses.isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // Exactly one response must be there when the loop ends; an empty list means a timeout.
        assertEquals("responses handed to the view model", 1, viewModel.responses.size());
        return viewModel.responses.get(0);
    }

    // ---- the stand-in server ----

    private void handle(HttpExchange exchange) {
        try {
            // Only POST /service belongs to the protocol. Anything else is logged as a problem and
            // answered with 404.
            if (!"POST".equals(exchange.getRequestMethod()) || !"/service".equals(exchange.getRequestURI().getPath())) {
                serverProblems.add("unexpected " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
                reply(exchange, 404, "{}");
                return;
            }
            JsonObject request = JsonParser.parseString(readAll(exchange.getRequestBody())).getAsJsonObject();
            requests.add(request);
            String encData = request.get("data").getAsString();
            String reqtime = request.get("reqtime").getAsString();
            // The sign is the hex MD5 of the encrypted data followed by reqtime. A mismatch is
            // logged but the answer is still sent, so the test fails on serverProblems rather than
            // on a timeout.
            if (!md5(encData + reqtime).equals(request.get("sign").getAsString())) {
                serverProblems.add("request sign does not match");
            }
            // The key is aod plus the uuid, and des keeps only the first 8 UTF-8 bytes of it; with
            // an ASCII uuid, only its first five characters count.
            String key = "aod" + request.get("uuid").getAsString();
            decryptedData.add(JsonParser.parseString(des(Cipher.DECRYPT_MODE, key, encData)).getAsJsonObject());

            JsonObject payload = new JsonObject();
            payload.addProperty("points", 7);
            String encAnswer = des(Cipher.ENCRYPT_MODE, key, payload.toString());
            String restime = "20240102030405";
            JsonObject answer = new JsonObject();
            answer.addProperty("retCode", 0);
            answer.addProperty("message", "积分已到账");
            answer.addProperty("isVs", true);
            answer.addProperty("data", encAnswer);
            answer.addProperty("restime", restime);
            // The bad sign covers the word tampered instead of the encrypted payload, so it cannot
            // match what the app computes.
            answer.addProperty("sign", answerWithBadSign ? md5("tampered" + restime) : md5(encAnswer + restime));
            reply(exchange, 200, answer.toString());
        } catch (Exception e) {
            // Any failure, such as unparsable JSON or a missing field, is logged and answered with
            // 500. The inner catch drops errors from an exchange that can no longer reply.
            serverProblems.add(e.toString());
            try {
                reply(exchange, 500, "{}");
            } catch (Exception ignored) {
            }
        }
    }

    private static void reply(HttpExchange exchange, int code, String body) throws Exception {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        // The declared length is the byte count, not the char count, because non-ASCII text takes
        // several UTF-8 bytes per character.
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readAll(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // read returns -1 only at the end of the stream, so the loop collects the whole body.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            // b & 0xFF gives a value from 0 to 255, so every byte prints as exactly two lower-case
            // digits; for example, -1 prints as ff.
            sb.append(String.format("%02x", b & 0xFF));
        }
        return sb.toString();
    }

    /** DES/ECB/PKCS5Padding, key = first 8 UTF-8 bytes of the key text, cipher text as lower-case hex. */
    private static String des(int mode, String keyText, String text) throws Exception {
        byte[] key = new byte[8];
        byte[] keyBytes = keyText.getBytes(StandardCharsets.UTF_8);
        // A key shorter than 8 bytes leaves the remaining bytes zero, and a longer one is cut to
        // 8.
        System.arraycopy(keyBytes, 0, key, 0, Math.min(8, keyBytes.length));
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "DES"));
        if (mode == Cipher.ENCRYPT_MODE) {
            byte[] enc = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : enc) {
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        }
        // Decryption turns the hex text back into bytes two digits at a time, so ab12 becomes 0xab
        // and 0x12; an odd trailing digit is ignored.
        byte[] raw = new byte[text.length() / 2];
        for (int i = 0; i < raw.length; i++) {
            raw[i] = (byte) Integer.parseInt(text.substring(i * 2, i * 2 + 2), 16);
        }
        return new String(cipher.doFinal(raw), StandardCharsets.UTF_8);
    }
}
