/*
 * A clock that reports whatever the mutable now field holds, in epoch milliseconds; changing that
 * field moves currentInstant and today along with it.
 */
package com.seldavan.enecoapp.shared.common.domain.cache

import com.seldavan.enecoapp.shared.core.formatting.localTimeZone
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toLocalDateTime

/**
 * @param now The current time in milliseconds
 */
class MockNowProvider(var now: Long) : NowProvider {

    override fun currentInstant(): Instant = Instant.fromEpochMilliseconds(now)

    override fun now() = now

    override fun today(): LocalDate = currentInstant().toLocalDateTime(localTimeZone).date
}
