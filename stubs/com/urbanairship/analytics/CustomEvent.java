// Stand-in for Airship's com.urbanairship.analytics.CustomEvent (Airship Android SDK, not
// served): a named event with a value and properties, tracked into Airship's analytics.
package com.urbanairship.analytics;

import com.urbanairship.UAirship;
import com.urbanairship.json.JsonSerializable;
import com.urbanairship.json.JsonValue;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class CustomEvent {
    private final String eventName;
    private final Double eventValue;
    private final Map<String, JsonValue> properties;

    private CustomEvent(Builder builder) {
        this.eventName = builder.eventName;
        this.eventValue = builder.eventValue;
        this.properties = Collections.unmodifiableMap(new LinkedHashMap<>(builder.properties));
    }

    public static Builder newBuilder(String eventName) {
        return new Builder(eventName);
    }

    public String getEventName() {
        return eventName;
    }

    public Double getEventValue() {
        return eventValue;
    }

    public Map<String, JsonValue> getProperties() {
        return properties;
    }

    /**
     * track() only appends the event to the in-memory list of the shared stub Analytics, while
     * Airship's analytics also queues each tracked event for upload to its servers.
     */
    public CustomEvent track() {
        UAirship.shared().getAnalytics().addEvent(this);
        return this;
    }

    public static class Builder {
        private final String eventName;
        private Double eventValue;
        private final Map<String, JsonValue> properties = new LinkedHashMap<>();

        public Builder(String eventName) {
            this.eventName = eventName;
        }

        public Builder setEventValue(int value) {
            this.eventValue = (double) value;
            return this;
        }

        public Builder addProperty(String name, boolean value) {
            properties.put(name, JsonValue.wrap(value));
            return this;
        }

        public Builder addProperty(String name, String value) {
            properties.put(name, JsonValue.wrap(value));
            return this;
        }

        public Builder addProperty(String name, int value) {
            properties.put(name, JsonValue.wrap(value));
            return this;
        }

        public Builder addProperty(String name, long value) {
            properties.put(name, JsonValue.wrap(value));
            return this;
        }

        public Builder addProperty(String name, double value) {
            properties.put(name, JsonValue.wrap(value));
            return this;
        }

        public Builder addProperty(String name, JsonSerializable value) {
            properties.put(name, value.toJsonValue());
            return this;
        }

        public CustomEvent build() {
            return new CustomEvent(this);
        }
    }
}
