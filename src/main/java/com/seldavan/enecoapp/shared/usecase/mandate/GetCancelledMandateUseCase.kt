/*
 * Declares a synchronous lookup of the cancelled mandate types.
 */
package com.seldavan.enecoapp.shared.usecase.mandate

import com.seldavan.enecoapp.shared.core.model.mandate.Mandate

interface GetCancelledMandateUseCase {
    fun execute(): List<Mandate.MandateType>
}
