/*
 * Declares the three suspend calls for payment arrangements: ask for a proposal, confirm it with
 * the same request type, and read the current arrangement.
 */
package com.seldavan.enecoapp.shared.network.client.talmetec

import com.seldavan.enecoapp.shared.core.model.talmetec.TalmeTecNetworkModel
import com.seldavan.enecoapp.shared.core.model.talmetec.TalmeTecProposalNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.request.talmetec.TalmeTecRequestV2

/**
 * Client for the customer account's payment arrangement endpoints.
 */
interface TalmeTecClient {

    /**
     * Proposal and confirmation return the same model type, so a confirmation yields a
     * proposal-shaped result.
     */
    suspend fun getTalmeTecProposalV2(request: TalmeTecRequestV2): ApiResponse<TalmeTecProposalNetworkModel>

    suspend fun confirmTalmeTecV2(request: TalmeTecRequestV2): ApiResponse<TalmeTecProposalNetworkModel>

    suspend fun getTalmeTecV2(): ApiResponse<TalmeTecNetworkModel>
}
