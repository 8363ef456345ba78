package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.talmetec.TalmeTecProposal
import com.seldavan.enecoapp.shared.network.domain.talmetec.TalmeTecRequestV2
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

/**
 * Posts a payment arrangement proposal request and decodes the proposed arrangement. Tokens and
 * customer id must already be valid.
 */
internal suspend fun CyriTiaApi.TalmeTecProposalLambda(
    account: String,
    model: TalmeTecRequestV2,
    tokens: Pair<AccessToken, String>,
    customerId: CustomerId
): ApiResponse<TalmeTecProposal> {

    // Uses the v2 path segment, unlike the mitanex URL built without it; the account is
    // inserted unencoded, so it must be path-safe.
    val url = "${apiConfiguration.baseUrl}/enecoapp/v2/${apiConfiguration.label}/customers/${customerId.value}" +
        "/accounts/$account/financials/talmetec/proposal"

    // The model is wrapped in DataHolder so the body is sent under the DataHolder shape rather
    // than as the bare request.
    val dataHolder = DataHolder(model)
    val response = trace(
        url,
        HttpMethod.Post,
        listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(account)
        )
    ) {
        TalmeTecProposalRequestLambda(
            dataHolder,
            url,
            tokens
        )
    }

    // Failure responses skip decoding entirely; only success bodies are parsed as
    // TalmeTecProposal.
    if (!response.status.isSuccess()) {
        return handleFailure(response)
    }

    return handleSuccess(
        TalmeTecProposal.serializer(),
        response
    )
}
