package com.seldavan.enecoapp.shared.common.model.talmetec

import annotations.Serializer

import com.seldavan.enecoapp.shared.networkcore.legacy.request.talmetec.TalmeTecRequestV2

/**
 * Payment arrangement operations; the V2 create, proposal and fetch calls return their result
 * wrapped in PassiveResponse.
 */
interface TalmeTecModel {
    @Serializer
    suspend fun createTalmeTecV2(request: TalmeTecRequestV2): PassiveResponse<Unit>

    @Serializer
    suspend fun fetchTalmeTecProposalV2(request: TalmeTecRequestV2): PassiveResponse<TalmeTecProposalV2>

    /**
     * A true forceRefresh asks for the arrangement to be read again rather than reused.
     */
    @Serializer
    suspend fun fetchTalmeTecV2(forceRefresh: Boolean): PassiveResponse<TalmeTecV2>

    /**
     * Drops the stored arrangement so the next fetch has to reload it.
     */
    fun invalidateTalmeTec()
}
