/*
 * Passes the data of a successful container to processResult and does nothing for any other
 * container state.
 */
package com.seldavan.enecoapp.shared.usecase.mandate

import com.seldavan.enecoapp.shared.core.model.mandate.MandateResponse
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

class AllowMandateResultHandler(private val useCase: AllowMandateUseCaseImpl) {
    suspend operator fun invoke(container: CommonDataContainer<*>) {
        if (container is CommonDataContainer.Success) {
            // A payload that is not a MandateResponse makes this cast throw.
            useCase.processResult(container.data as MandateResponse)
        }
    }
}
