// Stand-in for Cloud Firestore's com.google.firebase.firestore.QueryDocumentSnapshot
// (firebase-firestore, not served): one document's id and fields.
package com.google.firebase.firestore;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class QueryDocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    QueryDocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = Collections.unmodifiableMap(new LinkedHashMap<>(data));
    }

    public String getId() {
        return id;
    }

    /**
     * A dotted field is one literal key here, not Firestore's nested path.
     */
    public Object get(String field) {
        return data.get(field);
    }

    public Map<String, Object> getData() {
        return data;
    }
}
