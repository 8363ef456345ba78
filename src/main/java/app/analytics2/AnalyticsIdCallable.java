/*
 * Runs one of two getters, chosen by kind, on the object FirebaseAnalytics.zza returns for the
 * held instance, so the read can go to an executor as a Callable.
 */
package app.analytics2;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AnalyticsIdCallable implements Callable {
    public final int kind;
    public final FirebaseAnalytics analytics;

    public AnalyticsIdCallable(FirebaseAnalytics firebaseAnalytics, int i) {
        this.kind = i;
        this.analytics = firebaseAnalytics;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return FirebaseAnalytics.zza(this.analytics).zzc();
            // Any kind other than 0, not only 1, falls through to zze().
            default:
                return FirebaseAnalytics.zza(this.analytics).zze();
        }
    }
}
