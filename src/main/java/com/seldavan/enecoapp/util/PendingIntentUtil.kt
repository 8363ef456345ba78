/*
 * Adds FLAG_IMMUTABLE to any PendingIntent flag set passed in and keeps the given flags.
 */
package com.seldavan.enecoapp.util

import android.app.PendingIntent

object PendingIntentUtil {
    fun getFlags(flags: Int): Int {
        return flags or PendingIntent.FLAG_IMMUTABLE
    }
}
