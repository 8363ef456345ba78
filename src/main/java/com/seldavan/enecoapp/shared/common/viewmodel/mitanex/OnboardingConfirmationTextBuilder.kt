/*
 * Builds the onboarding confirmation text for a chosen weekly moment and a MitaNex type. It
 * formats the moment as a weekday plus an hour range, then picks a duration text from the type and
 * fills a template with both. The finished string is then cut back into five runs, so that the
 * body and moment parts can be shown bold and the rest in regular weight.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex

import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.everyWeekday
import com.seldavan.enecoapp.shared.common.localization.format
import com.seldavan.enecoapp.shared.common.localization.onePerWeek
import com.seldavan.enecoapp.shared.common.localization.weeks
import com.seldavan.enecoapp.shared.common.localization.year
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.TimeFormatter
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.core.formatting.sampleDate
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexType
import java.time.DayOfWeek
import kotlinx.datetime.LocalDateTime

/**
 * Hour is expected to be 0 to 23, since it is passed straight into a LocalDateTime.
 */
internal class OnboardingConfirmationTextBuilder(
    private val type: MitaNexType,
    private val weekDay: DayOfWeek,
    private val hour: Int,
) {
    /**
     * Returns an Output holding only the composed attributed text.
     */
    fun build(): MitaNexOnboardingConfirmationCommonViewModel.Output {
        val body = L.mitaNex.confirmation.body.onePerWeek()
        // The moment reads as "<weekday> <start> - <end>". weekDay.sampleDate only supplies a date
        // with that weekday for formatting, and the end hour wraps, so 23 ends at 0.
        val moment = DateFormatter.weekday.formatDate(weekDay.sampleDate) +
                " " + TimeFormatter.time.formatTime(
            LocalDateTime(2020, 1, 1, hour, 0)
        ) + " - " + TimeFormatter.time.formatTime(
            LocalDateTime(2020, 1, 1, (hour + 1) % 24, 0)
        )

        val weekday =
            L.mitaNex.confirm.everyWeekday(moment)
        // HAPPY_POWER_5 reads as five weeks and HAPPY_POWER_52 as a year; any other type yields
        // the literal "0".
        val week = when (type) {
            MitaNexType.HAPPY_POWER_5 -> L.mitaNex.confirm.duration.weeks("5")
            MitaNexType.HAPPY_POWER_52 -> L.mitaNex.confirm.duration.year()
            else -> "0"
        }
        // The highlighted parts are shown bold, the surrounding text in regular weight
        val text = L.mitaNex.confirmation.body.format(body, weekday, week).let {
            // The split finds the first occurrence of body and of weekday in the filled template,
            // and needs body to come before weekday. The runs are the text before body, body, the
            // text between the two, weekday, and the rest, so joined they give back the full
            // string.
            AttributedText.Composition(
                listOf(
                    AttributedText.Text(
                        text = it.substring(startIndex = 0, endIndex = it.indexOf(body)),
                        attributes = listOf(
                            AttributedText.Attribute.Font(17)
                        )
                    ),
                    AttributedText.Text(
                        text = body,
                        attributes = listOf(
                            AttributedText.Attribute.Font(
                                size = 17,
                                weight = AttributedText.Attribute.Font.Weight.BOLD
                            )
                        )
                    ),
        
                    AttributedText.Text(
                        text = it.substring(
                            startIndex = it.indexOf(body) + body.length,
                            endIndex = it.indexOf(weekday)
                        ),
                        attributes = listOf(
                            AttributedText.Attribute.Font(17)
                        )
                    ),
        
                    AttributedText.Text(
                        text = weekday,
                        attributes = listOf(
                            AttributedText.Attribute.Font(
                                size = 17,
                                weight = AttributedText.Attribute.Font.Weight.BOLD
                            )
                        )
                    ),
        
                    AttributedText.Text(
                        text = it.substring(it.indexOf(weekday) + weekday.length),
                        attributes = listOf(
                            AttributedText.Attribute.Font(17)
                        )
                    ),
                )
            )
        }

        return MitaNexOnboardingConfirmationCommonViewModel.Output(
            text
        )
    }
}
