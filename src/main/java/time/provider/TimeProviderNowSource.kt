package time.provider

import com.seldavan.enecoapp.common.datetime.TimeProvider
import com.seldavan.enecoapp.shared.common.domain.cache.NowProvider
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * Adapter that exposes a [TimeProvider] through the [NowProvider] abstraction.
 *
 * The adapter delegates to the wrapped TimeProvider for instant and
 * millisecond timestamps, and converts the current instant to a [LocalDate]
 * using the system default time zone.
 */
class TimeProviderNowSource(
  private val wrapped: TimeProvider
) : NowProvider {
  override fun currentInstant(): Instant = wrapped.currentTime
  override fun now(): Long = wrapped.currentTimeMillis
  override fun today(): LocalDate {
    val instant = wrapped.currentTime
    // The date depends on the device's current zone; the same instant near midnight can give
    // different days in different zones.
    val dateTime = instant.toLocalDateTime(TimeZone.currentSystemDefault())
    // Only year, month and day are kept; time of day is dropped.
    return LocalDate(dateTime.year, dateTime.monthNumber, dateTime.dayOfMonth)
  }
}
