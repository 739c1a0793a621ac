// Stand-in for Firestore's DocumentReference (not served here): reads and writes one document of the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    public CollectionReference collection(String name) {
        return new CollectionReference(path + "/" + name);
    }

    /** Replaces the whole document. */
    public Task<Void> set(Object data) {
        // Converts data through Gson, so Firestore's own class-mapping rules, such as
        // @PropertyName and getter names, do not apply here.
        Map<String, Object> doc = FirebaseFirestore.toData(data);
        synchronized (FirebaseFirestore.DOCUMENTS) {
            FirebaseFirestore.DOCUMENTS.put(path, doc);
        }
        return Task.forResult(null);
    }

    /** With merge, keeps the fields (also inside nested maps) that data does not name. */
    public Task<Void> set(Object data, SetOptions options) {
        Map<String, Object> doc = FirebaseFirestore.toData(data);
        synchronized (FirebaseFirestore.DOCUMENTS) {
            Map<String, Object> old = FirebaseFirestore.DOCUMENTS.get(path);
            if (old == null) FirebaseFirestore.DOCUMENTS.put(path, doc);
            else FirebaseFirestore.merge(old, doc);
        }
        return Task.forResult(null);
    }

    /** Sets the named fields (dotted paths reach into nested maps); fails when the document is missing. */
    @SuppressWarnings("unchecked")
    public Task<Void> update(Map<String, Object> fields) {
        synchronized (FirebaseFirestore.DOCUMENTS) {
            Map<String, Object> doc = FirebaseFirestore.DOCUMENTS.get(path);
            if (doc == null) {
                // Fails with IllegalStateException here, whereas Firestore fails the task with a
                // FirebaseFirestoreException whose code is NOT_FOUND.
                return Task.forException(new IllegalStateException("NOT_FOUND: No document to update: " + path));
            }
            for (Map.Entry<String, Object> f : fields.entrySet()) {
                String[] parts = f.getKey().split("\\.");
                Map<String, Object> m = doc;
                for (int i = 0; i < parts.length - 1; i++) {
                    Object next = m.get(parts[i]);
                    if (!(next instanceof Map)) {
                        next = new LinkedHashMap<String, Object>();
                        m.put(parts[i], next);
                    }
                    m = (Map<String, Object>) next;
                }
                m.put(parts[parts.length - 1], FirebaseFirestore.toValue(f.getValue()));
            }
        }
        return Task.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        Map<String, Object> copy;
        synchronized (FirebaseFirestore.DOCUMENTS) {
            Map<String, Object> doc = FirebaseFirestore.DOCUMENTS.get(path);
            copy = doc == null ? null : FirebaseFirestore.toData(doc);
        }
        return Task.forResult(new DocumentSnapshot(path, copy));
    }
}
