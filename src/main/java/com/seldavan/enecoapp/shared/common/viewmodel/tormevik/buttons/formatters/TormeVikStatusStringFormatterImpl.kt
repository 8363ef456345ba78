/*
 * Builds the charging status text for a TormeVikState: format flattens the state, returns fixed
 * content strings for finished or paused, null for away or unknown, and for charging appends the
 * target end time. The end time is shown as a clock time when it falls on today in the local time
 * zone, else as a day and time.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons.formatters

import com.seldavan.enecoapp.shared.core.date.SimpleDateFormatter
import com.seldavan.enecoapp.shared.core.formatting.getLocalTimeZone
import com.seldavan.enecoapp.shared.core.formatting.isSameDate
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikState
import com.seldavan.enecoapp.shared.core.runtime.DateProvider
import com.seldavan.enecoapp.shared.network.model.content.group.TormeVikHomeCmsContent
import kotlinx.datetime.Instant
import kotlinx.datetime.toLocalDateTime

class TormeVikStatusStringFormatterImpl(
    private val simpleDateFormatter: SimpleDateFormatter,
    private val dateProvider: DateProvider
) : StatusStringFormatter<TormeVikState, TormeVikHomeCmsContent> {
    /**
     * Returns null when no target end time is known, so a charging state then shows no status.
     */
    private fun formatEndDate(time: Instant?, content: TormeVikHomeCmsContent): String? {
        return if (time != null) {
            // Both dates use the same local zone so the same-day check compares local calendar
            // dates, not UTC instants.
            val zoneId = getLocalTimeZone()
            val targetDate = time.toLocalDateTime(zoneId)
            val currentDate = dateProvider.now().toLocalDateTime(zoneId)
            val isToday = targetDate.isSameDate(currentDate)

            return if (isToday) {
                // For example, a target later today gives the today prefix, a space, then hhMm of
                // that local time.
                content.chargingStatusTodayInProgress + " " + simpleDateFormatter.hhMm(targetDate)
            } else {
                content.chargingStatusInProgress + " " + simpleDateFormatter.dayAtTime(time)
            }
        } else null
    }

    override fun format(input: TormeVikState, content: TormeVikHomeCmsContent): String? {
        return when (val flattenState = input.toFlattenState()) {
            is TormeVikFlattenState.Away -> null
            TormeVikFlattenState.Finished -> content.chargingStatusCompleted
            TormeVikFlattenState.Unknown -> null
            TormeVikFlattenState.Paused -> content.chargingStatusPaused
            is TormeVikFlattenState.Charging -> formatEndDate(flattenState.targetEndDate, content)
        }
    }
}
