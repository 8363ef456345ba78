/*
 * Protobuf enum verifier that treats a number as in range exactly when SessionVerbosity.forNumber
 * finds a constant for it.
 */
package app.protobuf;

import com.google.firebase.perf.v1.SessionVerbosity;
import com.google.protobuf.Internal;

public final class SessionVerbosityVerifier implements Internal.EnumVerifier {
    public static final SessionVerbosityVerifier instance = new SessionVerbosityVerifier();

    public SessionVerbosityVerifier() {
    }

    @Override
    public boolean isInRange(int i) {
        return SessionVerbosity.forNumber(i) != null;
    }
}
