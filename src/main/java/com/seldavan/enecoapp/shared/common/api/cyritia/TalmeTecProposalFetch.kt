/*
 * Requests a TalmeTec proposal for a customer account by POSTing the payload to the v2 proposal
 * endpoint. The payload is wrapped in a DataHolder before the traced call, and the trace is tagged
 * with both customer and account. The status check then picks between handleFailure and decoding a
 * TalmeTecProposal.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.talmetec.TalmeTecProposal
import com.seldavan.enecoapp.shared.common.domain.talmetec.TalmeTecRequestV2
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import ti.RequestType
import ti.ResponseStatusChecker

internal suspend fun CyriTiaApi.talmeTecProposalFetch(accountNumber: String, payload: TalmeTecRequestV2, token: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<TalmeTecProposal> {
    // Unlike the boiler comfort URL, this path puts v2 before the label.
    val url = "${apiConfiguration.baseUrl}/enecoapp/v2/${apiConfiguration.label}/customers/${customerId.value}" +
        "/accounts/$accountNumber/financials/talmetec/proposal"
    val holder = DataHolder(payload)
    val response = trace(
        url,
        RequestType.Post,
        listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountNumber))
    ) {
        talmeTecProposalRequest(holder, url, token)
    }
    if (!ResponseStatusChecker.isSuccess(response.status)) {
        return handleFailure(response)
    }
    return handleSuccess(TalmeTecProposal.serializer(), response)
}
