/*
 * Keeps every mandate when includeHemscar is true; otherwise drops those of type HEMSCAR and keeps
 * the rest in order.
 */
package com.seldavan.enecoapp.shared.usecase.mandate

import com.seldavan.enecoapp.shared.core.model.mandate.Mandate

class HemscarMandateFilter(private val includeHemscar: Boolean) : (List<Mandate>) -> List<Mandate> {
    override fun invoke(mandates: List<Mandate>): List<Mandate> {
        return mandates.filter { mandate -> includeHemscar || mandate.mandateType != Mandate.MandateType.HEMSCAR }
    }
}
