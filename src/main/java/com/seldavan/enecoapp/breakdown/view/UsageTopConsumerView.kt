/*
 * Shows one breakdown entry as a "top consumer" card, inflating its layout directly into this
 * RelativeLayout. Assigning `entry` triggers `render`. `render` colours the icon, texts and a
 * background with rounded top corners by energy type, updates the comparison line, and fills in
 * the category and formatted amount. It also wires the info icon to send a tooltip analytics event
 * and open the usage comparison info screen. `AnalyticsEvents` comes from Koin.
 */
package com.seldavan.enecoapp.breakdown.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.getString
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.common.extensions.domain.stringResource
import com.seldavan.enecoapp.common.extensions.domain.toUsageEnergyType
import com.seldavan.enecoapp.databinding.ViewBreakdownCategoryTopConsumerBinding
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.domain.breakdown.icon
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownEntry
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import com.seldavan.enecoapp.util.drawables.DrawableBuilders
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UsageTopConsumerView(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs), KoinComponent {

    /**
     * Passing `this` as parent attaches the inflated views as children of this view, so no
     * separate `addView` is needed.
     */
    private val binding = ViewBreakdownCategoryTopConsumerBinding.inflate(context.layoutInflater, this)

    /**
     * Resolved lazily, so Koin is only queried the first time the info icon is clicked.
     */
    private val analyticsEvents: AnalyticsEvents by inject()

    /**
     * Electricity, redelivery and produced energy share one background. Because this `when` is an
     * expression with no else branch, every `EnergyType` constant needs a branch here.
     */
    private fun getBackgroundColor(energyType: EnergyType) = when (energyType) {
        EnergyType.ELECTRICITY -> R.color.breakdown_topconsumer_electricity_background
        EnergyType.REDELIVERY -> R.color.breakdown_topconsumer_electricity_background
        EnergyType.PRODUCED -> R.color.breakdown_topconsumer_electricity_background
        EnergyType.GAS -> R.color.breakdown_topconsumer_gas_background
        EnergyType.WARMTH -> R.color.breakdown_topconsumer_warmth_background
        EnergyType.TAPWATER -> R.color.breakdown_topconsumer_tapwater_background
        EnergyType.SOLAR_INSIGHT -> R.color.breakdown_topconsumer_solar_background
    }

    private fun render(breakdownEntry: BreakdownEntry) {
        // With a null energy type, all colouring and the comparison update are skipped, but the
        // category, amount and click listener below are still set.
        breakdownEntry.energyType?.let { energyType ->

            val icon = breakdownEntry.breakdownCategoryType.icon
            // If no drawable resolves, the previously shown image is kept.
            icon.drawable(context)?.let { binding.icon.setImageDrawable(it) }
            val iconColor = getColor(energyType.toUsageEnergyType().tabTextColor)
            // SRC_ATOP keeps the icon's own transparency and paints only its visible pixels in the
            // energy type's text colour.
            val colorFilter = PorterDuffColorFilter(
                iconColor, PorterDuff.Mode.SRC_ATOP
            )

            binding.icon.setColorFilter(colorFilter)

            // Only the top corners are rounded
            background = DrawableBuilders.drawable(getColor(getBackgroundColor(energyType))) {
                topLeft = 5f.toDip(context)
                topRight = 5f.toDip(context)
            }

            binding.topConsumerText.setTextColor(getColor(energyType.toUsageEnergyType().tabTextColor))

            binding.category.setTextColor(getColor(energyType.toUsageEnergyType().tabTextColor))
            binding.amount.setTextColor(getColor(energyType.toUsageEnergyType().tabTextColor))

            // Without a percentage, the comparison view and info icon keep whatever state an
            // earlier render left.
            breakdownEntry.usageComparisonPercentage?.let { usageComparisonPercentage ->
                binding.compareToOtherView.update(
                    energyType,
                    usageComparisonPercentage,
                    R.string.l_widget_breakdownusage_compare
                )
                // A percentage of exactly zero sets the icon to GONE, so 0 hides it while 0.5
                // shows it.
                binding.compareInfoIcon.isVisible = usageComparisonPercentage.toDouble() != 0.0
            }
        }

        binding.category.text = getString(breakdownEntry.breakdownCategoryType.stringResource())

        binding.amount.setAmount(CurrencyAmountFormatter.currencyFormatterSymbols.format(breakdownEntry.amount))

        // Replaced on every render. The comparison text is read at click time, so the event
        // reports what is currently shown.
        binding.compareInfoIcon.setOnClickListener {
            analyticsEvents.sendTooltipEvent(
                binding.compareToOtherView.getText(),
                Analytics.Screen.USAGE.screenName,
                ComponentType.TOOLTIP.value,
                "open"
            )
            context.startActivity(
                ComposeActivity.createIntent(context, NavigationRoutes.usageComparisonInfo)
            )
        }
    }

    /**
     * Assigning null stores it but skips `render`, leaving the last entry's content on screen.
     */
    var entry: BreakdownEntry? = null
        set(value) {
            field = value
            value?.let(::render)
        }
}
