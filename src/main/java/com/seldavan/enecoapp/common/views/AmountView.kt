/*
 * Formats an amount string through an AmountViewStyle and shows it as this view's text, with the
 * style and sizes read from the AmountView styled attributes. The init block reads those
 * attributes before any setAmount call, so formatting always uses the configured style, and later
 * setAmount calls reuse it.
 */
package com.seldavan.enecoapp.common.views

import android.content.Context
import android.util.AttributeSet
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.convertToDPI
import com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView

/**
 * A complex view to display currency amounts
 */
class AmountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PlaceHolderTextView(context, attrs) {
    val textSizeBig: Float
    val textSizeSmall: Int
    private var amountViewStyle = AmountViewStyle.SMALL_FRACTION

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.AmountView)
        textSizeBig = context.convertToDPI(textSize.toInt())
        // Falls back to three quarters of textSizeBig, so 40 gives 30.
        textSizeSmall = array.getDimensionPixelSize(
            R.styleable.AmountView_amountViewTextSizeSmall,
            (textSizeBig * 0.75).toInt()
        )
        val amount = array.getString(R.styleable.AmountView_amount)
        amountViewStyle = AmountViewStyle.fromCode(
            array.getInt(
                R.styleable.AmountView_AmountView_style,
                amountViewStyle.code
            )
        )

        if (amount != null) setAmount(amount)
        array.recycle()

        // Also runs when an amount attribute was given, so text already formatted from it passes
        // through the style again.
        setAmount(text.toString())
    }

    fun setAmount(amount: String?) {
        if (amount == null) return
        text = amountViewStyle.getFormattedAmount(
            amountView = this,
            amount = amount,
            delimiter = getDelimiter(amount)
        )
    }

    private fun getDelimiter(amount: String): String? {
        // The comma is checked before the dot, so "1.234,56" yields ","; text with neither gives
        // null.
        return delimiters.firstOrNull { amount.indexOf(it) != -1 }
    }

    companion object {
        private val delimiters = listOf(",", ".")
    }
}
