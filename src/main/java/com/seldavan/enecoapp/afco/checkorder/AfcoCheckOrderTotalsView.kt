/*
 * Shows order totals: an optional one-off amount, monthly and yearly amounts, an optional
 * struck-through yearly price, a footer and an optional info icon. Each optional part is shown or
 * hidden on every update, so the view can be rebound. When legal information is given, tapping the
 * icon opens a bottom-sheet activity with the title and body as plain text.
 */
package com.seldavan.enecoapp.afco.checkorder

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import com.seldavan.enecoapp.afco.LegalInformationBottomSheetActivity
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewAfcoCheckOrderTotalsBinding
import com.seldavan.enecoapp.shared.common.viewmodel.order.confirm.LegalInformation
import com.seldavan.enecoapp.util.toSpannedString

class AfcoCheckOrderTotalsView(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private val binding = ViewAfcoCheckOrderTotalsBinding.inflate(context.layoutInflater, this)

    /**
     * legalInformation defaults to null, which hides the info icon.
     */
    fun update(totals: Totals, legalInformation: LegalInformation? = null) {

        val totalPriceOneOff = totals.totalPriceOneOff
        if (totalPriceOneOff != null) {
            binding.oneOffLabel.visibility = View.VISIBLE
            binding.oneOffAmount.visibility = View.VISIBLE
            binding.oneOffAmount.text = totalPriceOneOff
        } else {
            binding.oneOffLabel.visibility = View.GONE
            binding.oneOffAmount.visibility = View.GONE
        }

        binding.monthlyAmount.text = totals.totalPricePerMonth
        binding.yearlyAmount.text = totals.totalPricePerYear.price
        // The let/run pair shows the struck-through yearly price when one is present and hides it
        // otherwise.
        totals.totalPricePerYear.strikethroughPrice?.let {
            binding.yearlyAmountPromotion.text = it
            binding.yearlyAmountPromotion.paintFlags = binding.yearlyAmountPromotion.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.yearlyAmountPromotion.visibility = View.VISIBLE
        } ?: run {
            binding.yearlyAmountPromotion.visibility = View.GONE
        }

        binding.yearlyAmountPromotion.text = totals.totalPricePerYear.strikethroughPrice
        binding.footer.text = totals.footer

        legalInformation?.let {
            binding.informationIcon.visibility = View.VISIBLE

            // If the icon resolves to no drawable, the image already in the view is kept.
            it.infoIcon.drawable(context)?.let {
                binding.informationIcon.setImageDrawable(it)
            }

            binding.informationIcon.setOnClickListener {
                // Title and body are resolved only when the icon is clicked. Converting the
                // spanned text to a plain string drops its formatting.
                val title = legalInformation.title.toSpannedString(context).toString()
                val body = legalInformation.body.toSpannedString(context).toString()
                context.startActivity(LegalInformationBottomSheetActivity.getIntent(context, title, body))
            }
        } ?: run {
            binding.informationIcon.visibility = View.GONE
        }
    }
}
