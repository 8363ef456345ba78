/*
 * Fetches a customer account's dallavia usage data and keeps only the entries that carry a
 * document id. The URL and trace attributes come from the customer id and accountId,
 * GetWithTokenAltLambda builds the request, and api.trace runs it. A successful reply is decoded
 * from an ApiSuccessHolder envelope and rebuilt with the filtered list.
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
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia.DallaVia
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.isSuccess

class FetchDallaVia(
    val api: CyriTiaApi,

    val accountId: String,
) : suspend (AccessToken, CustomerId) -> ApiResponse<*> {

    override suspend operator fun invoke(
        token: AccessToken,
        customerId: CustomerId,
    ): ApiResponse<*> {

        // For customer 42 and account "A1", the path ends
        // "/customers/42/accounts/A1/usages/dallavia".
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}" +
            "/customers/${customerId.value}/accounts/$accountId/usages/dallavia"

        val traceCategory = Md.t_2.b
        // Both customer and account are attached, unlike the username call, which attaches only
        // the customer.
        val traceAttributes = listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId),
        )

        return api.trace(
            url = url,
            category = traceCategory,
            attributes = traceAttributes,
            buildRequest = GetWithTokenAltLambda(
                api = api,
                url = url,
                token = token,
            ),
        ).let {
            when {
                // Only 2xx responses are decoded here; any other status goes to api.handleFailure
                // typed as DallaVia.
                it.status.isSuccess() -> {
                    val apiSuccessHolder = jsonParser.decodeFromHttpResponse(
                        deserializationStrategy = ApiSuccessHolder.serializer(DallaVia.serializer()),
                        response = it,
                    )

                    val data = apiSuccessHolder.data
                    // Entries with a null documentId are dropped, so three reports with one
                    // missing id become two. If every entry lacks one, the empty list is still
                    // returned as Success.
                    val reports = data
                        .dallaVia
                        .filter { it.documentId != null }

                    // copy keeps every other field of the decoded DallaVia and replaces only the
                    // list.
                    val result = data.copy(
                        dallaVia = reports,
                    )

                    Success(result)
                }
                else -> api.handleFailure<DallaVia>(it)
            }
        }
    }
}
