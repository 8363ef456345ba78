package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.Preferences
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

/**
 * Lambda (SAM) that wraps an `api.authenticated { ... }` call fetching the account's
 * contact preferences; a successful response is parsed into [Preferences], anything
 * else goes through the API's failure handling.
 */
internal class AuthenticatedUpdatePreferencesLambda(
    private val api: CyriTiaApi,
    private val url: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = api.authenticated { token, customerId ->
        val path = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/" +
            "${customerId.value}/accounts/$url/preferences/contact"
        // The trace tags carry the same customer and account ids as the path.
        val tags = listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(url)
        )
        val response = api.trace(path, HttpMethod.Get, tags) {
            api.client.get(HeadersRequestBlock(path, api, token, 25))
        }
        // Only a success status is decoded as Preferences; any other status goes to handleFailure.
        if (response.status.isSuccess()) {
            api.handleSuccess(Preferences.serializer(), response)
        } else {
            api.handleFailure(response)
        }
    }
}
