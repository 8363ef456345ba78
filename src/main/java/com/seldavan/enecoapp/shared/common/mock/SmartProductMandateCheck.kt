/*
 * Decides whether a mock energy product is available: a missing product never is, a non-smart one
 * always is, and a smart one only with an active insights mandate.
 */
package com.seldavan.enecoapp.shared.common.mock

import com.seldavan.enecoapp.shared.common.domain.mandate.Mandate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig

class SmartProductMandateCheck : (MockConfig.EnergyProduct?, List<MockConfig.Mandate>) -> Boolean {

    override fun invoke(energyProduct: MockConfig.EnergyProduct?, mandates: List<MockConfig.Mandate>): Boolean {
        if(energyProduct == null){
            return false
        }
        if(energyProduct.isSmart) {
            // first throws NoSuchElementException when no INSIGHTS mandate exists; only the first
            // INSIGHTS entry counts.
            return mandates.first { it.mandateType == Mandate.MandateType.INSIGHTS }
                .status == MockConfig.Mandate.Status.ACTIVE
        }
        //when isSmart is false, the product is always available
        return true
    }

    companion object {

        val instance = SmartProductMandateCheck()
    }
}
