/*
 * Protobuf lite enum map that turns a wire number into a SessionVerbosity through forNumber,
 * returning null when the number is unknown.
 */
package app.protobuf;

import com.google.firebase.perf.v1.SessionVerbosity;
import com.google.protobuf.Internal;

public final class SessionVerbosityLiteMap implements Internal.EnumLiteMap<SessionVerbosity> {
    public SessionVerbosityLiteMap() {
    }

    @Override
    public SessionVerbosity findValueByNumber(int i) {
        return SessionVerbosity.forNumber(i);
    }
}
