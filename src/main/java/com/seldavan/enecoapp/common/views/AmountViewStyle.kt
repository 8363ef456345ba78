/*
 * Turns an amount string into styled text for AmountView, chosen by an integer code stored with
 * the view. DEFAULT returns the text unchanged; SMALL_FRACTION shrinks the part after the
 * delimiter; SMALL_EURO_SIGN shrinks the part before the first space. Both shrinking styles scale
 * by textSizeSmall divided by textSizeBig and return plain text when no delimiter is passed.
 */
package com.seldavan.enecoapp.common.views

import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.RelativeSizeSpan

enum class AmountViewStyle(val code: Int) {
    DEFAULT(0) {
        override fun getFormattedAmount(
            amountView: AmountView,
            amount: String,
            delimiter: String?
        ): SpannedString =
            SpannedString(amount)
    },
    SMALL_FRACTION(1) {
        override fun getFormattedAmount(
            amountView: AmountView,
            amount: String,
            delimiter: String?
        ): SpannedString =
            if (delimiter != null) {
                SpannableStringBuilder().apply {
                    append(amount.substringBefore(delimiter))
                    append(delimiter)
                    // With textSizeSmall 12 and textSizeBig 24 the scale is 0.5, so "12,50" with
                    // delimiter "," renders "12," at full size and "50" at half.
                    val spanSize = RelativeSizeSpan(amountView.textSizeSmall / amountView.textSizeBig)
                    // The start is taken after the delimiter is appended, so the delimiter itself
                    // keeps the full size.
                    val spanStartPosition = length
                    append(amount.substringAfter(delimiter))
                    setSpan(spanSize, spanStartPosition, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }.let { SpannedString(it) }
            } else {
                SpannedString(amount)
            }
    },
    SMALL_EURO_SIGN(2) {
        override fun getFormattedAmount(
            amountView: AmountView,
            amount: String,
            delimiter: String?
        ): SpannedString =
            if (delimiter != null) {
                SpannableStringBuilder().apply {
                    // For "€ 12,50" the index is 1, so "€" is shrunk and " 12,50" stays full size;
                    // with no space at all the amount is appended unstyled.
                    val symbolSeparatorPosition = getSymbolSeparatorIndex(amount)
                    if (symbolSeparatorPosition != null) {
                        val spanSize = RelativeSizeSpan(amountView.textSizeSmall / amountView.textSizeBig)
                        val spanStartPosition = length
                        append(amount.substring(0, symbolSeparatorPosition))
                        setSpan(spanSize, spanStartPosition, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        append(amount.substring(symbolSeparatorPosition, amount.length))
                    } else {
                        append(amount)
                    }
                }.let { SpannedString(it) }
            } else {
                SpannedString(amount)
            }
    },
    ;

    abstract fun getFormattedAmount(amountView: AmountView, amount: String, delimiter: String? = null): SpannedString

    companion object {
        private fun getSymbolSeparatorIndex(amount: String): Int? {
            // A regular space is searched first, so it wins even when a non-breaking space comes
            // earlier in the string.
            amount.indexOf(" ").takeIf { position -> position != -1 }?.let { return it }

            // white space
            amount.indexOf("\u00A0").takeIf { position -> position != -1 }?.let { return it }

            return null
        }

        /**
         * Unknown codes fall back to DEFAULT.
         */
        fun fromCode(code: Int): AmountViewStyle =
            values().find { it.code == code } ?: DEFAULT
    }
}
