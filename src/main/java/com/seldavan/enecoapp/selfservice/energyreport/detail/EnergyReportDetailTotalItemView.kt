/*
 * Provides one total row of the energy report detail, with an optional icon, an amount and a
 * right-hand label set through setData. The amount view is exposed so that setUiState can switch
 * its state.
 */
package com.seldavan.enecoapp.selfservice.energyreport.detail

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView
import com.seldavan.enecoapp.databinding.ViewEnergyreportdetailTotalItemBinding

class EnergyReportDetailTotalItemView(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val binding = ViewEnergyreportdetailTotalItemBinding.inflate(context.layoutInflater, this)

    val amountTextView: PlaceHolderTextView
        get() = binding.amountTextView

    init {
        binding.amountTextView.key = "usage"

        minimumHeight = context.convertToPixels(45f)
    }

    fun setData(
        amount: String? = null,
        rightLabel: String,
        icon: Drawable? = null
    ): EnergyReportDetailTotalItemView {
        // The icon view is only ever made visible here, so a later call with a null icon keeps the
        // earlier one.
        if (icon != null) {
            binding.iconImageView.setImageDrawable(icon)
            binding.iconImageView.visibility = VISIBLE
        }
        // A null amount leaves the current text in place.
        if (amount != null)
            binding.amountTextView.text = amount
        binding.rightLabelTextView.text = rightLabel
        // Returns this so setup can be chained right after creation.
        return this
    }
}
