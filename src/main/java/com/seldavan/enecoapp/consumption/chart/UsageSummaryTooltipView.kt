/*
 * Chart tooltip card that shows the selected bar's period label, its amount and a comparison
 * percentage with an arrow. update is the main entry point: it hides the card when the usage has
 * no data, otherwise it formats the period for the UsagePeriod, chooses one of three amount
 * displays (solar redelivery, denotation units or currency) and finally calls updateComparison.
 * updateColors repaints the texts, the background and the placeholder shimmer for an energy type.
 * startLoading and stopLoading drive the placeholder loader through the job kept in loaderJob.
 */
package com.seldavan.enecoapp.consumption.chart

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.datetime.RealTimeProvider
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.getDrawable
import com.seldavan.enecoapp.common.extensions.getString
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.common.extensions.domain.getPercentage
import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.common.views.charts.regular.scale.DenotationFormatter
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod
import com.seldavan.enecoapp.databinding.ViewUsageSummaryTooltipBinding
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.lastWeek
import com.seldavan.enecoapp.shared.common.localization.thisWeek
import com.seldavan.enecoapp.shared.common.localization.tillIncluding
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.common.util.LocaleAwarePatternDateFormat
import com.seldavan.enecoapp.shared.core.formatting.weekOfYear1
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DenotationTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphScaleType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.util.denotationType
import com.seldavan.enecoapp.util.drawables.DrawableBuilders
import com.seldavan.enecoapp.util.makeTransparent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import java.util.Locale

class UsageSummaryTooltipView(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with this view as parent during construction, so the child views exist before init
     * runs.
     */
    @JvmField
    val binding = ViewUsageSummaryTooltipBinding.inflate(context.layoutInflater, this)

    /**
     * Job that last put the placeholder into the loading state; it is cancelled before a new one
     * is launched and in stopLoading.
     */
    private var loaderJob: Job? = null
    private val timeProvider = RealTimeProvider()

    init {
        // TOTAL colours act as the initial look until updateColors replaces the background for a
        // specific energy type.
        background = DrawableBuilders.drawable(getColor(UsageEnergyType.TOTAL.tooltipBackgroundColor)) {
            allCorners(8.0f.toDip(context))
        }
        setPadding(0, 0, 0, 8.0f.toDip(context))
        // The layout's label texts are lowercased once here; texts that update assigns later are
        // not lowercased.
        binding.totalLabel.text = binding.totalLabel.text.toString().lowercase(Locale.getDefault())
        binding.lastYearLabel.text = binding.lastYearLabel.text.toString().lowercase(Locale.getDefault())
    }

    fun hideComparison() {
        binding.lastYearLabel.isVisible = false
        binding.percentage.isVisible = false
    }

    fun update(
        usage: Usage,
        period: UsagePeriod,
        energyType: UsageEnergyType,
        graphScaleType: GraphScaleType
    ) {
        // When there is no data these views are hidden, and the whole card is made invisible
        // further down, which keeps its layout space.
        binding.amount.isVisible = usage.hasData()
        binding.totalLabel.isVisible = usage.hasData()

        updateColors(energyType)
        if (usage.hasData()) {
            this.isInvisible = false
            // Height is reset to the normal tooltip dimension every time data is shown.
            layoutParams = layoutParams.apply {
                height = resources.getDimensionPixelSize(
                    R.dimen.usage_info_tooltip_normal_hight
                )
            }
            with(LocaleAwarePatternDateFormat) {
                val date = when (period) {
                    UsagePeriod.YEAR -> usage.year.toString()
                    UsagePeriod.DAY -> withFormat(context, DAY_FORMAT).format(usage.dateTime)
                    UsagePeriod.HOUR -> withFormat(context, HOUR_FORMAT).format(usage.dateTime)
                    UsagePeriod.MONTH -> withFormat(context, MONTH_FORMAT).format(usage.dateTime)
                    UsagePeriod.WEEK -> {
                        // Week numbers are compared only within the same calendar year. For
                        // example, current week 10 and usage week 9 gives "last week", while usage
                        // in the final week of the previous year falls through to formatWeek.
                        val currentWeek = usage.usageDateTime.toDateTime().weekOfYear1
                        val currentDateTime = timeProvider.currentTime
                        val actualDateTime = currentDateTime.toLocalDateTime(TimeZone.currentSystemDefault())
                        if (actualDateTime.year == usage.year && actualDateTime.weekOfYear1 - 1 == currentWeek) {
                            Localization.general.dates.relative.lastWeek()
                        } else if (actualDateTime.year == usage.year && actualDateTime.weekOfYear1 == currentWeek) {
                            Localization.general.dates.relative.thisWeek()
                        } else {
                            formatWeek(usage)
                        }
                    }
                }
                // Uppercases only the first character, so a relative label or month name starts
                // with a capital.
                binding.periodText.text = date.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }
            }

            // For SOLAR with redelivery data, the redelivery total is shown in electricity units;
            // if that total is null, the amount and label keep their previous texts.
            if (isRedeliveryUsage(usage, energyType)) {
                val redelivery = UsageEnergyType.REDELIVERY.totalUsage(usage)
                if (redelivery != null) {
                    val amountFormatter = DenotationFormatter(
                        redelivery.toDouble(),
                        DenotationTypeEnum.ELECTRICITY,
                        false
                    )
                    val totalAmount = amountFormatter.format(
                        context,
                        redelivery.toDouble()
                    )
                    binding.totalLabel.text = getString(UsageEnergyType.REDELIVERY.tabText)
                    binding.amount.text = totalAmount
                }
            } else if (
                energyType != UsageEnergyType.TOTAL && graphScaleType == GraphScaleType.DENOTATION
            ) {
                // A missing usage for the energy type is shown as 0.0.
                val energyTypeUsage = energyType.totalUsage(usage)?.toDouble() ?: 0.0
                val amountFormatter = DenotationFormatter(
                    energyTypeUsage,
                    energyType.energyType?.denotationType ?: DenotationTypeEnum.UNKNOWN,
                    false
                )
                val totalAmount = amountFormatter.format(
                    context,
                    energyTypeUsage
                )
                binding.amount.text = totalAmount
                binding.totalLabel.text = getString(R.string.l_consumption_detail_title)
            } else {
                // Covers the TOTAL tab and the AMOUNT scale, so both are shown as a currency
                // amount.
                val result = CurrencyAmountFormatter.currencyFormatterSymbols
                    .format(energyType.totalAmountUsage(usage))
                binding.amount.setAmount(result)
                binding.totalLabel.text = getString(R.string.l_consumption_detail_title)
            }

            updateComparison(energyType, usage, graphScaleType)
        } else {
            // Invisible rather than gone, so the card's space in the layout stays reserved.
            this.isInvisible = true
        }
    }

    /**
     * Builds a "start till end" label and returns an empty string when the usage has no week
     * interval. With a start on day 3 and an end on day 9 of the same month, the first branch
     * passes the day-only start and the full end date to tillIncluding. When the months differ,
     * the start also gets its month, and when the years differ it also gets its year.
     */
    private fun formatWeek(usage: Usage): String {
        return usage.weekStartAndEndDateTime?.let { interval ->
            val onlyEndYearFormat =
                LocaleAwarePatternDateFormat.withFormat(context, "D MMMM 'yy")
            val onlyDateFormat = LocaleAwarePatternDateFormat.withFormat(context, "D")
            val onlyMonthFormat = LocaleAwarePatternDateFormat.withFormat(context, "D MMMM")

            val start = interval.first
            val end = interval.second

            if (start.monthNumber == end.monthNumber) {
                Localization.general.tillIncluding(
                    onlyDateFormat.format(start),
                    onlyEndYearFormat.format(end)
                )
            } else if (start.year == end.year) {
                Localization.general.tillIncluding(
                    onlyMonthFormat.format(start),
                    onlyEndYearFormat.format(end)
                )
            } else {
                Localization.general.tillIncluding(
                    onlyEndYearFormat.format(start),
                    onlyEndYearFormat.format(end)
                )
            }
        }.orEmpty()
    }

    /**
     * Must run before updateComparison's arrow only for text colours; the arrow colour is set
     * separately from compare colours.
     */
    fun updateColors(energyType: UsageEnergyType) {
        with(binding) {
            periodText.setTextColor(getColor(energyType.tooltipTextPrimaryColor))
            val secondaryColor = getColor(energyType.tooltipTextSecondaryColor)
            amount.setTextColor(secondaryColor)
            percentage.setTextColor(secondaryColor)
            totalLabel.setTextColor(secondaryColor)
            lastYearLabel.setTextColor(secondaryColor)
            // Replaces the background set in init with the same 8dp rounded shape in this energy
            // type's colour.
            background = DrawableBuilders.drawable(getColor(energyType.tooltipBackgroundColor)) {
                allCorners(8.0f.toDip(context))
            }
        }
        setComparisonLoadingColors(energyType)
    }

    /**
     * Only light theme gets custom shimmer colours; in dark theme the loader keeps the colours it
     * already has.
     */
    private fun setComparisonLoadingColors(energyType: UsageEnergyType) {
        if (!context.isDarkTheme()) {
            val placeHolderColor = getColor(energyType.tooltipBackgroundColor)
            // Gradient runs from the tooltip background, to the loader colour made transparent
            // with 0.1f, and back to the background, so the shimmer blends into the card.
            binding.placeHolderLoader.shaderColors = (
                intArrayOf(
                    placeHolderColor,
                    getColor(energyType.placeHolderLoaderColor).makeTransparent(0.1f),
                    placeHolderColor
                )
            )
        }
    }

    /**
     * Cancelling first means repeated calls leave only one loading job from this view active.
     */
    fun startLoading(scope: CoroutineScope) {
        loaderJob?.cancel()
        loaderJob = scope.launch {
            with(binding) {
                placeHolderLoader.setUiState(UIState.Loading())
            }
        }
    }

    /**
     * Marks the loader as successful after hiding it, so a later startLoading sets the loading
     * state again.
     */
    fun stopLoading() {
        loaderJob?.cancel()
        with(binding) {
            placeHolderLoader.isGone = true
            placeHolderLoader.setUiState(UIState.Success())
        }
    }

    /**
     * On the AMOUNT scale the comparison is hidden and nothing else is computed. Otherwise the
     * fractional difference is turned into a percent: 0.123 becomes 12.3, rounds to "12%"; -0.075
     * becomes -7.5, Math.rint rounds half to even giving -8, and the minus is stripped to show
     * "8%". The direction is shown by the arrow instead.
     */
    fun updateComparison(energyType: UsageEnergyType, usage: Usage, graphScaleType: GraphScaleType) {
        if (graphScaleType == GraphScaleType.AMOUNT) {
            hideComparison()
            return
        }
        val currentPeriodUsage = usage.difference.getPercentage(energyType) * 100
        // True only when the tab maps to an energy type whose total usage exists and is non-zero;
        // otherwise both comparison views are hidden.
        val hasPreviousUsage =
            energyType.energyType
                ?.let { usage.getTotalUsage(energyType.energyType) }
                ?.let { !it.isZero() } == true
        binding.lastYearLabel.isVisible = hasPreviousUsage
        binding.percentage.isVisible = hasPreviousUsage
        if (hasPreviousUsage) {
            binding.lastYearLabel.isVisible = true
            binding.percentage.isVisible = true
            binding.percentage.text = "${Math.rint(currentPeriodUsage).toInt().toString().replace("-", "")}%"

            // Zero difference counts as less usage, so it gets the downward arrow.
            val isLessUsageThisPeriod = currentPeriodUsage <= 0.0

            getDrawable(
                if (isLessUsageThisPeriod) {
                    R.drawable.ic_arrow_downward_black_24dp
                } else {
                    R.drawable.ic_arrow_upward_black_24dp
                }
            )?.also { drawable ->
                val arrowColor = getArrowColor(isLessUsageThisPeriod, isRedeliveryUsage(usage, energyType))
                val colorFilter = PorterDuffColorFilter(getColor(arrowColor), PorterDuff.Mode.SRC_ATOP)
                // SRC_ATOP tints the arrow's opaque pixels with the chosen colour while keeping
                // its shape.
                drawable.colorFilter = colorFilter
                binding.percentage.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }
        }
    }

    /**
     * Redelivery reverses the meaning of the comparison: delivering less back to the grid is shown
     * as negative, and delivering more is shown as positive, the opposite of regular consumption.
     */
    @ColorRes
    private fun getArrowColor(
        isLessUsageThisPeriod: Boolean,
        hasRedelivery: Boolean
    ): Int {
        return if (isLessUsageThisPeriod) {
            if (hasRedelivery) {
                R.color.compare_negative
            } else {
                R.color.compare_positive
            }
        } else {
            if (hasRedelivery) {
                R.color.compare_positive
            } else {
                R.color.compare_negative
            }
        }
    }

    private fun isRedeliveryUsage(usage: Usage, energyType: UsageEnergyType): Boolean {
        // True only on the SOLAR tab and only when the usage carries a non-null redelivery total.
        return usage.redelivery?.totalUsage() != null && energyType == UsageEnergyType.SOLAR
    }

    companion object {
        /**
         * Patterns passed to LocaleAwarePatternDateFormat.withFormat for the hour, day and month
         * tooltip labels.
         */
        const val HOUR_FORMAT = "DD MMM |'|yy |om| HH:00"
        const val DAY_FORMAT = "WW D MMMM |'|yy"
        const val MONTH_FORMAT = "MMMM YYYY"
        const val DAY_FORMAT_SHORT = "WW D MMM YYYY"
    }
}
