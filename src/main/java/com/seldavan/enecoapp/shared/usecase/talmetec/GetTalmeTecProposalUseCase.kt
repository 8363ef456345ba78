/*
 * Declares how callers fetch a TalmeTec proposal for a V2 request as a flow of data containers.
 */
package com.seldavan.enecoapp.shared.usecase.talmetec

import com.seldavan.enecoapp.shared.core.model.talmetec.TalmeTecProposal
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.networkcore.legacy.request.talmetec.TalmeTecRequestV2
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

interface GetTalmeTecProposalUseCase {

    /**
     * forceRefresh is listed before request but has a default, so skipping it requires naming the
     * argument, as in execute(request = r).
     */
    fun execute(
        forceRefresh: Boolean = false,
        request: TalmeTecRequestV2
    ): Flow<CommonDataContainer<TalmeTecProposal>>
}
