/*
 * Fetches the personalized product offers for one account: an authorized GET to the offers URL,
 * traced as PRODUCT_OFFERS with the customer and account ids.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductOffer
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.isSuccess
import kotlinx.serialization.builtins.ListSerializer
import tracing.TraceCategory

internal suspend fun ProductOffersCall(
    api: CyriTiaApi,
    accountId: String,
) = api.authenticated { token, customerId ->
    val path = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/products/offers?personalized=true"

    val response = api.trace(path, TraceCategory.PRODUCT_OFFERS, listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId))) {
        AuthorizedGetRequest(api, path, token)
    }

    when {
        // On a 2xx status the body goes to api.handleSuccess with a serializer for a list of
        // ProductOffer, so the body must hold a list of offers; other statuses go to
        // api.handleFailure.
        response.status.isSuccess() -> api.handleSuccess(ListSerializer(ProductOffer.serializer()), response)
        else -> api.handleFailure(response)
    }
}
