/*
 * Holds one period with optional start and end instants and optional usage per energy type. It
 * pairs each present usage with its energy type, tests instants and months against the period, and
 * builds a display label for the period.
 */
package com.seldavan.enecoapp.shared.common.domain.pricecap

import com.seldavan.enecoapp.shared.common.domain.mitanex.meterConnectionTimeZone
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.EnergyType
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.util.getLocalDate
import kotlinx.datetime.Instant
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.Serializable

@Serializable
data class TalnoRiaItem(
	val startDate: Instant? = null,
	val endDate: Instant? = null,
	val electricity: UsageItem? = null,
	val gas: UsageItem? = null,
	val warmth: UsageItem? = null,
) {
	/**
	 * Keeps the order electricity, gas, warmth, drops absent items and returns an empty list when
	 * none are set.
	 */
	fun getEnergyItems() = listOfNotNull(
		electricity?.let { Pair(EnergyType.ELECTRICITY, it) },
		gas?.let { Pair(EnergyType.GAS, it) },
		warmth?.let { Pair(EnergyType.WARMTH, it) },
	)

	/**
	 * The end is exclusive, startDate is ignored, and a missing endDate gives false.
	 */
	fun isInstantBeforeEnd(instant: Instant) =
		endDate?.let {
			instant < endDate
		} ?: false

	fun isInstantInPeriod(instant: Instant): Boolean =
		with(startDate) {
			// Both bounds are inclusive; a missing bound on either side gives false.
			this != null && endDate != null && (instant >= this && instant <= endDate)
		}

	fun isMonthInPeriod(month: Int) =
		startDate?.let {
			// Only the start's month number is compared, so a period spanning several months
			// matches just its first month; a null start gives false.
			month == getLocalDate(startDate).monthNumber
		} == true

	internal fun formatPeriod(formatter: DateFormatter = DateFormatter.monthOnly): String? {
		val start = this.startDate
		val end = this.endDate
		if (start != null && end != null) {
			// Converting in the meter connection's time zone puts instants near midnight on that
			// zone's local day.
			val startLocalDate = start.toLocalDateTime(meterConnectionTimeZone).date
			val endLocalDate = end.toLocalDateTime(meterConnectionTimeZone).date

			var startDateString = formatter.formatDate(startLocalDate)
			// Only a lowercase first character is title-cased.
			if (startDateString.isNotEmpty()) {
				startDateString = startDateString.replaceFirstChar {
					if (it.isLowerCase()) {
						it.titlecase()
					} else {
						it.toString()
					}
				}
			}
			var endDateString = formatter.formatDate(endLocalDate)
			if (endDateString.isNotEmpty()) {
				endDateString = endDateString.replaceFirstChar {
					if (it.isLowerCase()) {
						it.titlecase()
					} else {
						it.toString()
					}
				}
			}
			// The start carries its own year only when the years differ, e.g. "Dec 2023 - Jan
			// 2024" versus "Jan - Mar 2024".
			val startDateStringWithYear = when {
				startLocalDate.year == endLocalDate.year -> startDateString
				else -> "$startDateString ${startLocalDate.year}"
			}

			// Strings and years are compared, not dates, so a start and end that format alike in the
			// same year collapse to one label, e.g. "Mar 2024" instead of "Mar - Mar 2024".
			return when {
				startDateString != endDateString || startLocalDate.year != endLocalDate.year -> "$startDateStringWithYear - $endDateString ${endLocalDate.year}"
				else -> "$startDateStringWithYear ${endLocalDate.year}"
			}
		} else {
			// A label needs both bounds.
			return null
		}
	}
}
