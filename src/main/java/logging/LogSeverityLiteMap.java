/*
 * Lets protobuf resolve a wire number to a LogSeverity by delegating to LogSeverity.forNumber,
 * which returns null for unknown numbers.
 */
package logging;

import com.google.logging.type.LogSeverity;
import com.google.protobuf.Internal;

public final class LogSeverityLiteMap implements Internal.EnumLiteMap<LogSeverity> {
    public LogSeverityLiteMap() {
    }

    @Override // com.google.protobuf.Internal.EnumLiteMap
    public final LogSeverity findValueByNumber(int number) {
        return LogSeverity.forNumber(number);
    }
}
