/*
 * Fetches the meter readings of one account for the authenticated customer with a traced GET and
 * returns the decoded reading data. The customer ID in the URL and the token on the request both
 * come from the authenticated lambda parameters, so accountId is the only caller input.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiSuccessHolder
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.json.decodeFromHttpResponse
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import tracing.TraceCategory

/**
 * Fetches meter readings of an account from CyriTia.
 *
 * @param accountId account ID as known by CyriTia
 */
suspend fun CyriTiaApi.authenticateMeterReadings(accountId: String): ApiResponse<MeterData?> = authenticated { secCxtToken: AccessToken, customerId: CustomerId ->
    val requestUrl = "${apiConfiguration.baseUrl}/mobile/${apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/reading"
    val httpResponse = trace(
        url = requestUrl,
        category = TraceCategory.DIGITAL_CORE,
        traceValues = listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
    ) {
        client.get(GetAccountContinuation(apiConfiguration, requestUrl, secCxtToken))
    }

    when {
        // The body is decoded as an ApiSuccessHolder envelope around MeterData, and only its data
        // field is wrapped in Success. A successful reply can therefore still yield null, as the
        // nullable return type allows, and any other status goes to handleFailure.
        httpResponse.status.isSuccess() -> Success(jsonParser.decodeFromHttpResponse(ApiSuccessHolder.serializer(MeterData.serializer()), httpResponse).data)
        else -> handleFailure(httpResponse)
    }
}
