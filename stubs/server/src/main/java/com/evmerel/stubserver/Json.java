// Stand-in for the shop's backend: JSON building and the response envelope the apps read.
package com.evmerel.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.Collection;
import java.util.Locale;

final class Json {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {
    }

    /** An object from name/value pairs; values may be JSON elements, collections, strings, numbers or booleans. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            o.add((String) pairs[i], tree(pairs[i + 1]));
        }
        return o;
    }

    static JsonElement tree(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement) return (JsonElement) value;
        if (value instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object item : (Collection<?>) value) a.add(tree(item));
            return a;
        }
        return GSON.toJsonTree(value);
    }

    /**
     * The envelope: the legacy app reads Result/Success/Message (BaseModel), the current app's
     * BaseResponse reads result, isSuccess, message, statusCode and the checkout flags.
     */
    static JsonObject envelope(boolean success, Object result, String message) {
        return obj("Result", result, "Success", success, "IsSuccess", success, "Message", message,
                "StatusCode", success ? 200 : 400, "Is3DPayment", false, "IsPopUp", false, "GuestsToken", null);
    }

    static JsonObject ok(Object result) {
        return envelope(true, result, null);
    }

    /** A refusal; the legacy app also reads its Exception's ErrorCode (0: no special step such as 1112's phone check). */
    static JsonObject fail(String message) {
        JsonObject o = envelope(false, null, message);
        o.add("Exception", obj("ErrorCode", 0, "Message", message));
        return o;
    }

    /** Prices as the legacy basket shows them: "1299.90 TL" (Utils.getDoublePrice reads it back). */
    static String tl(double amount) {
        return String.format(Locale.ROOT, "%.2f TL", amount);
    }

    static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }
}
