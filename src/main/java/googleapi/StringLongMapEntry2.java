/*
 * Default protobuf map entry with a string key and an int64 value, defaulting to the empty string
 * and 0.
 */
package googleapi;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringLongMapEntry2 {
    public static final MapEntryLite<String, Long> DEFAULT = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT64, 0L);
}
