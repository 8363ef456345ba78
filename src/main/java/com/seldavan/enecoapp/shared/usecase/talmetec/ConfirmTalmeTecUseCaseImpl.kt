/*
 * Serves the confirm contract by passing the V2 request and the refresh flag to the TalmeTec
 * repository's V2 confirm call and returning its flow unchanged.
 */
package com.seldavan.enecoapp.shared.usecase.talmetec

import com.seldavan.enecoapp.shared.core.model.talmetec.TalmeTecProposal
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.networkcore.legacy.request.talmetec.TalmeTecRequestV2
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.talmetec.TalmeTecRepository

import org.koin.core.annotation.Single

@Single
class ConfirmTalmeTecUseCaseImpl(
    private val talmeTecRepository: TalmeTecRepository,
) : ConfirmTalmeTecUseCase {

    override fun execute(
        request: TalmeTecRequestV2,
        forceRefresh: Boolean,
    ): Flow<CommonDataContainer<TalmeTecProposal>> {
        // Confirming goes through confirmTalmeTecV2, separate from the proposal fetch, even though
        // both take the same request type.
        return talmeTecRepository.confirmTalmeTecV2(
            request = request,
            forceRefresh = forceRefresh,
        )
    }
}
