/*
 * Tells protobuf whether a wire number names a known FieldBehavior. It returns true exactly when
 * forNumber finds a constant, and false for unknown numbers.
 */
package googleapi;

import com.google.api.FieldBehavior;
import com.google.protobuf.Internal;

public final class FieldBehaviorVerifier implements Internal.EnumVerifier {
    /**
     * Stateless, so this one shared instance can serve every check.
     */
    public static final FieldBehaviorVerifier INSTANCE = new FieldBehaviorVerifier();

    public FieldBehaviorVerifier() {
    }

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int number) {
        return FieldBehavior.forNumber(number) != null;
    }
}
