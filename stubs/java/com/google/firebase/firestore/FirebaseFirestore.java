// Stand-in for the Firestore SDK (not served here): an in-memory document store for the process.
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** Documents by path ("col/doc/col/doc"), each a map of plain values. */
    static final Map<String, Map<String, Object>> DOCUMENTS = new HashMap<>();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(path);
    }

    /** Turns a POJO, map or value into Firestore values: maps, lists, String, Boolean, Long, Double, null. */
    static Object toValue(Object o) {
        return fromJson(GSON.toJsonTree(o));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> toData(Object o) {
        Object v = toValue(o);
        if (!(v instanceof Map)) throw new IllegalArgumentException("Not a document: " + o);
        return (Map<String, Object>) v;
    }

    private static Object fromJson(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> f : ((JsonObject) e).entrySet()) m.put(f.getKey(), fromJson(f.getValue()));
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) l.add(fromJson(x));
            return l;
        }
        if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean();
        if (e.getAsJsonPrimitive().isString()) return e.getAsString();
        Number n = e.getAsNumber();
        return n instanceof Double || n instanceof Float ? (Object) n.doubleValue() : (Object) n.longValue();
    }

    /** Merges src into dst as set(…, merge()) does: nested maps are merged, other values replaced. */
    @SuppressWarnings("unchecked")
    static void merge(Map<String, Object> dst, Map<String, Object> src) {
        for (Map.Entry<String, Object> e : src.entrySet()) {
            Object old = dst.get(e.getKey());
            if (old instanceof Map && e.getValue() instanceof Map) {
                merge((Map<String, Object>) old, (Map<String, Object>) e.getValue());
            } else {
                dst.put(e.getKey(), e.getValue());
            }
        }
    }
}
