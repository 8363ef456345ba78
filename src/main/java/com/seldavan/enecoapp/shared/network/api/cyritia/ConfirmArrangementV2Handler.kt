package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.talmetec.TalmeTecProposal
import com.seldavan.enecoapp.shared.network.domain.talmetec.TalmeTecRequestV2
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import yc.w_2
import yc.z_2

internal suspend fun CyriTiaApi.ConfirmArrangementV2Handler(
    accountId: String,
    talmeTec: TalmeTecRequestV2,
    tokenProvider: Pair<AccessToken, String>,
    customerId: CustomerId
): ApiResponse<TalmeTecProposal> {

    // The path ends with a trailing slash after talmetec; the customer id and account id
    // are joined in as given.
    val path = apiConfiguration.baseUrl + "/enecoapp/v2/" + apiConfiguration.label + "/customers/" + customerId.value +
            "/accounts/" + accountId + "/financials/talmetec/"

    val data = DataHolder(talmeTec)
    // Customer and account ids are attached to the trace so the call can be matched to its
    // request.
    val traceValue = listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId))

    val response = trace(path, w_2.d, traceValue) { ConfirmArrangementV2Request(data, path, tokenProvider) }

    // Only a response whose status passes z_2.a is decoded as a TalmeTecProposal; every
    // other status goes to handleFailure.
    return if (z_2.a(response.e())) {
        handleSuccess(TalmeTecProposal.serializer(), response)
    }
    else {
        handleFailure(response)
    }
}
