package com.seldavan.enecoapp.shared.core.runtime

import kotlinx.datetime.Instant

/**
 * Abstracts the clock so callers can substitute a fixed time instead of reading Instant.now
 * directly.
 */
interface DateProvider {
    fun now(): Instant
}
