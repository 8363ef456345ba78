// Stand-in for Airship's com.urbanairship.util.UriUtils (Airship Android SDK, not served by Maven
// Central): parses a string to a Uri, giving null for a null string.
package com.urbanairship.util;

import android.net.Uri;

public final class UriUtils {
    private UriUtils() {
    }

    public static Uri parse(Object value) {
        return value == null ? null : Uri.parse(value.toString());
    }
}
