/*
 * Tells protobuf whether a wire number names a known ChangeType. It returns true exactly when
 * forNumber finds a constant, and false for unknown numbers.
 */
package googleapi;

import com.google.api.ChangeType;
import com.google.protobuf.Internal;

public final class ChangeTypeVerifier implements Internal.EnumVerifier {
    /**
     * Stateless, so this one shared instance can serve every check.
     */
    public static final ChangeTypeVerifier INSTANCE = new ChangeTypeVerifier();

    public ChangeTypeVerifier() {
    }

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int number) {
        return ChangeType.forNumber(number) != null;
    }
}
