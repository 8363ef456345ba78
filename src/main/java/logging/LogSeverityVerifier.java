/*
 * Tells protobuf whether a wire number names a known LogSeverity. It returns true exactly when
 * forNumber finds a constant, and false for unknown numbers.
 */
package logging;

import com.google.logging.type.LogSeverity;
import com.google.protobuf.Internal;

public final class LogSeverityVerifier implements Internal.EnumVerifier {
    /**
     * Stateless, so this one shared instance can serve every check.
     */
    public static final LogSeverityVerifier INSTANCE = new LogSeverityVerifier();

    public LogSeverityVerifier() {
    }

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int number) {
        return LogSeverity.forNumber(number) != null;
    }
}
