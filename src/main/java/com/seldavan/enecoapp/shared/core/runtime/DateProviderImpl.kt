/*
 * Reads the current instant from the system clock, and Koin builds a new instance per request.
 */
package com.seldavan.enecoapp.shared.core.runtime

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import org.koin.core.annotation.Factory

@Factory
class DateProviderImpl : DateProvider {
    override fun now(): Instant = Clock.System.now()
}
