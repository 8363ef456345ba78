/*
 * Pairs a digit with a scale, and IndicatorGeneratorModel compares two such pairs.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.charts

internal data class ValueScale(
    val lastDigit: Float,
    val scale: Long,
)
