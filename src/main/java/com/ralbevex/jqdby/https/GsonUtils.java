package com.ralbevex.jqdby.https;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;

public class GsonUtils {
    private static final Gson gson = new Gson();

    /**
     * Bean to JSON with the keys of every object in name order, as the device writes them (ART
     * lists a class's fields sorted by name; the JVM keeps declaration order). An envelope
     * {Data, Message, Result} therefore ends in "Result":"1"}.
     */
    public static String GsonString(Object object) {
        return gson.toJson(sortKeys(gson.toJsonTree(object)));
    }

    private static JsonElement sortKeys(JsonElement element) {
        if (element.isJsonObject()) {
            TreeMap<String, JsonElement> sorted = new TreeMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                sorted.put(entry.getKey(), sortKeys(entry.getValue()));
            }
            JsonObject object = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : sorted.entrySet()) {
                object.add(entry.getKey(), entry.getValue());
            }
            return object;
        }
        if (element.isJsonArray()) {
            JsonArray array = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                array.add(sortKeys(item));
            }
            return array;
        }
        return element;
    }
}
