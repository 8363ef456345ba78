/*
 * Clock source for the caches; both implementations give now() in epoch milliseconds.
 */
package com.seldavan.enecoapp.shared.common.domain.cache

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate

interface NowProvider {
    fun currentInstant(): Instant
    fun now(): Long
    fun today(): LocalDate
}
