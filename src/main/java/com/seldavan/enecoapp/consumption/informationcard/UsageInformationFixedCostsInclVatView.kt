/*
 * Shows one row with the fixed costs including VAT as a formatted currency amount. The indicator
 * colour is set once at construction to the total-commodity colour. Each `update` reformats the
 * price and recolours its text from the energy type's tab colour.
 */
package com.seldavan.enecoapp.consumption.informationcard

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.databinding.ViewUsageGraphFixcostinclvatRowBinding
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount

internal class UsageInformationFixedCostsInclVatView constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private val binding = ViewUsageGraphFixcostinclvatRowBinding.inflate(context.layoutInflater, this)

    init {
        binding.energyIndicator.indicatorColor = getColor(R.color.commodity_total_indicator)
    }

    fun update(energyType: UsageEnergyType, price: CurrencyAmount) {
        binding.priceView.apply {
            // The amount is formatted with the shared symbol-style currency formatter.
            text = CurrencyAmountFormatter.currencyFormatterSymbols.format(price)
            setTextColor(getColor(energyType.tabTextColor))
        }
    }
}
