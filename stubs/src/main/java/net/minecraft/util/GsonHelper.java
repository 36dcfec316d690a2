// Stand-in for the host class net.minecraft.util.GsonHelper.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
    public static boolean isStringValue(JsonObject o, String k) { return o.has(k) && o.get(k).isJsonPrimitive() && o.get(k).getAsJsonPrimitive().isString(); }
    public static String getAsString(JsonElement e, String name) {
        if (e.isJsonPrimitive()) return e.getAsString();
        throw new JsonSyntaxException("Expected " + name + " to be a string, was " + e);
    }
    public static String getAsString(JsonObject o, String k) {
        if (o.has(k)) return getAsString(o.get(k), k);
        throw new JsonSyntaxException("Missing " + k + ", expected to find a string");
    }
    public static String m_13906_(JsonObject o, String k) { return getAsString(o, k); }
    public static String getAsString(JsonObject o, String k, String fallback) { return o.has(k) ? getAsString(o.get(k), k) : fallback; }
    public static String m_13851_(JsonObject o, String k, String fallback) { return getAsString(o, k, fallback); }
    /**
     * The host also requires a number and reports a present value of the wrong type as not an Int.
     * Here any primitive reaches Gson's getAsInt.
     */
    public static int getAsInt(JsonObject o, String k) {
        if (o.has(k) && o.get(k).isJsonPrimitive()) return o.get(k).getAsInt();
        throw new JsonSyntaxException("Missing " + k + ", expected to find a Int");
    }
    public static int m_13927_(JsonObject o, String k) { return getAsInt(o, k); }
    public static int getAsInt(JsonObject o, String k, int fallback) { return o.has(k) ? getAsInt(o, k) : fallback; }
    public static int m_13824_(JsonObject o, String k, int fallback) { return getAsInt(o, k, fallback); }
    /**
     * The host checks for a primitive, and for getAsFloat a number, and throws
     * JsonSyntaxException. Here Gson's own getters decide.
     */
    public static boolean getAsBoolean(JsonObject o, String k, boolean fallback) { return o.has(k) ? o.get(k).getAsBoolean() : fallback; }
    public static boolean m_13855_(JsonObject o, String k, boolean fallback) { return getAsBoolean(o, k, fallback); }
    public static float getAsFloat(JsonObject o, String k, float fallback) { return o.has(k) ? o.get(k).getAsFloat() : fallback; }
    public static float m_13820_(JsonObject o, String k, float fallback) { return getAsFloat(o, k, fallback); }
    public static JsonObject getAsJsonObject(JsonObject o, String k) {
        if (o.has(k) && o.get(k).isJsonObject()) return o.getAsJsonObject(k);
        throw new JsonSyntaxException("Missing " + k + ", expected to find a JsonObject");
    }
    public static JsonObject m_13930_(JsonObject o, String k) { return getAsJsonObject(o, k); }
    public static JsonArray getAsJsonArray(JsonObject o, String k) {
        if (o.has(k) && o.get(k).isJsonArray()) return o.getAsJsonArray(k);
        throw new JsonSyntaxException("Missing " + k + ", expected to find a JsonArray");
    }
    public static JsonArray m_13933_(JsonObject o, String k) { return getAsJsonArray(o, k); }
    public static JsonObject convertToJsonObject(JsonElement e, String name) {
        if (e.isJsonObject()) return e.getAsJsonObject();
        // The host throws JsonSyntaxException, a subclass of this.
        throw new JsonParseException("Expected " + name + " to be a JsonObject, was " + e);
    }
    public static JsonObject m_13918_(JsonElement e, String name) { return convertToJsonObject(e, name); }
}
