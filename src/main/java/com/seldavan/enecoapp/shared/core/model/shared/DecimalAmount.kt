/*
 * Domain decimal amount held as an integer value plus a scale, defaulting to zero at scale 2.
 */
package com.seldavan.enecoapp.shared.core.model.shared

class DecimalAmount(
    override val value: Long = 0,
    override val scale: Int = 2,
) : BaseDecimalAmount<DecimalAmount>(value,scale) {
    override fun newInstance(value: Long, scale: Int): DecimalAmount =
        DecimalAmount(value, scale)

    companion object {
        // whole(7) is value 7 at scale 0.
        fun whole(value: Long): DecimalAmount = DecimalAmount(value, 0)

        val zero = whole(0)
    }
}
