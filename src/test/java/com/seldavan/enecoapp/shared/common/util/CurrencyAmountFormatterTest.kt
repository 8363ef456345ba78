/*
 * Pins down the text that CurrencyAmountFormatter and the CurrencyFormatter presets produce for
 * parsed amounts, and how the attributed format extension splits an amount into separately styled
 * parts. Each assertion builds a fresh formatter or uses a shared preset, so no state passes from
 * one line to the next.
 */
package com.seldavan.enecoapp.shared.common.util

import com.seldavan.enecoapp.shared.common.util.AttributedText.Attribute
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter.Fraction
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import org.junit.Assert.assertEquals
import org.junit.Test

/** The euro amounts the screens show: Dutch separators, HALF_UP rounding, fraction styles, signs. */
class CurrencyAmountFormatterTest {

    private fun eur(text: String) = CurrencyAmount.parse(text)
    /**
     * A no-break space. The expected strings hold it, not a plain space, between the euro sign and
     * the number.
     */
    private val nb = "\u00a0"

    @Test
    fun fractionStylesRoundHalfUpWithDutchSeparators() {
        assertEquals("1.234,50", CurrencyAmountFormatter().format(eur("1234.5")))
        // 0.125 lies exactly halfway between 0,12 and 0,13, so this line tells HALF_UP apart from
        // half-even rounding, which would give 0,12.
        assertEquals("0,13", CurrencyAmountFormatter().format(eur("0.125")))
        // With HIDE the cents are rounded away, not cut off: 1234.50 becomes 1.235.
        assertEquals("1.235", CurrencyAmountFormatter(showFraction = Fraction.HIDE).format(eur("1234.50")))
        // SHOW_ALL keeps all five given decimals and adds no padding.
        assertEquals("0,23456", CurrencyAmountFormatter(showFraction = Fraction.SHOW_ALL).format(eur("0.23456")))
        // IF_PRESENT_MAX_2: whole amounts lose their zero cents, others show two digits
        assertEquals("€${nb}12", CurrencyAmountFormatter.currencyFormatterSymbols.format(eur("12.00")))
        assertEquals("€${nb}12,50", CurrencyAmountFormatter.currencyFormatterSymbols.format(eur("12.5")))
        // A null amount gives an empty string rather than an exception.
        assertEquals("", CurrencyAmountFormatter().format(null))
    }

    @Test
    fun negativeAmountsKeepOrDropTheirSign() {
        val minus = eur("-12.5")
        assertEquals("€$nb-12,50", CurrencyAmountFormatter(showCurrencySymbol = true).format(minus))
        // removeNegativeSign drops only the minus; the symbol and the no-break space stay.
        assertEquals("€${nb}12,50", CurrencyAmountFormatter(showCurrencySymbol = true).format(minus, removeNegativeSign = true))
        assertEquals("12,50", CurrencyAmountFormatter(showAbsoluteNumber = true).format(minus))
        // less than a euro below zero shown without cents is zero, not "-0"
        assertEquals("0", CurrencyAmountFormatter(showFraction = Fraction.HIDE).format(eur("-0.40")))
        // a sum that goes below zero is shown as such
        assertEquals("-0,25", CurrencyAmountFormatter().format(eur("10.00") - eur("10.25")))
    }

    @Test
    fun currencyFormatterPresetsPickTheirFractionStyle() {
        // 1234.567 has three decimals, so the presets differ. The two-digit default rounds it to
        // 1.234,57, noFractions rounds it to 1.235, and precise and fiveFractions keep all three
        // digits.
        val amount = eur("1234.567")
        assertEquals("€${nb}1.234,57", CurrencyFormatter.default.string(amount))
        assertEquals("€${nb}1.235", CurrencyFormatter.noFractions.string(amount))
        assertEquals("€${nb}1.234,567", CurrencyFormatter.precise.string(amount))
        assertEquals("€${nb}1.234,567", CurrencyFormatter.fiveFractions.string(amount))
        assertEquals("€", CurrencyFormatter.currencySymbol(amount))
        // With the cents hidden, 2.5 rounds half up to 3. The helper at the bottom of the class
        // moves the DecimalAmount into a CurrencyAmount.
        assertEquals("€${nb}3", CurrencyFormatter.noFractions.string(DecimalAmount.parse("2.5").toCurrencyAmount()))
    }

    @Test
    fun attributedAmountStylesCentsApart() {
        val integer = listOf<Attribute>(Attribute.Font(20))
        val fraction = listOf<Attribute>(Attribute.Font(12))
        val symbol = listOf<Attribute>(Attribute.Font(8))
        // The cast fails with a ClassCastException unless the styled format returns a Composition;
        // every node is then cast to Text below.
        val text = eur("12.5").format(integer, fraction, symbol, CurrencyFormatter.twoFractions) as AttributedText.Composition
        val parts = text.nodes.map { it as AttributedText.Text }
        assertEquals("€${nb}12,50", parts.joinToString("") { it.text })
        assertEquals(symbol, parts[0].attributes)
        // Exactly one part must read "2", and it carries the integer style. The first part carries
        // the symbol style and the last carries the fraction style.
        assertEquals(integer, parts.single { it.text == "2" }.attributes)
        assertEquals(fraction, parts.last().attributes)
    }

    /**
     * Rebuilds a DecimalAmount as a CurrencyAmount with the same value and scale, so the same
     * digits can go through the currency presets.
     */
    private fun DecimalAmount.toCurrencyAmount() = CurrencyAmount(value, scale)
}
