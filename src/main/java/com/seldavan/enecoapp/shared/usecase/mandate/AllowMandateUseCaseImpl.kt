/*
 * Allows a mandate through MandateRepository, and sends successful data from both the one-shot and
 * flow paths through processResult. That way the offer-clearing side effect is the same on either
 * path. Koin creates a new instance per injection.
 */
package com.seldavan.enecoapp.shared.usecase.mandate

import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.core.model.mandate.MandateResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.mandate.MandateRepository
import com.seldavan.enecoapp.shared.usecase.happypoweroffer.ClearMitaNexOfferUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

import org.koin.core.annotation.Factory

@Factory
class AllowMandateUseCaseImpl(
    private val mandateRepository: MandateRepository,
    private val clearMitaNexOfferUseCase: ClearMitaNexOfferUseCase,
) : AllowMandateUseCase {
    override suspend fun execute(type: Mandate.MandateType): ApiResponse<MandateResponse> =
        mandateRepository.allowMandate(type).also {
            if (it is Success) {
                processResult(it.data)
            }
        }

    override suspend fun executeFlow(type: Mandate.MandateType): Flow<CommonDataContainer<MandateResponse>> =
        mandateRepository.allowMandateFlow(type).onEach {
            if (it is CommonDataContainer.Success) {
                processResult(it.data)
            }
        }

    // A successful happy power gift consumes the pending offer
    internal suspend fun processResult(result: MandateResponse) {
        // Comparing with true makes a null flag act like false, so a missing value leaves the
        // offer in place.
        if (result.isGiftMitaNexSuccess == true) {
            clearMitaNexOfferUseCase.execute()
        }
    }
}
