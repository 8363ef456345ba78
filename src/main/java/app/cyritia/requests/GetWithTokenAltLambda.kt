package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import app.httpclient.HttpResponse

/**
 * Trivial Lambda (SAM) that performs a `GET` on [url] using the given [token].
 */
internal class GetWithTokenAltLambda(
    private val api: CyriTiaApi,
    private val url: String,
    private val token: AccessToken,
) : suspend () -> HttpResponse {
    /**
     * The caller supplies the token, and the response comes back without any status check or
     * tracing.
     */
    override suspend fun invoke(): HttpResponse = api.client.get(
        HeadersRequestBlock(url, api, token, 11)
    )
}
