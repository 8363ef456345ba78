/*
 * Builds styled AttributedText from a CurrencyAmount, one character at a time. The font and color
 * overloads wrap their tokens into Attribute values and pass them on to the list-based format.
 * That format applies the same attributes to the integer, fraction and symbol parts unless they
 * are given separately. The core overload finds the currency symbol, formats the amount with the
 * chosen CurrencyFormatter, and tags each character as symbol, integer or fraction.
 */
@file:JvmName("CurrencyFormattingAndroidKt")

package com.seldavan.enecoapp.shared.common.util

import com.seldavan.enecoapp.shared.common.ui.design.token.textFont
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.AttributedText.Attribute
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.toCurrency
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor

fun CurrencyAmount.format(
    fontToken: FontToken,
): AttributedText? {
    return format(Attribute.Font(fontToken.textFont))
}

fun CurrencyAmount.format(
    fontToken: FontToken,
    colorToken: ColorToken,
): AttributedText? {
    return format(Attribute.Font(fontToken.textFont), Attribute.Color(colorToken.sharedColor))
}

fun CurrencyAmount.format(
    fontToken: FontToken,
    vararg attributes: Attribute,
): AttributedText? {
    return format(Attribute.Font(fontToken.textFont), *attributes)
}

fun CurrencyAmount.format(vararg attribute: Attribute) = format(attribute.toList())

/**
 * One attribute list styles all three parts alike.
 */
fun CurrencyAmount.format(attributes: List<Attribute>) = format(attributes, attributes, attributes)

fun CurrencyAmount.format(
    attributes: List<Attribute>,
    currencyFormatter: CurrencyFormatter,
) = format(attributes, attributes, attributes, currencyFormatter)

fun CurrencyAmount.format(
    integerAttributes: List<Attribute>,
    fractionAttributes: List<Attribute>,
    currencySymbolAttributes: List<Attribute>? = null,
    currencyFormatter: CurrencyFormatter = CurrencyFormatter.default,
): AttributedText? {
    // Formats zero in the amount's currency and takes the first character that is neither
    // whitespace nor '0' as the symbol; if none is found, the whole result is null.
    val currencySymbol = CurrencyFormatter.noFractions
        .string(DecimalAmount.zero.toCurrency(this@format.currency))
        ?.firstOrNull { !it.isWhitespace() && it != '0' }
        ?: return null

    val formatted = currencyFormatter.string(this) ?: return null

    val parts: MutableList<AttributedText> = mutableListOf()
    // Turns true at the first ',' and stays true, so every later digit is styled as fraction.
    var isFractions = false

    formatted.forEach { char ->
        val attributes = when (char) {
            // Without symbol attributes, the symbol gets the integer styling.
            currencySymbol -> currencySymbolAttributes ?: integerAttributes

            '.', ',' -> {
                // CurrencyAmountFormatter always uses Dutch symbols: ',' is the decimal separator
                // and '.' groups thousands, so "1.234,50" styles only "50" as fraction.
                if (char == ',') isFractions = true
                integerAttributes
            }

            else -> if (isFractions) fractionAttributes else integerAttributes
        }
        parts.add(
            AttributedText.Text(
                text = char.toString(),
                attributes = attributes
            )
        )
    }

    // Each character becomes its own Text part, so "€ 1,50" with its non-breaking space yields six
    // parts.
    return AttributedText.Composition(parts)
}
