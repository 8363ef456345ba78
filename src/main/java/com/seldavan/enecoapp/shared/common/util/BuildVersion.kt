/*
 * Reports whether the running device's Android API level is at least the given one.
 */
package com.seldavan.enecoapp.shared.common.util

import android.os.Build

object BuildVersion {
    fun sdkAtLeast(api: Int): Boolean {
        return Build.VERSION.SDK_INT >= api
    }
}
