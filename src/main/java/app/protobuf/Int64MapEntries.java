/*
 * Holds the default entry for a protobuf map with string keys and int64 values.
 */
package app.protobuf;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class Int64MapEntries {
    public static final MapEntryLite entry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT64, 0L);
}
