/*
 * Derives, from one value scale and an optional second one, which digit and scale chart indicators
 * should use. Each default is computed from the fields declared before it, so the declaration
 * order matters.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.charts

internal data class IndicatorGeneratorModel(
    val scale: ValueScale,
    val otherScale: ValueScale = ValueScale(0f, 1),
    val isNegative: Boolean = false,
    val lastDigit: Float = scale.lastDigit,
    val otherLastDigit: Float = otherScale.lastDigit,
    val biggerScale: Long = maxOf(scale.scale, otherScale.scale),
    val isLowerScale: Boolean = scale.scale < otherScale.scale,
    val isSameScale: Boolean = scale.scale == otherScale.scale,
    val digitToUse: Float =
        when {
            /**
             * For example, with both scales at 10 and digits 3 and 7, the result is 7, which makes
             * sameScaleDifferentDigit true.
             */
            isSameScale -> maxOf(lastDigit, otherLastDigit)
            isLowerScale -> otherLastDigit
            else -> lastDigit
        },
    val sameScaleDifferentDigit: Boolean = digitToUse.toInt() != lastDigit.toInt() && isSameScale,
    val lowerScaleCap: Int =
        if (
            lastDigit.toInt() > 4 &&
            otherLastDigit.toInt() == 1 &&
            otherScale.scale / scale.scale <= 10
        ) {
            // For example, with digit 5 at scale 10 and digit 1 at scale 100, the Long division
            // gives 10, so the cap is 3.
            3
        } else {
            2
        },
)
