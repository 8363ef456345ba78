/*
 * Protobuf lite enum map that turns a wire number into an ApplicationProcessState through
 * forNumber, which yields null for unknown numbers.
 */
package app.protobuf;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.protobuf.Internal;

public final class ApplicationProcessStateMap implements Internal.EnumLiteMap<ApplicationProcessState> {
    public ApplicationProcessStateMap() {
    }

    @Override
    public ApplicationProcessState findValueByNumber(int i) {
        return ApplicationProcessState.forNumber(i);
    }
}
