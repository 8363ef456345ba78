package com.seldavan.enecoapp.shared.core.model.shared

/**
 * Represents an amount of CURRENCY with SCALE decimals after the comma, i.e. VALUE / 10^SCALE,
 * so that no floating point is needed to hold the amount.
 */
data class CurrencyAmount(
    override val value: Long = 0L,
    override val scale: Int = 2,
    val currency: String = "EUR",
) : BaseDecimalAmount<CurrencyAmount>(value, scale),
    DecimalAmountObject {
    /**
     * Keeps the currency of the receiver, so values in other currencies are combined without any
     * conversion.
     */
    override fun newInstance(value: Long, scale: Int): CurrencyAmount = CurrencyAmount(value, scale, currency)

    operator fun times(other: DecimalAmount): CurrencyAmount = times(other.toDouble())

    companion object {
        // A whole amount has scale 0, so zero is 0 at scale 0, not at the default scale of 2.
        fun whole(value: Long): CurrencyAmount = CurrencyAmount(value, 0)
        val zero: CurrencyAmount = whole(0)
    }
}
