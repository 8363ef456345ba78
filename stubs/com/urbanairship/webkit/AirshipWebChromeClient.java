// Stand-in for Airship's com.urbanairship.webkit.AirshipWebChromeClient (Airship Android SDK, not
// served by Maven Central): only the URL schemes (tel, sms, mailto) its web views hand to other
// apps instead of loading them in place.
package com.urbanairship.webkit;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AirshipWebChromeClient {
    public static final List<String> SPECIAL_SCHEMES =
            Collections.unmodifiableList(Arrays.asList("tel", "sms", "mailto"));
}
