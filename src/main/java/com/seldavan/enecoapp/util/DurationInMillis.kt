/*
 * Millisecond durations as Long constants; ONE_MINUTE is 60 × 1000 = 60000.
 */
package com.seldavan.enecoapp.util

object DurationInMillis {
    const val ONE_SECOND = 1000L
    const val ONE_MINUTE = 60 * ONE_SECOND
}
