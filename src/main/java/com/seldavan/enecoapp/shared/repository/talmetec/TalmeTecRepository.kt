/*
 * Contract for TalmeTec proposals, their confirmation and the current TalmeTec. Each is returned
 * as a flow of CommonDataContainer, with forceRefresh defaulting to false.
 */
package com.seldavan.enecoapp.shared.repository.talmetec

import com.seldavan.enecoapp.shared.core.model.talmetec.TalmeTecProposal
import com.seldavan.enecoapp.shared.core.model.talmetec.TalmeTec
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.networkcore.legacy.request.talmetec.TalmeTecRequestV2
import kotlinx.coroutines.flow.Flow

@Suppress("ktlint:standard:class-signature")
interface TalmeTecRepository {
    fun getTalmeTecProposalV2(
        request: TalmeTecRequestV2,
        forceRefresh: Boolean = false,
    ): Flow<CommonDataContainer<TalmeTecProposal>>

    /**
     * Returns the same TalmeTecProposal type as the proposal call and takes a request of the same
     * type.
     */
    fun confirmTalmeTecV2(
        request: TalmeTecRequestV2,
        forceRefresh: Boolean = false,
    ): Flow<CommonDataContainer<TalmeTecProposal>>

    /**
     * Takes no request, so nothing caller-specific can shape this result.
     */
    fun getTalmeTecV2(
        forceRefresh: Boolean = false,
    ): Flow<CommonDataContainer<TalmeTec>>
}
