package com.seldavan.enecoapp.shared.core.runtime

import datetime.Instant2
import org.koin.core.annotation.Factory

/**
 * Registered as a Koin factory, so each injection gets a new, stateless instance.
 */
@Factory
class DateProviderImpl : DateProvider {
    override fun now(): Instant2 = Instant2.now()
}
