// Stand-in for Airship's com.urbanairship.json.JsonSerializable (Airship Android SDK, not served).
package com.urbanairship.json;

public interface JsonSerializable {
    JsonValue toJsonValue();
}
