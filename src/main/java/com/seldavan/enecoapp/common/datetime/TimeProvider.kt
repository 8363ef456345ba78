package com.seldavan.enecoapp.common.datetime

import datetime.Instant2

/**
 * Abstracts the clock so callers can be given an implementation other than RealTimeProvider.
 */
interface TimeProvider {
    val currentTime: Instant2
    val currentTimeMillis: Long
}
