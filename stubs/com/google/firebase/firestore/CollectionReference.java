// Stand-in for Cloud Firestore's com.google.firebase.firestore.CollectionReference
// (firebase-firestore, not served): the documents of one collection and the listeners that get a
// snapshot at once and after every change.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CollectionReference {
    private final String path;
    private final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
    private final List<EventListener<QuerySnapshot>> listeners = new ArrayList<>();

    CollectionReference(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        QuerySnapshot snapshot;
        synchronized (this) {
            listeners.add(listener);
            snapshot = snapshot();
        }
        // The first snapshot reaches the listener before this returns, on the calling thread;
        // Firestore delivers it later, asynchronously.
        listener.onEvent(snapshot, null);
        return () -> {
            synchronized (CollectionReference.this) {
                listeners.remove(listener);
            }
        };
    }

    /**
     * Firestore's CollectionReference has no set; there, documents are written through
     * document(id).set.
     */
    public void set(String documentId, Map<String, Object> data) {
        QuerySnapshot snapshot;
        List<EventListener<QuerySnapshot>> toNotify;
        synchronized (this) {
            documents.put(documentId, new LinkedHashMap<>(data));
            snapshot = snapshot();
            toNotify = new ArrayList<>(listeners);
        }
        for (EventListener<QuerySnapshot> listener : toNotify) {
            listener.onEvent(snapshot, null);
        }
    }

    private QuerySnapshot snapshot() {
        List<QueryDocumentSnapshot> snapshots = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
            snapshots.add(new QueryDocumentSnapshot(entry.getKey(), entry.getValue()));
        }
        return new QuerySnapshot(snapshots);
    }
}
