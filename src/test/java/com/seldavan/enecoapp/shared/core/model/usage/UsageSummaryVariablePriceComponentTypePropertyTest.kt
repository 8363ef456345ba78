/*
 * Checks that setting the type through UsageSummaryVariablePriceComponentTypeProperty with null
 * clears the type set earlier, rather than keeping it.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import org.junit.Assert.assertNull
import org.junit.Test

class UsageSummaryVariablePriceComponentTypePropertyTest {

    @Test
    fun settingNullClearsTheType() {
        val component = UsageSummaryVariablePriceComponentDatabaseModel().apply { type = "levering" }

        UsageSummaryVariablePriceComponentTypeProperty.set(component, null)

        assertNull(component.type)
    }
}
