/*
 * Converts a boxed wire number into a SessionVerbosity for a protobuf list adapter, mapping any
 * unknown number to SESSION_VERBOSITY_NONE instead of null.
 */
package app.protobuf;

import com.google.firebase.perf.v1.SessionVerbosity;
import com.google.protobuf.Internal;

public final class SessionVerbosityConverter implements Internal.ListAdapter.Converter {
    public SessionVerbosityConverter() {
    }

    @Override
    public Object convert(Object obj) {
        SessionVerbosity forNumber = SessionVerbosity.forNumber(((Integer) obj).intValue());
        return forNumber == null ? SessionVerbosity.SESSION_VERBOSITY_NONE : forNumber;
    }
}
