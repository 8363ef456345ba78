/*
 * Custom view that shows a meter disruption notice for a selected usage day. update colours the
 * label and date from the energy type, then rebuilds the body. The body holds a message naming the
 * first MeterInError day of the month (or a message without a date), a bold heading and a
 * disruption label taken from the usage's segments. It is built from styled AttributedText pieces
 * so that only the disruption date and the heading are bold. init attaches a red exclamation icon
 * to the left of the body.
 */
package com.seldavan.enecoapp.consumption.informationcard

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.graphics.drawable.toBitmap
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.getDrawable
import com.seldavan.enecoapp.common.extensions.domain.getCollectorType
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.databinding.ViewMeterDisruptionBinding
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.body
import com.seldavan.enecoapp.shared.common.localization.bodyNoDate
import com.seldavan.enecoapp.shared.common.localization.fallbackLabel
import com.seldavan.enecoapp.shared.common.localization.titleAndNow
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.LocaleAwarePatternDateFormat
import com.seldavan.enecoapp.shared.common.util.fontAttribute
import com.seldavan.enecoapp.shared.common.viewmodel.usage.getSegments
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.CollectorType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.util.drawables.TopGravityDrawable
import com.seldavan.enecoapp.util.setText
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn

class MeterDisruptionView(
    context: Context,
    attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs) {

    private val binding = ViewMeterDisruptionBinding.inflate(context.layoutInflater, this)
    private val dateFormatter = LocaleAwarePatternDateFormat.withFormat(context, "DD MMMM YYYY")

    init {
        // The icon is set only when the drawable resolves. Its bitmap is wrapped in a
        // TopGravityDrawable and placed in the body's left drawable slot.
        getDrawable(R.drawable.ic_exclamation_small_red)?.toBitmap()?.let {
            val disruptionIcon =
                TopGravityDrawable(
                    resources,
                    it
                )
            binding.disruptionBody.setCompoundDrawablesWithIntrinsicBounds(
                disruptionIcon,
                null,
                null,
                null
            )
        }
    }

    private fun formatAndDisplayBodyWithDate(
        usage: Usage,
        usageMonth: List<Usage>,
        usageEnergyType: UsageEnergyType
    ) {

        val energyType = usageEnergyType.energyType

        // Check if the selected date is in the current month and has non-disruption data up to the selected day
        val monthlyUsagesUntilCurrentDay = Clock.System.todayIn(TimeZone.currentSystemDefault())
            .let { currentDate ->
                val selectedUsageDate = usage.usageDateTime.toDateTime()
                // A selected day from a month or year other than today's, or a missing energy
                // type, gives an empty list. In those cases the dated message is never shown.
                if (selectedUsageDate.monthNumber != currentDate.monthNumber || selectedUsageDate.year != currentDate.year || energyType == null) return@let emptyList<Usage>()
                // Keeps the month entries whose day is on or before the selected usage's day.
                // Entries with no day are dropped.
                usageMonth.filter { monthUsage ->
                    usageSameOrBeforeDateOfCurrentUsage(monthUsage, currentUsage = usage)
                }
            }
        // True only when at least one day up to the selected one has a collector type other than
        // MeterInError; an empty list (also the case without an energy type) gives false.
        val isDisruptionOnAMonthCorrect =
                    energyType != null && monthlyUsagesUntilCurrentDay.any { it.getCollectorTypeFor(energyType) != CollectorType.MeterInError }

        // Searches the whole month list, not only the days up to the selection, for the first
        // MeterInError entry. If there is none, the formatted date is empty.
        val disruptionUsage = usageMonth.firstOrNull {
            it.getCollectorType(usageEnergyType) == CollectorType.MeterInError
        }
        val disruptionDate = disruptionUsage?.dateTime
        val formattedDisruptionDate = disruptionDate?.let { dateFormatter.format(it) } ?: ""

        binding.selectedUsageDate.setText(usage.dateTime.let(dateFormatter::format))

        val disruptionText = Localization.meter.disruption.usage.disruptionWidget.body(formattedDisruptionDate
        )

        //Split up disruptionText for styling
        val beforeDate = disruptionText.substringBefore(formattedDisruptionDate).trim().toString()
        val afterDate = disruptionText.substringAfter(formattedDisruptionDate).trim().toString()

        val boldStyle = FontToken.BODY_M_STRONG.fontAttribute
        val disruptionStyle = FontToken.BODY_M_DEFAULT.fontAttribute

        binding.disruptionBody.setText(AttributedText.Composition(
            buildList {
                // The dated wording is used only when some day up to the selection has a collector
                // type other than MeterInError. Otherwise the bodyNoDate text stands alone.
                if (isDisruptionOnAMonthCorrect) {
                    addAll(listOf(
                        AttributedText.Text(beforeDate, disruptionStyle),
                        AttributedText.Text(" ", disruptionStyle),
                        AttributedText.Text(formattedDisruptionDate, boldStyle),
                        AttributedText.Text(" ", disruptionStyle),
                        AttributedText.Text(afterDate, disruptionStyle)
                    ))
                } else {
                    add(AttributedText.Text(Localization.meter.disruption.usage.disruptionWidget.bodyNoDate(), disruptionStyle))
                }

                // A blank line separates the message from the bold heading. The next line holds
                // the first segment label that is set, or the fallback label when no segment has
                // one.
                add(AttributedText.Text("\n\n", disruptionStyle))
                add(AttributedText.Text(Localization.meter.disruption.widget.titleAndNow(), boldStyle))
                add(AttributedText.Text("\n", disruptionStyle))
                add(AttributedText.Text(usage.getSegments().firstOrNull {
                    it.disruptionLabel != null
                }?.disruptionLabel ?: Localization.meter.disruption.usage.disruptionWidget.fallbackLabel(), disruptionStyle))
            }
        ))
    }

    /**
     * True when the first usage's day is on or before the second usage's day. A missing day on
     * either side gives false.
     */
    private fun usageSameOrBeforeDateOfCurrentUsage(usage: Usage, currentUsage: Usage): Boolean {
        val currentUsageDate = usage.day
        val selectedUsageDate = currentUsage.day
        return currentUsageDate != null && selectedUsageDate != null && currentUsageDate <= selectedUsageDate
    }

    /**
     * Each call overwrites the colours and the body text, so it can be called again whenever the
     * selection or the month data changes.
     */
    fun update(
        energyType: UsageEnergyType,
        usage: Usage,
        usageMonth: List<Usage>,
    ) {
        binding.disruptionLabel.setTextColor(getColor(energyType.tabTextColor))
        binding.selectedUsageDate.setTextColor(getColor(energyType.selectedBarColor))
        formatAndDisplayBodyWithDate(usage, usageMonth, energyType)
    }

}
