// Stand-in for the feedback SDK's logger (com.lorrovia.sdk, not to be had): logs while the SDK's
// debug mode is on.
package com.lorrovia.sdk.ubform

import android.util.Log

object Logger {
    private const val TAG = "Lorrovia"

    fun logInfo(message: String) {
        if (Lorrovia.debugEnabled) {
            Log.i(TAG, message)
        }
    }

    fun logError(message: String) {
        if (Lorrovia.debugEnabled) {
            Log.e(TAG, message)
        }
    }
}
