/*
 * Reports whether the first mandate of the given type should be asked for; with no such mandate
 * the answer is false.
 */
package com.seldavan.enecoapp.shared.usecase.mandate

import com.seldavan.enecoapp.shared.core.model.mandate.Mandate

class ShouldAskMandateMapper(private val mandateType: Mandate.MandateType) : (List<Mandate>) -> Boolean {
    override fun invoke(mandates: List<Mandate>): Boolean {
        val mandate = mandates.find { m -> m.mandateType == mandateType }
        return mandate?.shouldAskForMandate() ?: false
    }
}
