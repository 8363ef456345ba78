/*
 * Shows the details of one selected month as a vertical card. `update` writes the month title,
 * then clears and rebuilds one row for each energy type (gas, electricity, warmth) that has a
 * total cost. Each row pairs that cost with the matching budget amount. The two setters restyle
 * the card's padding and background. New rows copy `rowMarginTopBottom` when `update` runs, so a
 * changed margin only shows in rows built afterwards.
 */
package com.seldavan.enecoapp.selfservice.paymentadvice.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.getDrawable
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.setMargins
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.databinding.ViewPaymentadviceGraphInfoViewBinding
import com.seldavan.enecoapp.shared.common.util.LocaleAwarePatternDateFormat
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.util.drawables.DrawableBuilders
import java.util.Locale

class PaymentAdviceGraphInfoView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding: ViewPaymentadviceGraphInfoViewBinding = ViewPaymentadviceGraphInfoViewBinding.inflate(context.layoutInflater, this)

    /**
     * Value is in dp. The setter converts it to pixels and gives the title holder an extra 10dp on
     * top: the default 6 gives 16dp above and 6dp below.
     */
    var rowMarginTopBottom = 6f
        set(rowMargin) {
            field = rowMargin
            val rowMarginPx = rowMargin.toDip(context)
            binding.titleHolder.setMargins(top = 10f.toDip(context) + rowMarginPx, bottom = rowMarginPx)
        }

    var useFlatShadedCard : Boolean = false
        set(flatCard) {
            field = flatCard
            // Flat mode draws a solid flat-background colour with 5dp rounded corners. Otherwise
            // the card uses the elevated white card drawable.
            if (flatCard) {
                background = null
                background = DrawableBuilders.drawable(getColor(R.color.budget_card_background_flat)) {
                    allCorners(5f.toDip(context))
                }
            } else {
                background = getDrawable(R.drawable.card_elevated_medium_white)
            }
        }

    init {
        orientation = VERTICAL
    }

    fun update(usage: Usage) {
        // The month is formatted as a full month name plus a two-digit year. The first letter is
        // upper-cased, because some locales return month names in lower case.
        binding.month.text = LocaleAwarePatternDateFormat.withFormat(context, "MMMM 'yy").format(usage.dateTime).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
        // Existing rows are removed first, so calling `update` again replaces the rows instead of
        // adding to them.
        binding.rows.removeAllViews()
        // A row appears only when that type's total cost including VAT is non-null. A missing
        // budget entry shows as an amount of zero instead of hiding the row. Rows always appear in
        // the order gas, electricity, warmth.
        usage.gas?.totalCostInclVat?.let {
            binding.rows.addView(PaymentAdviceGraphInfoRowView.create(context, rowMarginTopBottom).also { view ->
                view.update(UsageEnergyType.GAS, usage.budgetEntry?.details?.gas ?: CurrencyAmount(0L), it)
            })
        }
        usage.electricity?.totalCostInclVat?.let {
            binding.rows.addView(PaymentAdviceGraphInfoRowView.create(context, rowMarginTopBottom).also { view ->
                view.update(UsageEnergyType.ENERGY, usage.budgetEntry?.details?.electricity ?: CurrencyAmount(0L), it)
            })
        }
        usage.warmth?.totalCostInclVat?.let {
            binding.rows.addView(PaymentAdviceGraphInfoRowView.create(context, rowMarginTopBottom).also { view ->
                view.update(UsageEnergyType.WARMTH, usage.budgetEntry?.details?.warmth ?: CurrencyAmount(0L), it)
            })
        }
    }
}
