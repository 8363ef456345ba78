/*
 * Builds the choose-moment screen content (title, body text, day chips and hour slots) from the
 * current date, selected weekday, selected hour and existing moments. The body is assembled in up
 * to three layers: a base paragraph, then a next-week paragraph when both a day and an hour are
 * selected, then a time-zone notice when the device zone differs from the meter's. Hour slots
 * exist only once a weekday is chosen.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex

import com.seldavan.enecoapp.shared.common.configuration.Green
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.body
import com.seldavan.enecoapp.shared.common.localization.nextWeekParam
import com.seldavan.enecoapp.shared.common.localization.param
import com.seldavan.enecoapp.shared.common.localization.text
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.LightAndDarkColor
import com.seldavan.enecoapp.shared.common.util.RGBColor
import com.seldavan.enecoapp.shared.common.util.TimeFormatter
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.core.formatting.localDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.meterConnectionTimeZone
import java.time.DayOfWeek
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone

/**
 * Holds an immutable snapshot of the selection; every call to build derives the whole output from
 * these values alone.
 */
internal class ChooseMomentContentBuilder(
    private val date: LocalDateTime?,
    private val weekDay: DayOfWeek?,
    private val selectedHour: Int?,
    private val moments: List<MitaNexChooseMomentCommonViewModel.Output.Moment>
) {
    /**
     * Each paragraph wraps the previous one in a Composition separated by a blank line, so the
     * later checks can only append and never replace earlier text.
     */
    fun build(): MitaNexChooseMomentCommonViewModel.Output {
        // With a date, the description gets the weekday name and the hour range in bold, e.g. a
        // date at 14:30 gives the params "14" and "15"; with a null date it falls back to the
        // plain body.
        val changeBodyText = date?.let {
            attributed(
                L.mitaNex.chooseMoment.changeBody.description::text,
                L.mitaNex.chooseMoment.changeBody.description.param(
                    DateFormatter.weekday.formatDate(it.localDate),
                    it.hour.toString(),
                    (it.hour + 1).toString()
                ),
                listOf(
                    AttributedText.Attribute.Font(FontToken.BODY_M_STRONG)
                )
            )
        } ?: L.mitaNex.chooseMoment.body().attributed()

        // Requires both a weekday and an hour; a day chosen without an hour leaves the body
        // unchanged.
        val selectedMomentText = if (weekDay != null && selectedHour != null) {
            AttributedText.Composition(
                changeBodyText,
                "\n\n".attributed(),
                attributed(
                    L.mitaNex.chooseMoment.changeBody::text,
                    L.mitaNex.chooseMoment.changeBody.nextWeekParam(),
                    listOf(
                        AttributedText.Attribute.Font(FontToken.BODY_M_STRONG)
                    )
                )
            )
        } else {
            changeBodyText
        }

        // Point out the meter's time zone when the device runs in another one
        val otherTimeZoneText = if (TimeZone.currentSystemDefault() != meterConnectionTimeZone) {
            AttributedText.Composition(
                selectedMomentText,
                "\n\n".attributed(),
                attributed(
                    L.mitaNex.chooseMoment.otherTimeZone::text,
                    L.mitaNex.chooseMoment.otherTimeZone.param(),
                    listOf(
                        AttributedText.Attribute.Font(FontToken.BODY_M_STRONG)
                    )
                )
            )
        } else {
            selectedMomentText
        }

        // Days always lists all seven DayOfWeek values, with at most one marked selected and none
        // when weekDay is null. Times is null until a weekday is chosen, then holds 24 slots with
        // ids 0 to 23. The fixed 2020-01-01 date only carries the hour to the formatter, and the
        // end hour wraps, so slot 23 runs to 0.
        return MitaNexChooseMomentCommonViewModel.Output(
            title = AttributedText.Text(
                text = L.mitaNex.chooseMoment.title(),
                attributes = listOf(
                    AttributedText.Attribute.Font(FontToken.HEADING_S),
                    AttributedText.Attribute.Color(LightAndDarkColor(Green.e, RGBColor(10867608L)))
                )
            ),
            body = otherTimeZoneText,
            days = DayOfWeek.values().map {
                MitaNexChooseMomentCommonViewModel.Output.Day(
                    weekDay = it,
                    isSelected = weekDay == it
                )
            },
            times = weekDay?.let { day ->
                (0..23).map { hour ->
                    MitaNexChooseMomentCommonViewModel.Output.Time(
                        id = hour,
                        from = TimeFormatter.time.formatTime(
                            LocalDateTime(2020, 1, 1, hour, 0)
                        ),
                        to = TimeFormatter.time.formatTime(
                            LocalDateTime(2020, 1, 1, (hour + 1) % 24, 0)
                        ),
                        isSelected = (selectedHour != null && hour == selectedHour),
                        // An hour is free when no existing moment occupies it on the selected day
                        isEnabled = moments.none {
                            // Both fields must match, so a moment at the same hour on another
                            // weekday leaves this slot enabled.
                            it.hourOfDay == hour && it.day == day
                        }
                    )
                }
            }
        )
    }
}
