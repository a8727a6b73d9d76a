package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Part of the stand-in platform server (stubs/server): small JSON helpers over Gson.
 */
final class Json {
    static final Gson GSON = new Gson();

    private Json() {
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    static JsonObject ok(Object result) {
        return obj("status", "success", "message", "", "result", result);
    }

    static JsonObject fail(String status, String message) {
        return obj("status", status, "message", message);
    }

    static JsonElement parse(String text) {
        return text == null || text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text);
    }

    static String str(JsonObject o, String key, String def) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : def;
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            a.add(GSON.toJsonTree(item));
        }
        return a;
    }
}
