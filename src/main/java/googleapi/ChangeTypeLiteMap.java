/*
 * Lets protobuf resolve a wire number to a ChangeType by delegating to ChangeType.forNumber, which
 * returns null for unknown numbers.
 */
package googleapi;

import com.google.api.ChangeType;
import com.google.protobuf.Internal;

public final class ChangeTypeLiteMap implements Internal.EnumLiteMap<ChangeType> {
    public ChangeTypeLiteMap() {
    }

    @Override // com.google.protobuf.Internal.EnumLiteMap
    public final ChangeType findValueByNumber(int number) {
        return ChangeType.forNumber(number);
    }
}
