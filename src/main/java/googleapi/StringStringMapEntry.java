/*
 * Default protobuf map entry with a string key and a string value, both defaulting to the empty
 * string.
 */
package googleapi;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringStringMapEntry {
    public static final MapEntryLite<String, String> DEFAULT;

    static {
        // The same STRING field type serves both key and value.
        WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
        DEFAULT = MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
    }
}
