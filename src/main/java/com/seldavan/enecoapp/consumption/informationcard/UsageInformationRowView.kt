/*
 * Renders one row of the usage information card from a single update call, which writes the
 * arguments into the inflated layout's views: title, energy indicator, amount, price,
 * strike-through, info icon and meter-error icon. The steps run in a fixed order, and later
 * branches override earlier ones: the simulation branch replaces the amount and price, the
 * GENERATED branch replaces both loading states, and a meter error replaces the price text. For
 * REDELIVERY rows the info icon, when shown, notifies the optional listener registered through
 * setInfoIconClickListener and then starts ComposeActivity with a route built from the selected
 * period and usage.
 */
package com.seldavan.enecoapp.consumption.informationcard

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.getDrawable
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod
import com.seldavan.enecoapp.databinding.ViewUsageGraphInformationRowBinding
import com.seldavan.enecoapp.shared.common.formatting.DenotationFormatter
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.disruption
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.navigation.NavigationRoute
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import com.seldavan.enecoapp.util.format
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import androidx.core.content.ContextCompat

/**
 * Row of the usage information card. Each update call overwrites every field it touches, so a
 * reused row keeps no stale text from an earlier call, except the bold style, which is only ever
 * switched on.
 */
class UsageInformationRowView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), KoinComponent {

    /**
     * Resolved lazily through Koin, so it is first looked up when update receives a non-null
     * decimalAmount.
     */
    private val denotationFormatter: DenotationFormatter by inject()

    /**
     * Inflated with attachToParent set to true, so the row layout becomes this FrameLayout's child
     * as soon as the view is constructed.
     */
    private val binding = ViewUsageGraphInformationRowBinding.inflate(context.layoutInflater, this, true)

    /**
     * Stays null until setInfoIconClickListener is called; a click then still opens the info
     * screen but notifies nobody.
     */
    private var infoIconClickListener: InfoIconClickListener? = null

    fun setInfoIconClickListener(listener: InfoIconClickListener) {
        infoIconClickListener = listener
    }

    /**
     * Puts the drawable at the start side of priceView (left in left-to-right layouts), sized to
     * its intrinsic bounds; a null iconId removes any earlier drawable.
     */
    private fun setIcon(iconId: Int?) {
        val drawable = iconId?.let { getDrawable(it) }
        binding.priceView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * textColor has no default and must always be passed. Example: a non-GENERATED row with
     * renderHeatPumpSimulation true and a non-null alternativeAmount shows the formatted price
     * struck through in the amount slot, and the alternative amount plus "*" in the
     * R.color.seldavan_rood color with a Success state.
     */
    public fun update(
        energyType: UsageEnergyType,
        text: String,
        price: CurrencyAmount?,
        decimalAmount: DecimalAmount?,
        showIcon: Boolean = true,
        renderTextBold: Boolean = energyType == UsageEnergyType.GENERATED,
        indicatorColorOverride: Int? = null,
        textColor: Int,
        showSeparator: Boolean = true,
        alternativeAmount: CurrencyAmount? = null,
        lowTariff: Boolean = false,
        renderSolarSim: Boolean = false,
        meterInError: Boolean = false,
        renderHeatPumpSimulation: Boolean = false,
        isLoading: Boolean = false,
        selectedPeriod: UsagePeriod? = null,
        selectedUsage: Usage? = null
    ) = binding.run {
        line.isVisible = showSeparator
        title.text = text
        energyIndicator.isVisible = showIcon
        if (showIcon) {
            // With lowTariff, barColorLow is used and barColor is the fallback when barColorLow is
            // null; without lowTariff, barColor is always used.
            val colorId = if (lowTariff) energyType.barColorLow ?: energyType.barColor else energyType.barColor
            energyIndicator.indicatorColor = energyIndicator.getColor(colorId)
        }
        // Applied after the tariff colour, so it wins, and it is set even when the indicator is
        // hidden.
        indicatorColorOverride?.let { energyIndicator.indicatorColor = it }

        // A null decimalAmount leaves the earlier amount text in place; whether the amount is
        // shown is decided further down.
        decimalAmount?.let { amount.text = denotationFormatter.format(it, energyType) }
        amount.setUiState(if (isLoading) UIState.Loading() else UIState.Success())

        priceView.setTextColor(textColor)
        // A null price sets null text, which clears the previous price.
        priceView.text = price?.let { CurrencyAmountFormatter.currencyFormatterSymbols.format(it) }
        priceView.setUiState(if (isLoading) UIState.Loading() else UIState.Success())

        if (renderTextBold) {
            title.setTextAppearance(R.style.TextAppearance_MultiLabel_Body_M_Strong)
            amount.setTextAppearance(R.style.TextAppearance_MultiLabel_Body_M_Strong)
            priceView.setTextAppearance(R.style.TextAppearance_MultiLabel_Body_M_Strong)
        }

        // Reset before the simulation check so a reused row drops an earlier strike-through.
        amountStrikeThrough.isVisible = false
        // For non-GENERATED rows, solar simulation always switches to the struck-through layout,
        // but heat-pump simulation does so only once alternativeAmount is known.
        if ((energyType != UsageEnergyType.GENERATED) && (renderSolarSim || (renderHeatPumpSimulation && alternativeAmount != null))) {
            // The amount slot now holds the price instead of the energy amount, so the
            // strike-through sits over the original price.
            this.amount.text = CurrencyAmountFormatter.currencyFormatterSymbols.format(price)
            this.amountStrikeThrough.isVisible = true
            this.priceView.setTextColor(ContextCompat.getColor(priceView.context, R.color.seldavan_rood))
            this.priceView.text = CurrencyAmountFormatter.currencyFormatterSymbols.format(alternativeAmount) + "*"
            this.priceView.setUiState(if (alternativeAmount == null) {
                UIState.Loading()
            } else UIState.Success())
        }

        // For GENERATED rows both states depend only on renderSolarSim and replace the isLoading
        // result above: without solar simulation they stay Loading even when isLoading is false.
        if (energyType == UsageEnergyType.GENERATED) {
            if (renderSolarSim) {
                this.amount.setUiState(UIState.Success())
                this.priceView.setUiState(UIState.Success())
            } else {
                this.amount.setUiState(UIState.Loading())
                this.priceView.setUiState(UIState.Loading())
            }
        }

        // The info icon is only shown when both period and usage are known; it is hidden and its
        // click target cleared first, so a recycled row keeps no earlier click target.
        info.isVisible = false
        info.setOnClickListener(null)
        // Only REDELIVERY rows can show the info icon.
        if (energyType == UsageEnergyType.REDELIVERY) {
            info.apply {
                if (selectedPeriod != null && selectedUsage != null) {
                    isVisible = true
                    // Opens the redelivery info screen for the selected period and usage
                    setOnClickListener {
                        // The listener is notified before the activity is started.
                        infoIconClickListener?.onInfoIconClicked()
                        val aggregation = UsagePeriod.toAggregation(selectedPeriod)
                        val interval = UsagePeriod.toInterval(selectedPeriod)
                        val year = selectedUsage.year
                        // Missing month, day and hour each fall back to 1, so the route always has
                        // all six segments; a usage that holds only a year gives year/1/1/1.
                        val month = selectedUsage.month ?: 1
                        val day = selectedUsage.day ?: 1
                        val hour = selectedUsage.hour ?: 1

                        context.startActivity(ComposeActivity.createIntent(
                            context,
                            NavigationRoute(
                                "${NavigationRoutes.redeliveryInfo.destination}/$aggregation/$interval/$year/$month/$day/$hour"
                            )
                        ))
                    }
                }
            }
        }

        // Set after the branches above: a null decimalAmount hides the amount, unless it holds the
        // struck-through price.
        amount.isVisible = decimalAmount != null || amountStrikeThrough.isVisible

        // A meter error replaces whatever price text was set above with the disruption text and
        // adds the red exclamation icon; otherwise the icon is cleared, so a reused row does not
        // keep it.
        if (meterInError) {
            priceView.text = Localization.meter.disruption.usage.disruption()
            setIcon(R.drawable.ic_exclamation_small_red)
        } else {
            setIcon(null)
        }
    }

    interface InfoIconClickListener {
        fun onInfoIconClicked()
    }
}
