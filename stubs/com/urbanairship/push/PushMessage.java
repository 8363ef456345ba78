// Stand-in for Airship's com.urbanairship.push.PushMessage (Airship Android SDK, not served): the
// data of one received push.
package com.urbanairship.push;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PushMessage {
    private final Map<String, String> data;

    public PushMessage(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    public Map<String, String> getData() {
        return data;
    }

    public String getAlert() {
        return data.get("com.urbanairship.push.ALERT");
    }

    public boolean isAirshipPush() {
        for (String key : data.keySet()) {
            if (key.startsWith("com.urbanairship")) {
                return true;
            }
        }
        return false;
    }
}
