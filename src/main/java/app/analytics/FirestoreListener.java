/*
 * Adapts a Firestore event callback to one of two handlers, chosen by an integer index fixed at
 * construction. Index 0 casts the event value to a QuerySnapshot and the target to a Function1,
 * then passes both with the error to handleSnapshot. Any other index casts the value to Void and
 * the target to a Runnable and hands them to FirebaseFirestore.f.
 */
package app.analytics;

import com.seldavan.enecoapp.shared.common.util.GetServiceMessagesKt;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;

import kotlin.jvm.functions.Function1;

public final class FirestoreListener implements EventListener {

    public final int caseIndex;
    public final Object target;

    public FirestoreListener(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onEvent(Object obj, FirebaseFirestoreException firebaseFirestoreException) {
        switch (this.caseIndex) {
            case 0:
                GetServiceMessagesKt.handleSnapshot((Function1) this.target, (QuerySnapshot) obj, firebaseFirestoreException);
                return;
            default:
                FirebaseFirestore.f((Runnable) this.target, (Void) obj, firebaseFirestoreException);
                return;
        }
    }

}
