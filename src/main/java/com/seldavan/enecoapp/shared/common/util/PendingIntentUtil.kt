package com.seldavan.enecoapp.shared.common.util

import android.app.PendingIntent

/**
 * Provides common utils related to PendingIntent
 */
object PendingIntentUtil {

    /**
     * Always adds FLAG_IMMUTABLE, which newer Android versions require on PendingIntents, while
     * keeping the caller's flags.
     */
    fun getFlags(flags: Int) = flags or PendingIntent.FLAG_IMMUTABLE
}
