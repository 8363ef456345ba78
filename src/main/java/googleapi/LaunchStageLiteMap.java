/*
 * Lets protobuf resolve a wire number to a LaunchStage by delegating to LaunchStage.forNumber,
 * which returns null for unknown numbers.
 */
package googleapi;

import com.google.api.LaunchStage;
import com.google.protobuf.Internal;

public final class LaunchStageLiteMap implements Internal.EnumLiteMap<LaunchStage> {
    public LaunchStageLiteMap() {
    }

    @Override // com.google.protobuf.Internal.EnumLiteMap
    public final LaunchStage findValueByNumber(int number) {
        return LaunchStage.forNumber(number);
    }
}
