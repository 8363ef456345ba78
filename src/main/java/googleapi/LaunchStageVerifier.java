/*
 * Tells protobuf whether a wire number names a known LaunchStage. It returns true exactly when
 * forNumber finds a constant, and false for unknown numbers.
 */
package googleapi;

import com.google.api.LaunchStage;
import com.google.protobuf.Internal;

public final class LaunchStageVerifier implements Internal.EnumVerifier {
    /**
     * Stateless, so this one shared instance can serve every check.
     */
    public static final LaunchStageVerifier INSTANCE = new LaunchStageVerifier();

    public LaunchStageVerifier() {
    }

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int number) {
        return LaunchStage.forNumber(number) != null;
    }
}
