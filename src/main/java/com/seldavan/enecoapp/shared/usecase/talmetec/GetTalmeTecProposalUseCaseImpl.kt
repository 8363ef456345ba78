/*
 * Serves the proposal contract by forwarding the request and refresh flag to the repository's V2
 * proposal call without mapping the result.
 */
package com.seldavan.enecoapp.shared.usecase.talmetec

import com.seldavan.enecoapp.shared.core.model.talmetec.TalmeTecProposal
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.networkcore.legacy.request.talmetec.TalmeTecRequestV2
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.talmetec.TalmeTecRepository

import org.koin.core.annotation.Single

@Single
class GetTalmeTecProposalUseCaseImpl(
    private val talmeTecRepository: TalmeTecRepository
) : GetTalmeTecProposalUseCase {

    override fun execute(
        forceRefresh: Boolean,
        request: TalmeTecRequestV2
    ): Flow<CommonDataContainer<TalmeTecProposal>> {
        // Named arguments are needed here because the repository takes request first, while this
        // method takes forceRefresh first.
        return talmeTecRepository.getTalmeTecProposalV2(
            request = request,
            forceRefresh = forceRefresh
        )
    }
}
