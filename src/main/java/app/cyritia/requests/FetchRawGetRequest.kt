package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

/**
 * Performs a GET request for [url] with [token] through the api's client.
 */
class FetchRawGetRequest(
    private val api: CyriTiaApi,
    private val url: String,
    private val token: AccessToken,
) {
    /**
     * This returns the raw client response with no tracing, status check or decoding.
     */
    suspend fun execute() = api.client.get(HeadersRequestBlock(url,api,token))
}
