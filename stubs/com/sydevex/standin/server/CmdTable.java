/**
 * Stand-in for the app's server (not part of the app): which job each `cmd` does. One line per
 * cmd whose job is more than "answer the seed file or the empty shape": saving cmds keep their
 * record in a named list, list and detail cmds answer from it (plus a seed file of the list's
 * name) with their page's own fields, login checks the password kept for the mobile and hands out
 * a token. Cmds not named here go to {@link #defaultHandler}: a seed file "&lt;cmd&gt;.json" if
 * there is one, else for cmds whose name says they save/change something the record is kept under
 * the cmd's name (and answered, with its id, where the response model has an id), else the empty
 * shape of the cmd's response model.
 */
package com.sydevex.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

final class CmdTable {

    private CmdTable() {
    }

    static void install(StandInServer s) {
        // account
        for (String cmd : new String[]{"Login", "LoginByPwd", "DongLoginByPwd"}) {
            s.handle(cmd, CmdTable::login);
        }
        // LoginViewModel sets these two on LoginModel's request, after its constructor.
        s.index().alias("LoginByPwd", "Login");
        s.index().alias("DongLoginByPwd", "Login");
        s.handle("Register", password("Register", "password", null));
        s.handle("DongChangePwd", password("DongChangePwd", "password", null));
        s.handle("ChangePwd", password("ChangePwd", "newPwd", "oldPwd"));
        s.handle("UserInfo", object("user"));
        s.handle("UpdateMe", merge("user"));

        // lists kept by saving cmds
        s.handle("SosContactSave", save("SosContacts"));
        s.handle("SosContactDelete", delete("SosContacts"));
        s.handle("SosContacts", list("SosContacts"));
        s.handle("TrackSave", save("TrackList"));
        s.handle("TrackDelete", CmdTable::trackDelete);
        s.handle("TrackList", list("TrackList", CmdTable::trackPage));
        s.handle("BusCommentSave", CmdTable::commentSave);
        s.handle("BusCommentDel", CmdTable::commentDel);
        s.handle("BusCommentTree", list("BusCommentTree", CmdTable::commentPage));
        s.handle("BusCommentAction", CmdTable::commentAction);
        s.handle("SavePersonConsent", save("ListPersonConsent"));
        s.handle("ListPersonConsent", list("ListPersonConsent"));
        s.handle("MyRpt", CmdTable::myReports);
        s.handle("EnclosurePhyExamDetails", CmdTable::reportDetail);
        s.handle("DelEnclosurePhyExam", delete(REPORTS));

        // health records: both ways
        s.handle("RecordSync", CmdTable::recordSync);
        // uploads (multipart)
        s.handle("FileUpload", CmdTable::fileUpload);
    }

    private static final Pattern SAVING = Pattern.compile(
            "^(Save|Add|Set|Update|Upload|Del|Delete|Edit|Create|Bind|UnBind|Cancel|Submit|Send|Quit|Stop|Withdraw|Accept|Receive|Compl)"
                    + "|(Save|Delete|Del|Upload|Reserve|Cancel)$");

    static StandInServer.CmdHandler defaultHandler(String cmd) {
        return call -> {
            JsonElement seed = call.seed(cmd);
            if (seed != null) {
                return unwrap(call, seed);
            }
            if (SAVING.matcher(cmd).find()) {
                if (call.data != null && call.data.isJsonObject()) {
                    JsonObject kept = call.store().upsert(cmd, call.data.getAsJsonObject(), "id");
                    Class<?> model = CmdIndex.rawClass(call.dataType);
                    if (model != null && !CmdIndex.isArrayType(call.dataType) && CmdIndex.findField(model, "id") != null) {
                        // the stored record, as far as the response model reads it
                        JsonObject out = new JsonObject();
                        for (Map.Entry<String, JsonElement> e : kept.entrySet()) {
                            if (CmdIndex.findField(model, e.getKey()) != null) {
                                out.add(e.getKey(), e.getValue());
                            }
                        }
                        return out;
                    }
                }
                return null;
            }
            JsonArray kept = call.store().list(cmd);
            return kept.size() > 0 ? kept : null;
        };
    }

    /** A seed holding a whole answer ({retCode, message, data}) sets the answer's code. */
    private static JsonElement unwrap(StandInServer.Call call, JsonElement seed) {
        if (seed.isJsonObject() && seed.getAsJsonObject().has("retCode")) {
            JsonObject whole = seed.getAsJsonObject();
            call.retCode = whole.get("retCode").getAsInt();
            call.message = StandInServer.str(whole, "message");
            return whole.get("data");
        }
        return seed;
    }

    // ---- kinds of job ----

    /** The data of the seed file of that name (of a whole answer, its data), or null. */
    private static JsonElement seedData(StandInServer.Call call, String name) {
        JsonElement seed = call.seed(name);
        return seed != null && seed.isJsonObject() && seed.getAsJsonObject().has("retCode")
                ? seed.getAsJsonObject().get("data") : seed;
    }

    /** Loads the seed file of the list's name into the store the first time the list is used. */
    private static void seed(StandInServer.Call call, String listName) {
        JsonElement s = seedData(call, listName);
        JsonArray records = null;
        if (s != null) {
            JsonElement items = JsonShapes.fit(s, List.class);
            records = new JsonArray();
            for (JsonElement e : items.getAsJsonArray()) {
                if (e.isJsonObject()) {
                    records.add(e);
                }
            }
        }
        call.store().seedOnce(listName, records);
    }

    /** Keeps the request's data record in the named list; answers the stored record. */
    static StandInServer.CmdHandler save(String listName) {
        return call -> {
            seed(call, listName);
            if (call.data == null || !call.data.isJsonObject()) {
                throw new StandInServer.CmdException(-1, "缺少数据");
            }
            return call.store().upsert(listName, call.data.getAsJsonObject(), "id");
        };
    }

    /** Removes the record whose id the request's data names. */
    static StandInServer.CmdHandler delete(String listName) {
        return call -> {
            seed(call, listName);
            call.store().remove(listName, "id", call.dataString("id"));
            return null;
        };
    }

    /** The page fields a list cmd computes from the kept records. */
    interface Page {
        void fill(StandInServer.Call call, JsonArray records, JsonObject page);
    }

    static StandInServer.CmdHandler list(String listName) {
        return list(listName, null);
    }

    /**
     * The seed list of that name (as kept, changed and deleted) with what saving cmds added; where
     * the answer is a page object, its other fields are computed by `page`, else taken from the seed.
     */
    static StandInServer.CmdHandler list(String listName, Page page) {
        return call -> {
            seed(call, listName);
            JsonArray records = call.store().list(listName);
            JsonElement out = call.fit(records);
            if (!out.isJsonObject()) {
                return out;
            }
            JsonObject o = out.getAsJsonObject();
            JsonElement s = seedData(call, listName);
            if (s != null && s.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : s.getAsJsonObject().entrySet()) {
                    if (!o.has(e.getKey()) && !e.getValue().isJsonArray()) {
                        o.add(e.getKey(), e.getValue());
                    }
                }
            }
            if (page != null) {
                page.fill(call, records, o);
            }
            return o;
        };
    }

    /** The named object: its seed file with what changing cmds merged into it. */
    static StandInServer.CmdHandler object(String objectName) {
        return call -> {
            JsonObject o = new JsonObject();
            JsonElement seed = call.seed(call.cmd);
            if (seed != null && unwrap(call, seed) instanceof JsonObject) {
                o = unwrap(call, seed).getAsJsonObject().deepCopy();
            }
            for (Map.Entry<String, JsonElement> e : call.store().object(objectName).entrySet()) {
                o.add(e.getKey(), e.getValue());
            }
            return o;
        };
    }

    /** Merges the request's data fields into the named object. */
    static StandInServer.CmdHandler merge(String objectName) {
        return call -> {
            if (call.data != null && call.data.isJsonObject()) {
                call.store().merge(objectName, call.data.getAsJsonObject());
            }
            return null;
        };
    }

    // ---- special jobs ----

    /** The password kept for the mobile (register, password changes), or null. */
    private static String keptPassword(StandInServer.Call call, String mobile) {
        return mobile == null ? null : StandInServer.str(call.store().object("passwords"), mobile);
    }

    /**
     * Keeps the password the request sets (newKey) for its mobile, once the cmd's own answer is not
     * a refusal; with oldKey, the password kept for the mobile (if any) must be given first.
     */
    static StandInServer.CmdHandler password(String cmd, String newKey, String oldKey) {
        StandInServer.CmdHandler then = defaultHandler(cmd);
        return call -> {
            String mobile = call.dataString("mobile");
            String kept = keptPassword(call, mobile);
            if (oldKey != null && kept != null && !kept.equals(call.dataString(oldKey))) {
                throw new StandInServer.CmdException(-1, "原密码错误");
            }
            JsonElement out = then.handle(call);
            String pwd = call.dataString(newKey);
            if (call.retCode == 0 && mobile != null && pwd != null && !pwd.isEmpty()) {
                JsonObject p = new JsonObject();
                p.addProperty(mobile, pwd);
                call.store().merge("passwords", p);
            }
            return out;
        };
    }

    /**
     * Any mobile signs in, unless a password is kept for it (register, password changes) and the
     * request's password differs: the answer is the seed "&lt;cmd&gt;.json" or "Login.json" (if
     * any; a whole answer's refusal as it stands) with state 1, a session and a new token, and a
     * user carrying the mobile; the user is kept as the "user" object that UserInfo answers.
     */
    static JsonElement login(StandInServer.Call call) throws StandInServer.CmdException {
        String mobile = call.dataString("mobile");
        if (mobile == null) {
            mobile = call.dataString("empNo");
        }
        String token = call.dataString("token");
        if ((mobile == null || mobile.isEmpty()) && (token == null || token.isEmpty())) {
            throw new StandInServer.CmdException(-1, "请输入手机号");
        }
        JsonElement seed = call.seed(call.cmd) != null ? call.seed(call.cmd) : call.seed("Login");
        seed = seed == null ? null : unwrap(call, seed);
        if (call.retCode != 0) {
            return seed;
        }
        String password = call.dataString("password");
        String kept = keptPassword(call, mobile);
        if (password != null && kept != null && !kept.equals(password)) {
            throw new StandInServer.CmdException(-1, "手机号或密码错误");
        }
        JsonObject data = new JsonObject();
        if (seed != null && seed.isJsonObject()) {
            data = seed.getAsJsonObject().deepCopy();
        }
        if (!data.has("state")) {
            data.addProperty("state", 1);
        }
        data.addProperty("sessionId", UUID.randomUUID().toString().replace("-", ""));
        JsonObject user = data.has("user") && data.get("user").isJsonObject()
                ? data.getAsJsonObject("user") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : call.store().object("user").entrySet()) {
            user.add(e.getKey(), e.getValue());
        }
        if (mobile != null && !mobile.isEmpty()) {
            user.addProperty("mobile", mobile);
            if (!user.has("userid")) {
                user.addProperty("userid", call.store().newId());
            }
        }
        data.add("user", user);
        call.store().merge("user", user);
        call.newToken = "standin" + UUID.randomUUID().toString().replace("-", "");
        return data;
    }

    // ---- comments of a block (an information, a video, a live): tree, counts, likes ----

    private static final String COMMENTS = "BusCommentTree";

    private static String blockOf(JsonObject o) {
        return StandInServer.str(o, "blockType") + ":" + StandInServer.str(o, "blockId");
    }

    private static boolean isMain(JsonObject comment) {
        String parent = StandInServer.str(comment, "parentId");
        return parent == null || parent.isEmpty() || "0".equals(parent);
    }

    /** Who asks: the signed-in user (personId, else mobile), else the request's token. */
    private static String who(StandInServer.Call call) {
        JsonObject user = call.store().object("user");
        String id = StandInServer.str(user, "personId");
        id = id != null ? id : StandInServer.str(user, "mobile");
        return id != null ? id : String.valueOf(call.token);
    }

    /** A number of the request data (0 when missing). */
    private static double numberOf(StandInServer.Call call, String key) {
        try {
            return Double.parseDouble(call.dataString(key));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static int intOf(StandInServer.Call call, String key) {
        return (int) numberOf(call, key);
    }

    private static JsonObject dataObject(StandInServer.Call call) {
        return call.data != null && call.data.isJsonObject() ? call.data.getAsJsonObject() : new JsonObject();
    }

    /**
     * A page of the block's main comments, newest first, each with its replies (children); with a
     * parentId, that comment's replies. commentNum counts the block's comments and replies,
     * thumbsNum and thumbsFlag its likes.
     */
    private static void commentPage(StandInServer.Call call, JsonArray records, JsonObject page) {
        String block = blockOf(dataObject(call));
        String parent = String.valueOf(intOf(call, "parentId"));
        List<JsonObject> ofBlock = new ArrayList<>();
        List<JsonObject> shown = new ArrayList<>();
        for (JsonElement e : records) {
            JsonObject c = e.getAsJsonObject();
            if (block.equals(blockOf(c))) {
                ofBlock.add(c);
                if ("0".equals(parent) ? isMain(c) : !isMain(c) && parent.equals(StandInServer.str(c, "mainId"))) {
                    shown.add(c);
                }
            }
        }
        if ("0".equals(parent)) {
            shown.sort((a, b) -> String.valueOf(StandInServer.str(b, "createDate"))
                    .compareTo(String.valueOf(StandInServer.str(a, "createDate"))));
        }
        int size = intOf(call, "pageSize");
        int no = Math.max(1, intOf(call, "pageNo"));
        int from = size > 0 ? Math.min(shown.size(), (no - 1) * size) : 0;
        int to = size > 0 ? Math.min(shown.size(), from + size) : shown.size();
        JsonArray items = new JsonArray();
        for (JsonObject c : shown.subList(from, to)) {
            JsonObject item = c.deepCopy();
            JsonArray children = new JsonArray();
            for (JsonObject r : ofBlock) {
                if (isMain(c) && !isMain(r) && String.valueOf(StandInServer.str(c, "id")).equals(StandInServer.str(r, "mainId"))) {
                    children.add(r.deepCopy());
                }
            }
            item.add("children", children);
            item.addProperty("replyNum", children.size());
            items.add(item);
        }
        JsonArray likes = likes(call, block);
        page.add("items", items);
        page.addProperty("recordCount", shown.size());
        page.addProperty("pageNo", no);
        page.addProperty("pageSize", size);
        page.addProperty("pageCount", size > 0 ? (shown.size() + size - 1) / size : 1);
        page.addProperty("commentNum", String.valueOf(ofBlock.size()));
        page.addProperty("thumbsNum", String.valueOf(likes.size()));
        page.addProperty("thumbsFlag", likes.contains(new JsonPrimitive(who(call))) ? 1 : 0);
    }

    private static JsonArray likes(StandInServer.Call call, String block) {
        JsonElement who = call.store().object("likes").get(block);
        return who != null && who.isJsonArray() ? who.getAsJsonArray() : new JsonArray();
    }

    /** A comment (parentId 0) or a reply, by the signed-in user, now; answers it. */
    static JsonElement commentSave(StandInServer.Call call) throws StandInServer.CmdException {
        seed(call, COMMENTS);
        String content = call.dataString("content");
        if (content == null || content.trim().isEmpty()) {
            throw new StandInServer.CmdException(-1, "评论内容不能为空");
        }
        JsonObject in = dataObject(call);
        JsonObject c = new JsonObject();
        for (String k : new String[]{"blockType", "blockId", "content", "userName"}) {
            c.add(k, in.get(k));
        }
        JsonObject user = call.store().object("user");
        c.add("personId", user.get("personId"));
        c.add("userHead", user.get("headUrl"));
        c.addProperty("createDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        String parentId = String.valueOf(intOf(call, "parentId"));
        c.addProperty("parentId", parentId);
        if (!"0".equals(parentId)) {
            JsonObject parent = call.store().find(COMMENTS, "id", parentId);
            if (parent == null) {
                throw new StandInServer.CmdException(-1, "该评论已删除");
            }
            c.add("parentContent", parent.get("content"));
            c.add("parentUserName", parent.get("userName"));
            c.add("mainId", isMain(parent) ? parent.get("id") : parent.get("mainId"));
        }
        JsonObject kept = call.store().upsert(COMMENTS, c, "id");
        if ("0".equals(parentId)) {
            kept.add("mainId", kept.get("id"));
            kept = call.store().upsert(COMMENTS, kept, "id");
        }
        kept.add("children", new JsonArray());
        return kept;
    }

    /** Removes the comment (a main comment with its replies); answers it. */
    static JsonElement commentDel(StandInServer.Call call) throws StandInServer.CmdException {
        seed(call, COMMENTS);
        String id = call.dataString("id");
        JsonObject c = call.store().find(COMMENTS, "id", id);
        if (c == null) {
            throw new StandInServer.CmdException(-1, "该评论已删除");
        }
        call.store().remove(COMMENTS, "id", id);
        if (isMain(c)) {
            call.store().remove(COMMENTS, "mainId", id);
        }
        return c;
    }

    /** Likes (opType 1) or unlikes the block for the signed-in user; answers the block's likes. */
    static JsonElement commentAction(StandInServer.Call call) {
        String block = blockOf(dataObject(call));
        JsonObject out = new JsonObject();
        synchronized (call.store()) {
            JsonArray who = likes(call, block);
            who.remove(new JsonPrimitive(who(call)));
            if (intOf(call, "opType") == 1) {
                who.add(who(call));
            }
            JsonObject one = new JsonObject();
            one.add(block, who);
            call.store().merge("likes", one);
            out.addProperty("count", who.size());
        }
        return out;
    }

    // ---- tracks ----

    /** The kept tracks of the sport type (all for none or 0), newest first. */
    private static List<JsonObject> tracks(StandInServer.Call call, JsonArray records) {
        String type = String.valueOf(intOf(call, "type"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : records) {
            JsonObject t = e.getAsJsonObject();
            if ("0".equals(type) || type.equals(StandInServer.str(t, "type"))) {
                out.add(t);
            }
        }
        out.sort((a, b) -> Long.compare(startOf(b), startOf(a)));
        return out;
    }

    private static long startOf(JsonObject track) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(StandInServer.str(track, "startTime")).getTime();
        } catch (Exception e) {
            return 0L;
        }
    }

    private static float distanceOf(List<JsonObject> tracks) {
        float sum = 0f;
        for (JsonObject t : tracks) {
            sum += t.has("distance") && t.get("distance").isJsonPrimitive() ? t.get("distance").getAsFloat() : 0f;
        }
        return sum;
    }

    /**
     * A page of the type's tracks started before queryTime (all on the first page, queryTime 0),
     * at most pageSize; queryTime of the answer is the last one's start, total and totalDistance
     * are the type's.
     */
    private static void trackPage(StandInServer.Call call, JsonArray records, JsonObject page) {
        List<JsonObject> ofType = tracks(call, records);
        long before = (long) numberOf(call, "queryTime");
        int size = intOf(call, "pageSize");
        JsonArray list = new JsonArray();
        long cursor = before;
        for (JsonObject t : ofType) {
            if (size > 0 && list.size() >= size) {
                break;
            }
            if (before > 0 && startOf(t) >= before) {
                continue;
            }
            list.add(t);
            cursor = startOf(t);
        }
        page.add("trackList", list);
        page.addProperty("total", ofType.size());
        page.addProperty("totalDistance", distanceOf(ofType));
        page.addProperty("queryTime", cursor);
    }

    /** Removes the track; answers the type's new total distance. */
    static JsonElement trackDelete(StandInServer.Call call) throws StandInServer.CmdException {
        seed(call, "TrackList");
        if (call.store().remove("TrackList", "id", call.dataString("id")) == 0) {
            throw new StandInServer.CmdException(-1, "记录不存在");
        }
        call.message = "删除成功";
        JsonObject out = new JsonObject();
        out.addProperty("totalDistance", distanceOf(tracks(call, call.store().list("TrackList"))));
        return out;
    }

    /** A time to the minute, which a server's datetime answers with seconds. */
    private static final Pattern MINUTES = Pattern.compile("\\d{4}-\\d{1,2}-\\d{1,2} \\d{1,2}:\\d{1,2}");

    /**
     * Keeps the uploaded records (each gets a serverId; "RecordSync.json" holds the first ones, with
     * a syncTime) and answers: `save` = [{id, serverId}] of
     * what came, `datas` = kept records newer than the client's lasttime (those just sent too, but
     * not SpO2 or blood fat sent as a sign entity, which `save` answers only), as uploaded (isUpload
     * 0, as the app marks them) and with their time as "yyyy-MM-dd HH:mm:ss",
     * `lasttime` = now.
     */
    static JsonElement recordSync(StandInServer.Call call) {
        seed(call, "RecordSync");
        JsonObject in = call.data != null && call.data.isJsonObject() ? call.data.getAsJsonObject() : new JsonObject();
        long lasttime = in.has("lasttime") ? in.get("lasttime").getAsLong() : 0L;
        JsonArray saved = new JsonArray();
        if (in.has("datas") && in.get("datas").isJsonArray()) {
            for (JsonElement e : in.getAsJsonArray("datas")) {
                JsonObject r = e.getAsJsonObject().deepCopy();
                String serverId = JsonStore.idOf(r, "serverId");
                if (serverId == null) {
                    serverId = call.store().newId();
                    r.addProperty("serverId", serverId);
                }
                r.addProperty("syncTime", System.currentTimeMillis());
                call.store().upsert("RecordSync", r, "serverId");
                JsonObject ack = new JsonObject();
                ack.add("id", r.get("id") == null ? new JsonPrimitive("") : r.get("id"));
                ack.addProperty("serverId", serverId);
                saved.add(ack);
            }
        }
        JsonArray datas = new JsonArray();
        for (JsonElement e : call.store().list("RecordSync")) {
            JsonObject r = e.getAsJsonObject();
            long t = r.has("syncTime") ? r.get("syncTime").getAsLong() : 0L;
            if (t > lasttime && !uploadForm(r)) {
                JsonObject copy = r.deepCopy();
                copy.remove("syncTime");
                copy.addProperty("isUpload", 0);
                String time = StandInServer.str(copy, "time");
                if (time != null && MINUTES.matcher(time).matches()) {
                    copy.addProperty("time", time + ":00");
                }
                datas.add(copy);
            }
        }
        JsonObject out = new JsonObject();
        out.add("save", saved);
        out.add("deletes", new JsonArray());
        out.add("datas", datas);
        out.addProperty("lasttime", System.currentTimeMillis());
        return out;
    }

    /**
     * The types whose sign entity (a value that is a JSON object with items) is not the form the app
     * keeps: SpO2, kept as an item list of type SPO2 and sent as BO, and blood fat, kept as an item
     * list. Weight and the watch's heart rate, steps and sleep it keeps as the sign entity it sends.
     */
    private static final List<String> SENT_AS_SIGN_ENTITY = Arrays.asList("BO", "BLOODFAT");

    /** Whether the record came in the form the app uploads it in, not the one it keeps. */
    private static boolean uploadForm(JsonObject r) {
        String value = StandInServer.str(r, "value");
        try {
            JsonElement v = value == null ? null : JsonParser.parseString(value);
            return SENT_AS_SIGN_ENTITY.contains(StandInServer.str(r, "type"))
                    && v != null && v.isJsonObject() && v.getAsJsonObject().has("items");
        } catch (JsonParseException e) {
            return false;
        }
    }

    /** Keeps the multipart file; answers where it can be fetched. */
    static JsonElement fileUpload(StandInServer.Call call) throws StandInServer.CmdException {
        if (call.uploadedFile == null) {
            throw new StandInServer.CmdException(-1, "没有文件");
        }
        String id = call.store().newId();
        String name = call.uploadedFile.getName();
        String url = call.serverUrl() + "files/" + name;
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("fileId", id);
        out.addProperty("url", url);
        out.addProperty("smlurl", url);
        out.addProperty("fileName", call.uploadedName);
        int dot = call.uploadedName == null ? -1 : call.uploadedName.lastIndexOf('.');
        out.addProperty("suffix", dot < 0 ? "" : call.uploadedName.substring(dot + 1));
        String reportId = JsonStore.idOf(dataObject(call), "id");
        if (reportId != null) {
            // a report's file: the report's detail lists it
            JsonObject file = new JsonObject();
            file.addProperty("id", Long.parseLong(id));
            file.addProperty("reportId", reportId);
            String fileName = call.dataString("fileName");
            file.addProperty("imageName", fileName != null ? fileName : call.uploadedName);
            file.addProperty("imageUrl", url);
            file.addProperty("smlImageUrl", url);
            file.addProperty("fileSize", call.uploadedFile.length());
            call.store().upsert(REPORT_FILES, file, "id");
        }
        return out;
    }

    // ---- reports the user adds (kept by EditEnclosurePhyExam) ----

    private static final String REPORTS = "EditEnclosurePhyExam";
    private static final String REPORT_FILES = "ReportFiles";
    /** The names of a report's type (reportType 1..7). */
    private static final String[] REPORT_TYPES = {"体检报告", "化验单", "医学影像", "其他检查", "门诊处方", "电子病历", "基因报告"};

    private static JsonArray reportFiles(StandInServer.Call call, String reportId) {
        JsonArray files = new JsonArray();
        for (JsonElement e : call.store().list(REPORT_FILES)) {
            if (reportId != null && reportId.equals(StandInServer.str(e.getAsJsonObject(), "reportId"))) {
                files.add(e);
            }
        }
        return files;
    }

    /**
     * The user's reports: the kept ones of the asked type (all for 0), newest first, before those of
     * the seed "MyRpt.json"; each named by its type, with its hospital, date and year, its files'
     * count and format 3 for a document (fileType 2), else 2 (pictures).
     */
    static JsonElement myReports(StandInServer.Call call) {
        JsonElement seed = call.seed(call.cmd);
        JsonObject out = call.fit(seed == null ? null : unwrap(call, seed)).getAsJsonObject().deepCopy();
        JsonArray kept = call.store().list(REPORTS);
        JsonArray rpts = new JsonArray();
        for (int i = kept.size() - 1; i >= 0; i--) {
            JsonObject r = kept.get(i).getAsJsonObject();
            int type;
            try {
                type = Integer.parseInt(String.valueOf(StandInServer.str(r, "reportType")).split(",")[0]);
            } catch (NumberFormatException e) {
                type = 0;
            }
            if (intOf(call, "type") != 0 && intOf(call, "type") != type) {
                continue;
            }
            String date = StandInServer.str(r, "medDateString");
            JsonObject rpt = new JsonObject();
            rpt.addProperty("id", StandInServer.str(r, "id"));
            rpt.addProperty("name", type >= 1 && type <= REPORT_TYPES.length ? REPORT_TYPES[type - 1] : "");
            rpt.add("org_name", r.get("medCorpName"));
            rpt.add("execDate", r.get("medDateString"));
            rpt.addProperty("group", date != null && date.length() >= 4 ? date.substring(0, 4) : "");
            rpt.addProperty("type", type);
            rpt.addProperty("format", "2".equals(StandInServer.str(r, "fileType")) ? 3 : 2);
            rpt.addProperty("fileNum", reportFiles(call, StandInServer.str(r, "id")).size());
            rpts.add(rpt);
        }
        if (out.has("rpts") && out.get("rpts").isJsonArray()) {
            rpts.addAll(out.getAsJsonArray("rpts"));
        }
        out.add("rpts", rpts);
        return out;
    }

    /** A kept report with its files as items; another id answers the seed or the empty shape. */
    static JsonElement reportDetail(StandInServer.Call call) throws Exception {
        JsonObject r = call.store().find(REPORTS, "id", call.dataString("id"));
        if (r == null) {
            return defaultHandler(call.cmd).handle(call);
        }
        JsonArray items = reportFiles(call, call.dataString("id"));
        r.add("items", items);
        r.addProperty("iamgeNum", items.size());
        return r;
    }
}
