// Stand-in for Firestore's DocumentSnapshot (not served here): a copy of one document as read.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final String path;
    private final Map<String, Object> data;

    DocumentSnapshot(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data;
    }

    /** Null when the document does not exist. */
    public Map<String, Object> getData() {
        return data;
    }

    /** A field by name or dotted path; null when absent. */
    public Object get(String field) {
        Object v = data;
        for (String part : field.split("\\.")) {
            if (!(v instanceof Map)) return null;
            v = ((Map<?, ?>) v).get(part);
        }
        return v;
    }

    /** The document as an instance of type, through Gson; null when the document does not exist. */
    public <T> T toObject(Class<T> type) {
        return data == null ? null : FirebaseFirestore.GSON.fromJson(FirebaseFirestore.GSON.toJsonTree(data), type);
    }

    @Override
    public String toString() {
        return "DocumentSnapshot{key=" + path + ", data=" + data + "}";
    }
}
