package com.seldavan.enecoapp.shared.core.runtime

import datetime.Instant2

/**
 * Abstracts the clock so callers can substitute a fixed time instead of reading Instant2.now
 * directly.
 */
interface DateProvider {
    fun now(): Instant2
}
