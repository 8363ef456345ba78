/*
 * Picks the dashboard header subtitle for a MitaNex total from which of its start and end dates
 * are known.
 */
@file:JvmName("MitaNexDashboardViewModelImplKt")

package com.seldavan.enecoapp.shared.common.viewmodel.mitanex.dashboard

import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.comingUp
import com.seldavan.enecoapp.shared.common.localization.processing
import com.seldavan.enecoapp.shared.common.localization.recieved
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexSummary
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

internal val MitaNexSummary.Total.subtitle: String get() {
    // The local copies let the null checks below smart-cast both dates to non-null.
    val startDate = startDate
    val endDate = endDate
    return if (startDate != null && endDate != null) {
        // When both dates are set, only the end date is shown, as day-month-year in the device's
        // default time zone.
        L.mitaNex.dashboard.header.recieved(
                DateFormatter.dd_mm_yyyy.formatDate(endDate.toLocalDateTime(TimeZone.currentSystemDefault()).date)
        )
    } else if (startDate == null && endDate == null) {
        L.mitaNex.dashboard.header.comingUp()
    } else {
        // Exactly one date present means processing.
        L.mitaNex.dashboard.header.processing()
    }
}
