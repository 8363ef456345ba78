/*
 * Renders a redelivery row of the usage card with the same update flow as the general information
 * row, but without a separator, info icon or isLoading argument. textColor colours the title,
 * amount and price, and only solar simulation switches a non-GENERATED row to the struck-through
 * price with the alternative amount. A meter error hides the amount and replaces the price text
 * with the disruption message.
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
import com.seldavan.enecoapp.databinding.ViewUsageGraphRedeliveryInformationRowBinding
import com.seldavan.enecoapp.shared.common.formatting.DenotationFormatter
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.disruption
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.util.format
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import androidx.core.content.ContextCompat

class UsageRedeliveryInformationRowView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), KoinComponent {

    /**
     * Resolved lazily through Koin on first use, which happens when update receives a non-null
     * decimalAmount.
     */
    private val denotationFormatter: DenotationFormatter by inject()

    /**
     * Inflated with attachToParent set to true, so the layout is this view's child from
     * construction on.
     */
    private val binding = ViewUsageGraphRedeliveryInformationRowBinding.inflate(context.layoutInflater, this, true)

    /**
     * A null iconId removes the start drawable from priceView.
     */
    private fun setIcon(iconId: Int?) {
        val drawable = iconId?.let { getDrawable(it) }
        binding.priceView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * Example: energyType GENERATED with renderSolarSim false gives bold text by default, and both
     * amount and price are left in Loading.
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
        alternativeAmount: CurrencyAmount? = null,
        lowTariff: Boolean = false,
        renderSolarSim: Boolean = false,
        meterInError: Boolean = false
    ) = binding.run {
        title.apply {
            this.text = text
            setTextColor(textColor)
        }
        energyIndicator.apply {
            isVisible = showIcon
            if (showIcon) {
                energyType.icon
                // barColorLow is used only when lowTariff is set and it is non-null; otherwise
                // barColor is used.
                val colorId = if (lowTariff) energyType.barColorLow ?: energyType.barColor else energyType.barColor
                indicatorColor = getColor(colorId)
            }
            // Set last, so it overrides the tariff colour, even on a hidden indicator.
            indicatorColorOverride?.let { indicatorColor = it }
        }
        amount.apply {
            setTextColor(textColor)
            // A null decimalAmount keeps the earlier amount text.
            decimalAmount?.let {
                this.text = denotationFormatter.format(decimalAmount, energyType)
            }
        }
        priceView.apply {
            setTextColor(textColor)
            this.text = price?.let { CurrencyAmountFormatter.currencyFormatterSymbols.format(it) }
        }

        if (renderTextBold) {
            title.setTextAppearance(R.style.TextAppearance_MultiLabel_Body_M_Strong)
            amount.setTextAppearance(R.style.TextAppearance_MultiLabel_Body_M_Strong)
            priceView.setTextAppearance(R.style.TextAppearance_MultiLabel_Body_M_Strong)
        }

        // Cleared first so a reused row does not keep an earlier strike-through.
        amountStrikeThrough.isVisible = false
        // The price and the alternative amount swap places: the amount slot shows the
        // struck-through price and priceView shows the alternative amount with a trailing "*".
        if (energyType != UsageEnergyType.GENERATED && renderSolarSim) {
            this.priceView.setTextColor(ContextCompat.getColor(context, R.color.seldavan_rood))
            this.priceView.text = CurrencyAmountFormatter.currencyFormatterSymbols.format(alternativeAmount) + "*"
            this.amount.text = CurrencyAmountFormatter.currencyFormatterSymbols.format(price)
            this.amountStrikeThrough.isVisible = true
            // Until alternativeAmount arrives, priceView stays Loading.
            if (alternativeAmount != null) {
                this.priceView.setUiState(UIState.Success())
            } else {
                this.priceView.setUiState(UIState.Loading())
            }
        }

        // Outside this branch and the simulation branch, update sets no UI state, so amount and
        // priceView keep whatever state they had before.
        if (energyType == UsageEnergyType.GENERATED) {
            if (renderSolarSim) {
                this.amount.setUiState(UIState.Success())
                this.priceView.setUiState(UIState.Success())
            } else {
                this.amount.setUiState(UIState.Loading())
                this.priceView.setUiState(UIState.Loading())
            }
        }

        // Visibility depends only on meterInError, so a null decimalAmount does not hide the
        // amount here.
        amount.isVisible = !meterInError
        if (meterInError) {
            priceView.text = Localization.meter.disruption.usage.disruption()
            setIcon(R.drawable.ic_exclamation_small_red)
        } else {
            setIcon(null)
        }
    }
}
