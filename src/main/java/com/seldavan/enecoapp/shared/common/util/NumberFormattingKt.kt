/*
 * Renders a DenotatedAmount as attributed text. The formatter turns the amount into a string, each
 * character becomes its own chunk styled as integer or fraction part, and the denotation's
 * localized name is appended. The String overload passes empty attribute lists and reads back the
 * plain text. Both overloads default to exactly two fraction digits. Legacy DecimalAmount values
 * are converted to the core type first.
 */
package com.seldavan.enecoapp.shared.common.util

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.toCoreDecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.util.DenotatedAmount

fun DenotatedAmount.format(
    integerAttributes: List<AttributedText.Attribute>,
    fractionAttributes: List<AttributedText.Attribute>,
    denotationAttributes: List<AttributedText.Attribute>
): AttributedText? = format(
    integerAttributes,
    fractionAttributes,
    denotationAttributes,
    NumberFormatter(minFractions = 2, maxFractions = 2)
)

fun DenotatedAmount.format(
    formatter: NumberFormatter = NumberFormatter(minFractions = 2, maxFractions = 2)
): String? = format(emptyList(), emptyList(), emptyList(), formatter)?.string

fun NumberFormatter.string(from: DecimalAmount): String? = string(from.toCoreDecimalAmount())

fun DenotatedAmount.format(
    integerAttributes: List<AttributedText.Attribute>,
    fractionAttributes: List<AttributedText.Attribute>,
    denotationAttributes: List<AttributedText.Attribute>,
    formatter: NumberFormatter
): AttributedText? {
    val string = formatter.string(amount) ?: return null
    var isFraction = false

    val chunks: MutableList<AttributedText> = mutableListOf()

    for (char in string) {
        // The first '.' or ',' switches later characters to fraction attributes while the
        // separator keeps integer ones, so in 12.50 the 1, 2 and . are integer and the 5 and 0 are
        // fraction.
        val text = AttributedText.Text(char.toString(), if (char == '.' || char == ',') {
            isFraction = true
            integerAttributes
        } else if (isFraction) {
            fractionAttributes
        } else {
            integerAttributes
        })
        chunks += text
    }

    chunks += AttributedText.Text(denotation.localizedName, denotationAttributes)

    return AttributedText.Composition(chunks)
}
