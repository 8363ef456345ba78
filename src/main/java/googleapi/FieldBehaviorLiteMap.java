/*
 * Lets protobuf resolve a wire number to a FieldBehavior by delegating to FieldBehavior.forNumber,
 * which returns null for unknown numbers.
 */
package googleapi;

import com.google.api.FieldBehavior;
import com.google.protobuf.Internal;

public final class FieldBehaviorLiteMap implements Internal.EnumLiteMap<FieldBehavior> {
    public FieldBehaviorLiteMap() {
    }

    @Override // com.google.protobuf.Internal.EnumLiteMap
    public final FieldBehavior findValueByNumber(int number) {
        return FieldBehavior.forNumber(number);
    }
}
