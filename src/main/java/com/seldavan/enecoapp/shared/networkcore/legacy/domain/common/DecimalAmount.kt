package com.seldavan.enecoapp.shared.networkcore.legacy.domain.common

import com.seldavan.enecoapp.shared.core.model.shared.BaseDecimalAmount
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A decimal as value / 10^scale, as the API sends it; toLegacy turns a domain amount into one.
 */
@Serializable(with = DecimalAmountSerializer::class)
class DecimalAmount(
    value: Long = 0,
    scale: Int = 2,
) : BaseDecimalAmount<DecimalAmount>(value, scale), java.io.Serializable {

    /**
     * A double held at six decimals, enough for the period ratios and multipliers callers pass.
     */
    constructor(value: Double) : this(kotlin.math.round(value * 1_000_000).toLong(), 6)

    override fun newInstance(value: Long, scale: Int): DecimalAmount = DecimalAmount(value, scale)

    /**
     * The Long counts as a whole number at scale 0 before the two scales are aligned.
     */
    operator fun plus(other: Long): DecimalAmount = plus(newInstance(other, 0))

    operator fun compareTo(other: Int): Int = compareTo(newInstance(other.toLong(), 0))

    override fun equals(other: Any?): Boolean {
        if (other !is DecimalAmount) return false
        val maxScale = maxOf(scale, other.scale)
        return transform(maxScale).value == other.transform(maxScale).value
    }

    override fun hashCode(): Int = transform(0, round = false).value.hashCode()

    /**
     * The fraction digits as written, e.g. 123.45 gives "45" and a whole amount gives "".
     */
    fun fractionPartString(): String =
        if (scale <= 0) "" else kotlin.math.abs(value).toString().padStart(scale, '0').takeLast(scale)

    companion object {
        fun whole(value: Long): DecimalAmount = DecimalAmount(value, 0)

        /**
         * Reads a plain decimal text such as "12.34"; the scale is its number of decimals.
         */
        fun parse(text: String): DecimalAmount = java.math.BigDecimal(text).let { DecimalAmount(it.unscaledValue().toLong(), it.scale()) }
        val zero = whole(0)

        /**
         * Joins typed whole units and fraction digits, e.g. 123 and "45" give 123.45 at scale 2;
         * null when neither part is given.
         */
        fun wholeAndFraction(whole: Long?, fraction: String?): DecimalAmount? {
            if (whole == null && fraction.isNullOrEmpty()) return null
            val digits = fraction.orEmpty()
            return parse("${whole ?: 0}" + if (digits.isEmpty()) "" else ".$digits")
        }
    }
}

@Serializable
private class DecimalAmountWire(val value: Long = 0L, val scale: Int = 2)

object DecimalAmountSerializer : KSerializer<DecimalAmount> {
    override val descriptor: SerialDescriptor = DecimalAmountWire.serializer().descriptor

    override fun serialize(encoder: Encoder, value: DecimalAmount) =
        encoder.encodeSerializableValue(DecimalAmountWire.serializer(), DecimalAmountWire(value.value, value.scale))

    override fun deserialize(decoder: Decoder): DecimalAmount =
        decoder.decodeSerializableValue(DecimalAmountWire.serializer()).let { DecimalAmount(it.value, it.scale) }
}
