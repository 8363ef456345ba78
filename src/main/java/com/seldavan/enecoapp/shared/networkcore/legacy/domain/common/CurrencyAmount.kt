package com.seldavan.enecoapp.shared.networkcore.legacy.domain.common

import com.seldavan.enecoapp.shared.core.model.shared.BaseDecimalAmount
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * An amount of currency as value / 10^scale, as the API sends it. The arithmetic is that of the
 * domain amounts; only the wire form lives here.
 */
@Serializable(with = CurrencyAmountSerializer::class)
data class CurrencyAmount(
    override val value: Long = 0L,
    override val scale: Int = 2,
    val currency: String = "EUR",
) : BaseDecimalAmount<CurrencyAmount>(value, scale), java.io.Serializable {
    /**
     * The same amount as the core model's CurrencyAmount.
     */
    fun toNewCurrencyAmount() = com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount(value, scale, currency)


    override fun newInstance(value: Long, scale: Int): CurrencyAmount = CurrencyAmount(value, scale, currency)

    operator fun times(other: DecimalAmount): CurrencyAmount = times(other.toDouble())

    companion object {
        fun whole(value: Long): CurrencyAmount = CurrencyAmount(value, 0)

        /**
         * Reads a plain decimal text such as "12.34"; the scale is its number of decimals.
         */
        fun parse(text: String): CurrencyAmount = java.math.BigDecimal(text).let { CurrencyAmount(it.unscaledValue().toLong(), it.scale()) }
        val zero: CurrencyAmount = whole(0)
    }
}

@Serializable
private class CurrencyAmountWire(val value: Long = 0L, val scale: Int = 2, val currency: String = "EUR")

object CurrencyAmountSerializer : KSerializer<CurrencyAmount> {
    override val descriptor: SerialDescriptor = CurrencyAmountWire.serializer().descriptor

    override fun serialize(encoder: Encoder, value: CurrencyAmount) =
        encoder.encodeSerializableValue(CurrencyAmountWire.serializer(), CurrencyAmountWire(value.value, value.scale, value.currency))

    override fun deserialize(decoder: Decoder): CurrencyAmount =
        decoder.decodeSerializableValue(CurrencyAmountWire.serializer()).let { CurrencyAmount(it.value, it.scale, it.currency) }
}

/**
 * Returns null for an empty list; the first element seeds the sum, so no zero value with a
 * currency is needed.
 */
fun List<CurrencyAmount>.sum(): CurrencyAmount? {
    val i = iterator()
    if (!i.hasNext()) return null
    var sum = i.next()
    while (i.hasNext()) {
        sum += i.next()
    }
    return sum
}

fun DecimalAmount.toCurrency(currency: String = "EUR") =
    CurrencyAmount(value, scale, currency)
