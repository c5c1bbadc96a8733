/**
 * Stand-in for the app's server (not part of the app): which job each `cmd` does. One line per
 * cmd whose job is more than "answer the seed file or the empty shape": saving cmds keep their
 * record in a named list, list and detail cmds answer from it (plus a seed file of the list's
 * name), login hands out a token. Cmds not named here go to {@link #defaultHandler}: a seed file
 * "&lt;cmd&gt;.json" if there is one, else for cmds whose name says they save/change something the
 * record is kept under the cmd's name, else the empty shape of the cmd's response model.
 */
package com.sydevex.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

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
        s.handle("UserInfo", object("user"));
        s.handle("UpdateMe", merge("user"));

        // lists kept by saving cmds
        s.handle("SosContactSave", save("SosContacts"));
        s.handle("SosContactDelete", delete("SosContacts"));
        s.handle("SosContacts", list("SosContacts"));
        s.handle("TrackSave", save("TrackList"));
        s.handle("TrackDelete", delete("TrackList"));
        s.handle("TrackList", list("TrackList"));
        s.handle("BusCommentSave", save("BusCommentTree"));
        s.handle("BusCommentDel", delete("BusCommentTree"));
        s.handle("BusCommentTree", list("BusCommentTree"));
        s.handle("SavePersonConsent", save("ListPersonConsent"));
        s.handle("ListPersonConsent", list("ListPersonConsent"));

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
                    call.store().upsert(cmd, call.data.getAsJsonObject(), "id");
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

    /** Loads the seed file of the list's name into the store the first time the list is used. */
    private static void seed(StandInServer.Call call, String listName) {
        JsonElement seed = call.seed(listName);
        JsonArray records = null;
        if (seed != null) {
            JsonElement s = seed.isJsonObject() && seed.getAsJsonObject().has("retCode")
                    ? seed.getAsJsonObject().get("data") : seed;
            JsonElement items = JsonShapes.fit(s, java.util.List.class);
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

    /** The seed list of that name (as kept, changed and deleted) with what saving cmds added. */
    static StandInServer.CmdHandler list(String listName) {
        return call -> {
            seed(call, listName);
            return call.store().list(listName);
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
            for (java.util.Map.Entry<String, JsonElement> e : call.store().object(objectName).entrySet()) {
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

    /**
     * Any mobile signs in (there are no accounts to check against here): the answer is the seed
     * "Login.json" (if any) with state 1, a session and a new token, and a user carrying the
     * mobile; the user is kept as the "user" object that UserInfo answers.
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
        JsonObject data = new JsonObject();
        JsonElement seed = call.seed("Login");
        if (seed != null && seed.isJsonObject()) {
            data = seed.getAsJsonObject().deepCopy();
        }
        if (!data.has("state")) {
            data.addProperty("state", 1);
        }
        data.addProperty("sessionId", UUID.randomUUID().toString().replace("-", ""));
        JsonObject user = data.has("user") && data.get("user").isJsonObject()
                ? data.getAsJsonObject("user") : new JsonObject();
        for (java.util.Map.Entry<String, JsonElement> e : call.store().object("user").entrySet()) {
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

    /**
     * Keeps the uploaded records (each gets a serverId; "RecordSync.json" holds the first ones, with
     * a syncTime) and answers: `save` = [{id, serverId}] of
     * what came, `datas` = kept records newer than the client's lasttime that it did not send,
     * `lasttime` = now.
     */
    static JsonElement recordSync(StandInServer.Call call) {
        seed(call, "RecordSync");
        JsonObject in = call.data != null && call.data.isJsonObject() ? call.data.getAsJsonObject() : new JsonObject();
        long lasttime = in.has("lasttime") ? in.get("lasttime").getAsLong() : 0L;
        JsonArray saved = new JsonArray();
        java.util.Set<String> sent = new java.util.HashSet<>();
        if (in.has("datas") && in.get("datas").isJsonArray()) {
            for (JsonElement e : in.getAsJsonArray("datas")) {
                JsonObject r = e.getAsJsonObject().deepCopy();
                String serverId = JsonStore.idOf(r, "serverId");
                if (serverId == null) {
                    serverId = call.store().newId();
                    r.addProperty("serverId", serverId);
                }
                r.addProperty("isUpload", 1);
                r.addProperty("syncTime", System.currentTimeMillis());
                call.store().upsert("RecordSync", r, "serverId");
                sent.add(serverId);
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
            if (!sent.contains(JsonStore.idOf(r, "serverId")) && t > lasttime) {
                JsonObject copy = r.deepCopy();
                copy.remove("syncTime");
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
        return out;
    }
}
