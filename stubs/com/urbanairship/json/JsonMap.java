// Stand-in for Airship's com.urbanairship.json.JsonMap (Airship Android SDK, not served): a JSON
// object whose opt() answers JsonValue.NULL for an absent key.
package com.urbanairship.json;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class JsonMap implements JsonSerializable {
    private final Map<String, JsonValue> map;

    public JsonMap(Map<String, JsonValue> map) {
        this.map = map == null ? new LinkedHashMap<>() : new LinkedHashMap<>(map);
    }

    public JsonValue opt(String key) {
        JsonValue value = map.get(key);
        return value == null ? JsonValue.NULL : value;
    }

    public Map<String, JsonValue> getMap() {
        return Collections.unmodifiableMap(map);
    }

    @Override
    public JsonValue toJsonValue() {
        return JsonValue.wrap(map);
    }

    @Override
    public String toString() {
        return toJsonValue().toString();
    }
}
