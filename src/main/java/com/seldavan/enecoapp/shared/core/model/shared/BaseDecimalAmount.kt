package com.seldavan.enecoapp.shared.core.model.shared

import kotlin.math.pow
import kotlin.math.roundToLong

/**
 * Holds an amount as value / 10^scale; T is the concrete subtype that every operation returns
 * through newInstance.
 */
@Suppress("TooManyFunctions")
abstract class BaseDecimalAmount<T : BaseDecimalAmount<T>>(
    override val value: Long,
    override val scale: Int,
) : DecimalAmountObject, Comparable<T> {

    // region Check functions
    override fun isLessThanZero(): Boolean = value < 0
    override fun isMoreThanZero(): Boolean = value > 0
    override fun isZero(): Boolean = value == 0L
    // endregion

    fun negate(): T = times(-1)

    // region Calculation functions
    operator fun plus(other: T?): T {
        if (other == null) return this as T
        // Both operands are raised to the larger scale first, so 1.5 (15, scale 1) plus 0.25 (25,
        // scale 2) adds 150 and 25 into 175 at scale 2.
        val maxScale = maxOf(scale, other.scale)
        val thisValue = transform(maxScale).value
        return newInstance(other.transform(maxScale).value + thisValue, maxScale)
    }

    /**
     * Unlike plus, a null operand is not accepted here.
     */
    operator fun minus(other: T): T {
        val maxScale = maxOf(scale, other.scale)
        return newInstance(transform(maxScale).value - other.transform(maxScale).value, maxScale)
    }

    /**
     * The quotient keeps the larger scale, rounded half up, so 1.00 / 3.00 gives 0.33 and
     * 3.00 / 1.00 gives 3.00.
     */
    operator fun div(other: T): T {
        val safeScale = maxOf(scale, other.scale)
        return newInstance((toDouble() / other.toDouble() * getMultiplier(safeScale)).roundToLong(), safeScale)
    }

    /**
     * The product is rounded half up to a whole count of the current scale, so 1.05 (105) times
     * 0.5 gives 52.5, which becomes 53, that is 0.53.
     */
    operator fun times(multiplierDouble: Double): T = newInstance(
        value = (value * multiplierDouble).roundToLong(),
        scale = scale,
    )

    operator fun times(multiplier: Int): T = newInstance(value * multiplier, scale)

    /**
     * The Long counts as a whole number at scale 0 before the two scales are aligned.
     */
    operator fun minus(other: Long): T = minus(newInstance(other, 0))

    operator fun div(other: Double): T = newInstance((value / other).roundToLong(), scale)

    operator fun times(other: T): T = times(other.toDouble())
    // endregion

    // region Comparison functions
    override fun equals(other: Any?): Boolean {
        // Only DecimalAmount instances can be equal; other subtypes of this base return false even
        // when their value and scale match.
        if (other !is DecimalAmount) return false
        val maxScale = maxOf(scale, other.scale)
        return transform(maxScale).value == other.transform(maxScale).value
    }

    override fun hashCode(): Int {
        var v = value
        var s = scale
        while (s > 0 && v % 10 == 0L) {
            v /= 10
            s--
        }
        return 31 * v.hashCode() + s
    }

    /**
     * Compares through Double, so Long values beyond 2^53 can lose precision and compare as equal.
     */
    override operator fun compareTo(other: T): Int = toDouble().compareTo(other.toDouble())
    // endregion

    @Suppress("UNCHECKED_CAST")
    abstract fun newInstance(value: Long = 0, scale: Int = 2): T

    @Suppress("UNCHECKED_CAST")
    fun transform(scale: Int, round: Boolean = true): T {
        if (this.scale == scale) return this as T
        return if (scale > this.scale) {
            val safeScale = scale
            val multiplier = getMultiplier(scale - this.scale)
            val safeValue = value * multiplier
            newInstance(safeValue, safeScale)
        } else {
            // Decrease the scale
            val safeScale = scale
            val divider = getMultiplier(this.scale - scale)
            // With round, 1.25 (125, scale 2) goes to scale 1 as 12.5, which becomes 13; without
            // it, integer division truncates to 12.
            val newValue = if (round) (value.toDouble() / divider).roundToLong() else (value / divider)
            newInstance(
                value = newValue,
                scale = safeScale,
            )
        }
    }

    /**
     * Formats a decimal value in an unlocalised string
     *
     * Example:
     * Format(0.05)    -> 0,05
     * Format(10.555)  -> 10,555
     */
    fun format(decimalSeparator: String = ","): String {
        val divider = getMultiplier(scale)
        val wholeValue = value / divider
        // At scale 0 there is no separator and no fraction digits.
        if (scale == 0) return wholeValue.toString()
        var afterComma = kotlin.math.abs(value).toString()
        // Left-pads so that small values still have scale digits, so 5 at scale 2 becomes "05" and
        // the result is 0,05.
        if (scale > afterComma.length) {
            afterComma = "0".repeat(scale - afterComma.length) + afterComma
        }
        afterComma = afterComma.substring(afterComma.length - scale, afterComma.length)
        val sign = if (value < 0 && wholeValue == 0L) "-" else ""
        return "$sign$wholeValue$decimalSeparator$afterComma"
    }

    /**
     * Returns the whole part of the value. If round is given as true (which is the same behaviour as .toDouble().roundToLong()),
     * then decimal fraction value is rounded to a whole number, and the carry is passed along to the whole part of the value.
     * Otherwise, the decimal part is simply left out and the resulting value is 1.0 without carry, e.g.:
     * 2.8 with regular rounding: 3, where carry is given to the unit i.e. 1 -> 2 goes to 3.
     * 2.8 without rounding: 2, where the fractional part is simply left out.
     */
    fun wholePart(round: Boolean = true): Long = transform(0, round).value

    /**
     * The whole units with the fraction left out, e.g. 45.50 gives 45 and -2.8 gives -2.
     */
    val whole: Long
        get() = wholePart(round = false)

    @Suppress("UNUSED")
    /**
     * Returns a whole for the given value.
     */
    fun whole(value: Long): T = newInstance(value, 0)

    /**
     * The remainder is taken on a Double, so 10^scale must stay within exact double range.
     */
    fun hasFraction(): Boolean = (value % 10.0.pow(scale)) != 0.0

    override fun toDouble(): Double = value.toDouble() / getMultiplier(scale)

    override fun toFloat(): Float = value.toFloat() / getMultiplier(scale)

    fun abs(): T = if (isLessThanZero()) this * newInstance(-1, 0) else newInstance(value, scale)

    companion object {
        /**
         * Goes through Double, which is exact only while 10^scale fits in 53 bits, that is up to
         * scale 15.
         */
        fun getMultiplier(scale: Int): Long = 10.0.pow(scale).toLong()
    }
}
