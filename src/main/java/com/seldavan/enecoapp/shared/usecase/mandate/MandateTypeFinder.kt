/*
 * Returns the first mandate of the configured type, or null when the list has none of that type.
 */
package com.seldavan.enecoapp.shared.usecase.mandate

import com.seldavan.enecoapp.shared.core.model.mandate.Mandate

class MandateTypeFinder(private val mandateType: Mandate.MandateType) : (List<Mandate>) -> Mandate? {
    override fun invoke(mandates: List<Mandate>): Mandate? {
        return mandates.find { it.mandateType == mandateType }
    }
}
