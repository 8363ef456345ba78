/*
 * Binds one check-order item to a row layout showing the image, labels, optional promotion, and
 * monthly and yearly prices. update can be called again on the same view, so each optional part is
 * shown or hidden every time. Styling applied for a discounted item is undone for the next item.
 * When a discounted price exists, the monthly amount is dimmed and struck through.
 */
package com.seldavan.enecoapp.afco.checkorder

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.databinding.ViewAfcoCheckOrderItemBinding
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.viewmodel.order.check.CheckOrderViewModelOutput
import com.seldavan.enecoapp.ui.extensions.token.toAndroidColor

class AfcoCheckOrderItemView(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private val binding = ViewAfcoCheckOrderItemBinding.inflate(context.layoutInflater, this)
    /**
     * These values are captured right after inflation, before update restyles the monthly amount,
     * so the no-discount branch can restore them.
     */
    private val defaultMonthlyTextSize = binding.monthlyAmount.textSize
    private val defaultMonthlyTextColors = binding.monthlyAmount.textColors
    private val defaultMonthlyTypeface = binding.monthlyAmount.typeface

    fun update(item: CheckOrderViewModelOutput.Item) {
        // With no image, null is passed, which clears any drawable left from a previous item.
        binding.image.setImageDrawable(item.image?.drawable(context))
        binding.type.text = item.title
        binding.title.text = item.text

        val promotion = item.promotion
        if (promotion != null) {
            binding.promotion.text = promotion
            binding.promotion.visibility = View.VISIBLE
        } else {
            binding.promotion.visibility = View.GONE
        }

        binding.monthlyAmount.text = item.pricePerMonth
        val totalPriceInclDiscount = item.priceInclDiscount
        if (totalPriceInclDiscount != null) {
            binding.inclDiscountLabel.visibility = View.VISIBLE
            binding.inclDiscountAmount.visibility = View.VISIBLE

            binding.inclDiscountAmount.text = totalPriceInclDiscount
            // The style replaces the layout's text appearance, and the colour is then set from the
            // low-emphasis token for the current theme. The else branch undoes both.
            binding.monthlyAmount.setTextAppearance(R.style.TextAppearance_MultiLabel_Body_S)
            binding.monthlyAmount.setTextColor(ColorToken.TEXT_LOW_EMPHASIS.toAndroidColor(context.isDarkTheme()))
            // OR-ing the flag adds strike-through without dropping other paint flags.
            binding.monthlyAmount.paintFlags = binding.monthlyAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.inclDiscountLabel.visibility = View.GONE
            binding.inclDiscountAmount.visibility = View.GONE

            // Clearing only the strike-through bit keeps any other paint flags. Text size, colour
            // and typeface set in the discount branch are restored to the layout's values.
            binding.monthlyAmount.paintFlags = binding.monthlyAmount.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            binding.monthlyAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultMonthlyTextSize)
            binding.monthlyAmount.setTextColor(defaultMonthlyTextColors)
            binding.monthlyAmount.typeface = defaultMonthlyTypeface
        }

        // This is null when the item has no yearly price, which leaves the field empty.
        binding.yearlyAmount.text = item.pricePerYear?.price

        // This flag records whether the struck-through yearly amount was filled. The single check
        // below then hides it when there is no yearly price or no strikethrough price.
        var strikethroughVisible = false
        item.pricePerYear?.let {
            if (it.strikethroughPrice != null) {
                binding.yearlyStrikethroughAmount.text = it.strikethroughPrice
                val strikethrough = binding.yearlyStrikethroughAmount
                strikethrough.paintFlags = strikethrough.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.yearlyStrikethroughAmount.visibility = View.VISIBLE
                strikethroughVisible = true

            }
        }

        if (!strikethroughVisible) {
            binding.yearlyStrikethroughAmount.visibility = View.GONE
        }
    }
}
