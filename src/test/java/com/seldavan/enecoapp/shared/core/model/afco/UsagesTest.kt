/*
 * Checks that the electricity total of a Usages with no low-tariff figure is its normal-delivery
 * figure alone, so 2500 plus a null low figure gives 2500.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import org.junit.Assert.assertEquals
import org.junit.Test

class UsagesTest {

    @Test
    fun electricityTotalOfSingleTariffMeterIsItsNormalDelivery() {
        val usages = Usages(electricityDeliveryNormal = 2500, electricityDeliveryLow = null)

        assertEquals(2500, usages.getTotalFor(ProductType.electricity))
    }
}
