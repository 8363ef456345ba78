package com.seldavan.enecoapp.util

import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmountObject
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Plain decimal numbers in Dutch notation (decimal comma, grouping dot), rounded to at most
 * [fractionDigits] digits, e.g. 1234.5 with 1 digit gives "1.234,5".
 */
class DecimalAmountFormatter(fractionDigits: Int = 2) {

    private val format = DecimalFormat("#,##0", DecimalFormatSymbols(Locale("nl", "NL"))).apply {
        maximumFractionDigits = fractionDigits
    }

    fun format(value: Double?): String = value?.let { format.format(it) } ?: ""

    fun format(amount: DecimalAmountObject?): String = format(amount?.toDouble())
}
