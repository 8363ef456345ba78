/*
 * Builds a display label for a TalnoRiaItem's period. Both dates are turned into local dates in
 * the meter connection time zone, formatted with the given formatter, capitalized and joined into
 * a range.
 */
package com.seldavan.enecoapp.shared.common.domain.pricecap

import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.meterConnectionTimeZone
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRiaItem
import kotlinx.datetime.toLocalDateTime

fun TalnoRiaItem.formatPeriod(formatter: DateFormatter = DateFormatter.monthOnly): String? {
    val firstDateTime = startDate?.let {
        it.toLocalDateTime(meterConnectionTimeZone).date
    }
    val secondDateTime = endDate?.let {
        it.toLocalDateTime(meterConnectionTimeZone).date
    }

    // Both ends are required, so a missing start or end gives null rather than a half-open label.
    if (firstDateTime == null || secondDateTime == null) return null

    // Only a lowercase first character is title-cased, so month names from locales that write them
    // in lowercase still start with a capital.
    val firstDateFormatted =
        formatter.formatDate(firstDateTime).replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
    val secondDateFormatted =
        formatter.formatDate(secondDateTime).replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
    // The start's year is shown only when it differs from the end's year, for example "December
    // 2023 - January 2024" but "March - May 2024".
    val firstDateYearIfNeeded = if (firstDateTime.year != secondDateTime.year) {
        "$firstDateFormatted ${firstDateTime.year}"
    } else {
        firstDateFormatted
    }
    // When both dates format the same within one year, as with one month at the month-only format, a single label
    // plus year is shown, e.g. "March 2024".
    return if (firstDateFormatted != secondDateFormatted || firstDateTime.year != secondDateTime.year) {
        "$firstDateYearIfNeeded - $secondDateFormatted ${secondDateTime.year}"
    } else {
        "$firstDateYearIfNeeded ${secondDateTime.year}"
    }
}
