// Stand-in for Cloud Firestore's ListenerRegistration (firebase-firestore, not served).
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
