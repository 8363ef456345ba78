package com.seldavan.enecoapp.common.formatting

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.RoundingMode
import java.text.ParseException
import java.util.Locale

/** The numbers that readings and amounts are shown and typed in: rounding, grouping, parsing. */
@RunWith(RobolectricTestRunner::class)
class DecimalNumberFormatterTest {
    private val dutch = Locale("nl", "NL")

    @Test
    fun formatsWithTheLocaleRoundingAndGrouping() {
        assertEquals("1.234,57", DecimalNumberFormatter(locale = dutch).format(1234.565))
        assertEquals("1234,6", DecimalNumberFormatter(1, dutch, useGrouping = false).format(1234.56))
        assertEquals("1.234", DecimalNumberFormatter(0, dutch, roundingMode = RoundingMode.DOWN).format(1234.9))
    }

    @Test
    fun parsesTypedNumbers() {
        assertEquals(1234.5f, DecimalNumberFormatter(locale = dutch).toFloat("1.234,5"), 0.0001f)
        // parsing stops at the first character it can't read
        assertEquals(12f, DecimalNumberFormatter(locale = dutch).toFloat("12 kWh"), 0.0001f)
    }

    @Test(expected = ParseException::class)
    fun nothingReadableThrows() {
        DecimalNumberFormatter(locale = dutch).toFloat("kWh")
    }
}
