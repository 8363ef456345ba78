package com.seldavan.enecoapp.shared.common.model.talmetec

import annotations.Serializer

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.TalmeTec
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.TalmeTecProposal
import com.seldavan.enecoapp.shared.networkcore.legacy.request.talmetec.TalmeTecRequestV2

/**
 * Payment arrangement operations; the V2 create, proposal and fetch calls return the API
 * response (the confirmed proposal, the proposal, the arrangement).
 */
interface TalmeTecModel {
    @Serializer
    suspend fun createTalmeTecV2(request: TalmeTecRequestV2): ApiResponse<TalmeTecProposal>

    @Serializer
    suspend fun fetchTalmeTecProposalV2(request: TalmeTecRequestV2): ApiResponse<TalmeTecProposal>

    /**
     * A true forceRefresh asks for the arrangement to be read again rather than reused.
     */
    @Serializer
    suspend fun fetchTalmeTecV2(forceRefresh: Boolean): ApiResponse<TalmeTec>

    /**
     * Drops the stored arrangement so the next fetch has to reload it.
     */
    fun invalidateTalmeTec()
}
