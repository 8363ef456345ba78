package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.Bank
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.client.request.url
import io.ktor.http.isSuccess
import kotlinx.serialization.builtins.ListSerializer

/**
 * The suspension functions in this file are responsible for mapping API calls to responses.
 */
internal suspend fun CyriTiaApi.FetchBanksCall(): ApiResponse<List<Bank>> {
    // Public path: unlike the other calls it has no customer or account segment, so the URL
    // depends only on baseUrl and label.
    val url = "${apiConfiguration.baseUrl}/enecoapp/public/${apiConfiguration.label}/financials/payments/banks"
    // Public endpoint: no trace values and no access token.
    val httpResponse = trace(url, Md.t_2.b) {
        client.get {
            this.url(url)
        }
    }

    // Any non-2xx status goes to handleFailure, so the body is decoded as banks only on success.
    if (! httpResponse.status.isSuccess()) {
        return handleFailure(httpResponse)
    }

    return handleSuccess(ListSerializer(Bank.serializer()), httpResponse)
}
