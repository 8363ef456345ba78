/*
 * Protobuf enum verifier that treats a number as in range exactly when
 * ApplicationProcessState.forNumber finds a constant for it.
 */
package app.protobuf;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.protobuf.Internal;

public final class ApplicationProcessStateVerifier implements Internal.EnumVerifier {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final ApplicationProcessStateVerifier instance = new ApplicationProcessStateVerifier();

    public ApplicationProcessStateVerifier() {
    }

    @Override
    public boolean isInRange(int i) {
        return ApplicationProcessState.forNumber(i) != null;
    }
}
