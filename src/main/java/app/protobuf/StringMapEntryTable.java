/*
 * Builds, once at class load, the default entry for a protobuf map with both keys and values typed
 * as string.
 */
package app.protobuf;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringMapEntryTable {
    public static final MapEntryLite entry;

    static {
        WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
        entry = MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
    }
}
