package com.seldavan.enecoapp.shared.core.model.shared

/**
 * Should be kind of like a BigDecimal without the option to set the best precision needed
 */
interface DecimalAmountObject {
    /**
     * Unscaled integer digits; the real amount is value * 10^-scale, e.g. 150 at scale 2 is 1.50.
     */
    val value: Long

    /**
     * Returns the scale of this amount.
     * The decimal point in the [value] is moved scale places to the left.
     * If scale is less than zero then the decimal point in value
     * is instead moved -scale places to the right.
     * E.g. value = 1 and scale = 3 => 1 * 10^-3 = 0.001
     */
    val scale: Int

    /**
     * Converting to floating point may lose precision that the Long plus scale pair keeps exactly.
     */
    fun toDouble(): Double

    fun toFloat(): Float

    fun isLessThanZero(): Boolean

    fun isMoreThanZero(): Boolean

    fun isZero(): Boolean
}
