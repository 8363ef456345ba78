// Stand-in for Airship's com.urbanairship.json.JsonValue (Airship Android SDK, not served): one
// JSON value (null, boolean, number, string, map or list) that prints itself as JSON text.
package com.urbanairship.json;

import org.json.JSONObject;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class JsonValue implements JsonSerializable {
    public static final JsonValue NULL = new JsonValue(null);

    private final Object value;

    private JsonValue(Object value) {
        this.value = value;
    }

    /**
     * Any object is wrapped as it is, with no check; Airship's wrap turns maps and collections
     * into JsonMap and JsonList and throws JsonException for a type it cannot hold.
     */
    public static JsonValue wrap(Object value) {
        if (value == null) {
            return NULL;
        }
        if (value instanceof JsonValue) {
            return (JsonValue) value;
        }
        if (value instanceof JsonSerializable) {
            return ((JsonSerializable) value).toJsonValue();
        }
        return new JsonValue(value);
    }

    public boolean isNull() {
        return value == null;
    }

    public Object getValue() {
        return value;
    }

    public String optString() {
        return value instanceof String ? (String) value : "";
    }

    @Override
    public JsonValue toJsonValue() {
        return this;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        write(builder, value);
        return builder.toString();
    }

    private static void write(StringBuilder builder, Object value) {
        if (value == null) {
            builder.append("null");
        } else if (value instanceof JsonValue) {
            write(builder, ((JsonValue) value).value);
        } else if (value instanceof JsonMap) {
            write(builder, ((JsonMap) value).getMap());
        } else if (value instanceof String) {
            builder.append(JSONObject.quote((String) value));
        } else if (value instanceof Map) {
            builder.append('{');
            Iterator<? extends Map.Entry<?, ?>> entries = ((Map<?, ?>) value).entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<?, ?> entry = entries.next();
                builder.append(JSONObject.quote(String.valueOf(entry.getKey()))).append(':');
                write(builder, entry.getValue());
                if (entries.hasNext()) {
                    builder.append(',');
                }
            }
            builder.append('}');
        } else if (value instanceof Collection) {
            builder.append('[');
            Iterator<?> items = ((Collection<?>) value).iterator();
            while (items.hasNext()) {
                write(builder, items.next());
                if (items.hasNext()) {
                    builder.append(',');
                }
            }
            builder.append(']');
        } else {
            builder.append(value);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonValue && java.util.Objects.equals(value, ((JsonValue) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
