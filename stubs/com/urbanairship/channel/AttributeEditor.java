// Stand-in for Airship's com.urbanairship.channel.AttributeEditor (Airship Android SDK, not
// served): collects attribute changes and commits them to the channel on apply().
package com.urbanairship.channel;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeEditor {
    private final AirshipChannel channel;
    private final Map<String, Object> pending = new LinkedHashMap<>();

    AttributeEditor(AirshipChannel channel) {
        this.channel = channel;
    }

    public AttributeEditor setAttribute(String key, String value) {
        pending.put(key, value);
        return this;
    }

    public AttributeEditor setAttribute(String key, int value) {
        pending.put(key, value);
        return this;
    }

    public AttributeEditor setAttribute(String key, long value) {
        pending.put(key, value);
        return this;
    }

    public AttributeEditor setAttribute(String key, float value) {
        pending.put(key, value);
        return this;
    }

    public AttributeEditor setAttribute(String key, double value) {
        pending.put(key, value);
        return this;
    }

    public AttributeEditor setAttribute(String key, Date value) {
        pending.put(key, value);
        return this;
    }

    /**
     * apply() only merges the pending changes into the channel's in-memory map, with no key or
     * value checks, while Airship's editor sends them to its servers as attribute changes.
     */
    public void apply() {
        channel.applyAttributes(pending);
        pending.clear();
    }
}
