/*
 * Runs TalmeTecProposalLambda inside authenticated, which supplies the token pair and customer id
 * that the traced POST needs.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.domain.talmetec.TalmeTecRequestV2
import com.seldavan.enecoapp.shared.network.domain.talmetec.TalmeTecProposal

internal suspend fun CyriTiaApi.TalmeTecProposalV2Lambda(
    accountId: String,
    request: TalmeTecRequestV2
): ApiResponse<TalmeTecProposal> {
    // Callers pass only the account id; credentials come from authenticated.
    return authenticated { tokens, customerId ->
        TalmeTecProposalLambda(
            accountId,
            request,
            tokens,
            customerId
        )
    }
}
