/*
 * Checks DecimalAmount division, where a value is an unscaled integer with a scale:
 * DecimalAmount(300, 2) is 3.00, so 3.00 / 1.00 gives 3.00.
 */
package com.seldavan.enecoapp.shared.core.model.shared

import org.junit.Assert.assertEquals
import org.junit.Test

class BaseDecimalAmountTest {

    @Test
    fun divGivesTheQuotientAtTheLargerScale() {
        assertEquals(DecimalAmount(300, 2), DecimalAmount(300, 2) / DecimalAmount(100, 2))
        // 1.00 / 3.00 is 0.333…, kept at scale 2 as 0.33.
        assertEquals(DecimalAmount(33, 2), DecimalAmount(100, 2) / DecimalAmount(300, 2))
        // usage 27.37 over an average of 85 (mixed scales): 0.32, rounded half up
        assertEquals(DecimalAmount(32, 2), DecimalAmount(2737, 2) / DecimalAmount(85, 0))
    }
}
