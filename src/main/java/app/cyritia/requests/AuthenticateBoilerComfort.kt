/*
 * Builds the product-details URL for one account of the authenticated customer, sends a traced GET
 * with the security-context token, and turns the HTTP response into an ApiResponse. The token and
 * customer ID come from the authenticated wrapper, so the request only runs inside that lambda.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortProductDetails
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import tracing.TraceCategory

/**
 * Fetches boiler comfort product details from Digital Core.
 *
 * @param accountId account ID as known by CyriTia
 */
suspend fun CyriTiaApi.authenticateBoilerComfort(accountId: String): ApiResponse<BoilerComfortProductDetails> = authenticated { secCxtToken: AccessToken, customerId: CustomerId ->
    val requestUrl = "${apiConfiguration.baseUrl}/mobile/${apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/products/ketelcomfort/productdetails"
    // The trace is tagged with both the customer and the account value, so each call is linked to
    // both IDs.
    val httpResponse = trace(
        url = requestUrl,
        category = TraceCategory.DIGITAL_CORE,
        traceValues = listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
    ) {
        client.get(GetRequestContinuation(apiConfiguration, requestUrl, secCxtToken))
    }

    when {
        // This when is the lambda's last expression, so its value is the result that authenticated
        // returns.
        httpResponse.status.isSuccess() -> handleSuccess(BoilerComfortProductDetails.serializer(), httpResponse)
        else -> handleFailure(httpResponse)
    }
}
