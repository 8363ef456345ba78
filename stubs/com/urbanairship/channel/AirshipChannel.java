// Stand-in for Airship's com.urbanairship.channel.AirshipChannel (Airship Android SDK, not
// served): keeps the channel attributes that an AttributeEditor applies.
package com.urbanairship.channel;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AirshipChannel {
    private final Map<String, Object> attributes = new LinkedHashMap<>();

    public AttributeEditor editAttributes() {
        return new AttributeEditor(this);
    }

    public synchronized Map<String, Object> getAttributes() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(attributes));
    }

    synchronized void applyAttributes(Map<String, Object> changes) {
        attributes.putAll(changes);
    }
}
