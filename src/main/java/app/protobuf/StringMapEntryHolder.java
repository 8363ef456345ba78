/*
 * Builds, once at class load, the default entry for a protobuf map whose keys and values are both
 * strings.
 */
package app.protobuf;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringMapEntryHolder {
    public static final MapEntryLite stringEntry;

    static {
        WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
        stringEntry = MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
    }
}
