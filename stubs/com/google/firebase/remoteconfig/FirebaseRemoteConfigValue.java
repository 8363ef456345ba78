// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue (firebase-config, not served):
// one value and where it came from, read as Firebase reads it.
package com.google.firebase.remoteconfig;

import java.util.regex.Pattern;

/**
 * A concrete class here; in Firebase FirebaseRemoteConfigValue is an interface, and it also offers
 * asByteArray(), which this stub has not.
 */
public class FirebaseRemoteConfigValue {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private final String value;
    private final int source;

    FirebaseRemoteConfigValue(String value, int source) {
        this.value = value;
        this.source = source;
    }

    public String asString() {
        return source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC ? FirebaseRemoteConfig.DEFAULT_VALUE_FOR_STRING : value;
    }

    public boolean asBoolean() {
        if (source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return FirebaseRemoteConfig.DEFAULT_VALUE_FOR_BOOLEAN;
        }
        String trimmed = value.trim();
        if (TRUE.matcher(trimmed).matches()) {
            return true;
        }
        if (FALSE.matcher(trimmed).matches()) {
            return false;
        }
        throw new IllegalArgumentException("[Value: " + value + "] cannot be interpreted as a boolean.");
    }

    public long asLong() {
        if (source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return FirebaseRemoteConfig.DEFAULT_VALUE_FOR_LONG;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
        }
    }

    public double asDouble() {
        if (source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return 0d;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a double.", e);
        }
    }

    public int getSource() {
        return source;
    }
}
