// Stand-in for Airship's com.urbanairship.UALog (Airship Android SDK, not served by Maven Central):
// the SDK's logger, writing to android.util.Log under the tag "UALib".
package com.urbanairship;

import android.util.Log;

public final class UALog {
    private static final String TAG = "UALib";

    private UALog() {
    }

    public static void e(Throwable throwable) {
        Log.e(TAG, throwable.getMessage(), throwable);
    }
}
