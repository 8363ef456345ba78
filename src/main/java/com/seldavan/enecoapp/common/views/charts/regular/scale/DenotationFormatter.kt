package com.seldavan.enecoapp.common.views.charts.regular.scale

import android.content.Context
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DenotationTypeEnum
import java.text.NumberFormat

/**
 * Writes a value in the unit of [denotation] (m3, kWh, GJ), with decimals only where the scale's
 * maximum is too small to read without them; [showDenotation] adds the unit after the number.
 */
class DenotationFormatter(
    private val maxValue: Double,
    private val denotation: DenotationTypeEnum,
    private val showDenotation: Boolean = true
) : ScaleFormatter {

    override fun format(context: Context, value: Double): String {
        val numberFormat = NumberFormat.getNumberInstance()
        val decimals = if (maxValue < 1) 2 else if (maxValue < 10) 1 else 0
        numberFormat.minimumFractionDigits = decimals
        numberFormat.maximumFractionDigits = decimals
        val number = numberFormat.format(value)
        return if (showDenotation) "$number ${denotation.code}" else number
    }
}
