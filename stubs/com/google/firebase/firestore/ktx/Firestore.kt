// Stand-in for Cloud Firestore's Kotlin extensions (com.google.firebase.firestore.ktx,
// firebase-firestore-ktx, not served).
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
