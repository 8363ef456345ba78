/*
 * Turns the container's cached configuration list into the widget output: text for the nearest
 * upcoming timeslot plus weekly hour totals. Configurations are filtered twice, first to the
 * active ones with a future upcoming end and then to those with a pending current or next slot.
 * The nearest of these supplies the text. The countdown fields are copied from the injected
 * IsActiveWithSeconds, and nothing here recomputes them.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex

import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.TimeFormatter
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.core.formatting.firstInFuture
import com.seldavan.enecoapp.shared.core.formatting.inFuture
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexConfiguration
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

/**
 * Builds the widget output from the container's cached configurations; the active state comes from
 * the injected countdown, not from the list.
 */
class MitaNexOutputBuilder(
    private val container: CommonDataContainer<*>,
    private val isActiveWithSeconds: IsActiveWithSeconds
) {

    fun build(): MitaNexWidgetCommonViewModel.Output? {
        // A null container value returns null, and the list elements are not checked against the
        // cast.
        @Suppress("UNCHECKED_CAST")
        val data = container.actualOrStaleData as List<MitaNexConfiguration>? ?: return null

        // Hour totals come from this wider set, so they can include configurations other than the
        // one shown in the text.
        val inFutureAndActive = data.filter { config -> config.isActive && config.getUpcomingTimeslot()?.endDate?.inFuture == true }
        val totalHoursRemaining = inFutureAndActive.sumOf { it.hoursRemaining }

        val totalHoursForCurrentWeek = inFutureAndActive.sumOf { it.hoursTotal }

        // Keeps a configuration only if its current slot has not yet ended or its next slot has
        // not yet started.
        val upcomingInFuture = inFutureAndActive.filter { config ->
            val inFutureEndDate = config.currentTimeslot?.endDate?.inFuture == true
            val inFutureStartDate = config.nextTimeslot?.startDate?.inFuture == true

            inFutureEndDate || inFutureStartDate
        }

        // Picks the smallest firstInFuture key. If no configuration is left, closestInFuture is
        // null and build returns null, which also happens for an empty list.
        val closestInFuture = upcomingInFuture.minByOrNull {
            (it.getUpcomingTimeslot()?.endDate?.firstInFuture(it.nextTimeslot?.startDate))!!
        }

        val output = closestInFuture?.let { model ->
            var upcomingDate = model.getUpcomingTimeslot()?.let { DateFormatter.dayShort.formatDate(it.startDate.date) }.orEmpty()
            // Capitalises only the first character, so "mon" becomes "Mon".
            upcomingDate = upcomingDate.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }

            // With no upcoming timeslot, the date and times become empty strings but all five text
            // segments are still built.
            val upcomingTimeStart = model.getUpcomingTimeslot()?.let { TimeFormatter.time.formatTime(it.startDate) }.orEmpty()
            val upcomingTimeEnd = model.getUpcomingTimeslot()?.let { TimeFormatter.time.formatTime(it.endDate) }.orEmpty()

            val regularFont = AttributedText.Attribute.Font(13, AttributedText.Attribute.Font.Weight.REGULAR)
            val boldFont = AttributedText.Attribute.Font(13, AttributedText.Attribute.Font.Weight.BOLD)

            // The segments read as the day in regular weight, then "start - end" in bold, all at
            // size 13.
            val text =
                AttributedText.Composition(
                    listOf(
                        AttributedText.Text(upcomingDate, regularFont),
                        AttributedText.Text(" ", regularFont),
                        AttributedText.Text(upcomingTimeStart, boldFont),
                        AttributedText.Text(" - ", boldFont),
                        AttributedText.Text(upcomingTimeEnd, boldFont),
                    )
                )

            // Taken from the injected countdown, so isActive may differ from the configuration
            // shown in the text.
            MitaNexWidgetCommonViewModel.Output(
                dayAndTimeMoment = text,
                isActive = isActiveWithSeconds.isActive,
                secondsPassed = isActiveWithSeconds.secondsPassed,
                secondsRemaining = isActiveWithSeconds.secondsRemaining,
                remainingTime = isActiveWithSeconds.remainingTime,
                hoursTotal = totalHoursForCurrentWeek,
                hoursRemaining = totalHoursRemaining
            )
        }

        return output
    }
}
