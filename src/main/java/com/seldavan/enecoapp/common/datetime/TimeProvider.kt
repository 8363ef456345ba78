/*
 * Current time as an Instant and as epoch milliseconds, supplied by implementations.
 */
package com.seldavan.enecoapp.common.datetime

import kotlinx.datetime.Instant

interface TimeProvider {
    val currentTime: Instant
    val currentTimeMillis: Long
}
