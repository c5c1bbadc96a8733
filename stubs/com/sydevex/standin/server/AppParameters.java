/**
 * Stand-in for the app's server (not part of the app): the app's global parameters, cmd
 * ApiParameter11 (ApiParameter30Model), a list of {key, value}. The seed "ApiParameter11.json"
 * lists them so, with plain values; "{server}" in a value stands for this server's own address, so
 * the pages and services served beside it are named without a fixed address. Each value goes out
 * DES-encrypted with the client's device id (the request's uuid, UtilTool.getImei()) as key, as
 * BFWApiParameter30Util.getUrlBykey decrypts it. With no seed the list is empty.
 */
package com.sydevex.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AppParameters {

    private AppParameters() {
    }

    static JsonElement answer(StandInServer.Call call) {
        JsonArray out = new JsonArray();
        JsonElement seed = call.seed(call.cmd);
        if (seed == null || !seed.isJsonArray()) {
            return out;
        }
        for (JsonElement e : seed.getAsJsonArray()) {
            String key = e.isJsonObject() ? StandInServer.str(e.getAsJsonObject(), "key") : null;
            String value = key == null ? null : StandInServer.str(e.getAsJsonObject(), "value");
            if (value != null) {
                JsonObject p = new JsonObject();
                p.addProperty("key", key);
                p.addProperty("value", ProtocolCodec.encrypt(call.uuid, value.replace("{server}", call.serverUrl())));
                out.add(p);
            }
        }
        return out;
    }
}
