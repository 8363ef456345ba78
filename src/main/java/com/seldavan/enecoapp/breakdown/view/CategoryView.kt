/*
 * Renders one breakdown row: category name, formatted amount, an energy-type icon, a bar with an
 * arrow and an optional benchmark percentage. update sets background colours, texts, icon, click
 * handler and benchmark at once. The bar's foreground colour, the category text colour and the bar
 * length are applied 250 ms later. Colour helpers map EnergyType to resource ids and the benchmark
 * sign to a text colour.
 */
package com.seldavan.enecoapp.breakdown.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.common.extensions.seldavanTransform
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.getString
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.common.extensions.domain.stringResource
import com.seldavan.enecoapp.common.extensions.domain.toUsageEnergyType
import com.seldavan.enecoapp.databinding.ViewBreakdownCategoryItemBinding
import com.seldavan.enecoapp.shared.common.domain.breakdown.icon
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownEntry
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.PeriodEnum
import kotlin.math.round

/**
 * The parameters after attributeSet have no defaults, so callers pass them by name, as the list
 * does.
 */
class CategoryView constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    private val currencyAmountFormatter: CurrencyAmountFormatter,
    private val onBreakdownClickListener: (BreakdownEntry) -> Unit
) : RelativeLayout(context, attributeSet) {

    private val binding = ViewBreakdownCategoryItemBinding.inflate(context.layoutInflater, this)

    init {
        binding.bar.backgroundBarColor = R.color.usage_indicator_background
        binding.arrow.arrowLineLength = 7f.toDip(context)
    }

    /**
     * Returns a colour resource id, not a resolved colour. REDELIVERY, PRODUCED and SOLAR_INSIGHT
     * share one id, and WARMTH and TAPWATER share another.
     */
    private fun getBarBackgroundColor(type: EnergyType): Int {
        return when (type) {
            EnergyType.ELECTRICITY -> R.color.breakdown_energy_bar_bg
            EnergyType.REDELIVERY -> R.color.breakdown_redelivery_bar_bg
            EnergyType.PRODUCED -> R.color.breakdown_redelivery_bar_bg
            EnergyType.WARMTH -> R.color.breakdown_warmth_bar_bg
            EnergyType.TAPWATER -> R.color.breakdown_warmth_bar_bg
            EnergyType.GAS -> R.color.breakdown_gas_bar_bg
            EnergyType.SOLAR_INSIGHT -> R.color.breakdown_redelivery_bar_bg
        }
    }

    /**
     * Negative percentages get the positive colour and all others the negative one; showBenchmark
     * never passes zero.
     */
    private fun getBenchmarkTextColor(percentage: Int) = when {
        percentage < 0 -> getColor(R.color.breakdown_benchmark_detail_positive)
        else -> getColor(R.color.breakdown_benchmark_detail_negative)
    }

    private fun getSign(percentage: Int) = if (percentage < 0) "-" else "+"

    /**
     * Scales the bar's current width by a percentage: a 300 px bar at 40 gives 3.0 × 40 = 120 px.
     * If the bar has not been laid out yet, its width is 0 and so is the result.
     */
    private fun setBarWidth(percentage: Int) {
        (binding.bar.width / 100f).run { binding.bar.barWidth = ((this * percentage).toInt()) }
    }


    private fun showBenchmark(item: BreakdownEntry) {
        // The benchmark is considered only when an average exists and the period is not DAY;
        // INVISIBLE keeps the space reserved in the row.
        binding.averageUsage.visibility = if (item.averageUsage != null && item.periodEnum != PeriodEnum.DAY) View.VISIBLE else View.INVISIBLE
        if (binding.averageUsage.visibility == View.VISIBLE) {
            // Hidden again so it reappears only for a non-zero comparison percentage; a null or 0
            // % comparison leaves it invisible.
            binding.averageUsage.visibility = View.INVISIBLE
            // The ratio is scaled to a whole percentage with round, so 0.125 becomes 12 (rounding
            // half to even) and -0.27 becomes -27.
            item.usageComparisonPercentage?.let { usageComparisonPercentage ->
                (usageComparisonPercentage.toDouble() * 100).let { round(it) }
                    .toInt().also { percentage ->
                        if (percentage != 0) {
                            // Drop any sign from the number, then prefix it with the explicit sign and append "%"
                            percentage.toString()
                                .seldavanTransform { replace("-", "") }
                                .seldavanTransform { replace("+", "") }
                                .seldavanTransform { "${getSign(percentage)}$this%" }
                                .let { value ->
                                    binding.averageUsage.visibility = View.VISIBLE
                                    binding.averageUsage.text = value
                                    binding.averageUsage.setTextColor(getBenchmarkTextColor(percentage))
                                }
                        }
                    }
            }
        }
    }

    fun update(entry: BreakdownEntry) {
        val energyType = entry.energyType?.toUsageEnergyType()
        // Runs 250 ms later; setBarWidth reads bar.width at that time, so the row must be laid out
        // by then or the bar stays empty.
        postDelayed({
                        // The same value is passed raw as a resource id to the bar but resolved
                        // with getColor for the arrow.
                        energyType?.breakdownBarBackground?.run {
                            binding.bar.foregroundBarColor = this
                            binding.arrow.arrowColor = getColor(this)
                        }
                        energyType?.tabTextColor?.run {
                            binding.category.setTextColor(getColor(this))
                        }
                        setBarWidth(entry.percentage.wholePart().toInt())
                    }, 250)

        entry.energyType?.run {
            // Applied immediately and only when the entry has an energy type.
            binding.bar.backgroundBarColor = getBarBackgroundColor(this)
            binding.arrow.circularBackgroundColor = getColor(getBarBackgroundColor(this))
        }
        binding.category.text = getString(entry.breakdownCategoryType.stringResource())
        binding.amount.setAmount(currencyAmountFormatter.format(entry.amount))
        entry.energyType?.run {
            binding.icon.setImageDrawable(
                entry.breakdownCategoryType.icon.drawable(context)
            )
            // SRC_ATOP tints every opaque icon pixel with the energy type's tab text colour.
            // Without an energy type, no drawable is set and the icon keeps its layout visibility.
            binding.icon.setColorFilter(PorterDuffColorFilter(getColor(toUsageEnergyType().tabTextColor), PorterDuff.Mode.SRC_ATOP))
            binding.icon.setVisibility(View.VISIBLE)
        }

        // Replaced on each update, so a click reports the entry most recently shown.
        setOnClickListener {
            onBreakdownClickListener(entry)
        }
        showBenchmark(entry)
    }
}
