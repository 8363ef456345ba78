/*
 * Renders one horizontal row comparing the estimated and actual cost for a single energy type. The
 * companion create builds a row with full width, wrapped height, 16 dip side margins and
 * caller-chosen vertical margins. Calling update then fills in the energy name and both amounts.
 * It also colours the actual amount by how it compares with the estimate.
 */
package com.seldavan.enecoapp.selfservice.paymentadvice.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.getString
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.databinding.ViewPaymentadviceGraphInfoRowViewBinding
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount

class PaymentAdviceGraphInfoRowView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    companion object {

        /**
         * marginTopBottom is given in dip and is converted once for the top margin and once for
         * the bottom margin.
         */
        fun create(context: Context, marginTopBottom: Float): PaymentAdviceGraphInfoRowView {
            val rowView = PaymentAdviceGraphInfoRowView(context)
            rowView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(16f.toDip(context), marginTopBottom.toDip(context), 16f.toDip(context), marginTopBottom.toDip(context))
            }
            return rowView
        }
    }

    /**
     * Inflates directly into this row, so the row itself is the horizontal container of the
     * inflated children.
     */
    private val binding = ViewPaymentadviceGraphInfoRowViewBinding.inflate(context.layoutInflater, this)

    init {
        orientation = LinearLayout.HORIZONTAL
    }

    /**
     * Builds a new formatter on each call, showing both amounts with a currency symbol and without
     * the fraction.
     */
    fun update(usageEnergyType: UsageEnergyType, estimated: CurrencyAmount, actual: CurrencyAmount) {
        val currencyAmountFormatter = CurrencyAmountFormatter(showCurrencySymbol = true, showFraction = CurrencyAmountFormatter.Fraction.HIDE)

        binding.energyType.text = getString(usageEnergyType.tabText)

        @ColorRes
        val actualCostColor = when {
            actual.toDouble() == 0.0 -> R.color.text_color_primary // no power usage detected
            actual > estimated -> R.color.negative_monthly_payment_start
            else -> R.color.positive_monthly_payment_end
        }

        binding.usage.setTextColor(getColor(actualCostColor))
        binding.estimated.setAmount(currencyAmountFormatter.format(estimated))
        binding.usage.setAmount(currencyAmountFormatter.format(actual))
    }
}
