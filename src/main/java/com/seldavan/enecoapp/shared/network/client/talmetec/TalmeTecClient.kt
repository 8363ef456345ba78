package com.seldavan.enecoapp.shared.network.client.talmetec

import com.seldavan.enecoapp.shared.networkcore.legacy.request.talmetec.TalmeTecRequestV2

/**
 * Client for the customer account's payment arrangement endpoints; every call returns the untyped
 * result of the underlying API client.
 */
interface TalmeTecClient {

    suspend fun getTalmeTecProposalV2(request: TalmeTecRequestV2): Any

    suspend fun confirmTalmeTecV2(request: TalmeTecRequestV2): Any

    suspend fun getTalmeTecV2(): Any
}
