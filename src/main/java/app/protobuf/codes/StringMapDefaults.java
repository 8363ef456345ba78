/*
 * Holds the shared default entry used for protobuf map fields whose keys and values are both
 * strings.
 */
package app.protobuf.codes;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringMapDefaults {
    public static final MapEntryLite<String, String> DEFAULT_STRING_ENTRY;

    static {
        // The same STRING field type is used for both key and value.
        WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
        DEFAULT_STRING_ENTRY = MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
    }

}
