/*
 * Configures a RequestBuilder for a request whose headers depend on requestType. Every branch
 * first sets a bearer header made by encoding the url, then adds the other headers. Type 0 uses
 * the api's public headers. Type 1 and every other value both call createHeaders with the public
 * API key, so they produce the same request.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import Hd.RequestBuilder
import xh.applyBearerHeader
import M2.BearerEncoder

/**
 * Sets the request url and applies either the public headers or the headers with the public API key,
 * depending on [requestType].
 */
class ApplyHeadersRequest(
    private val url: String,
    private val api: CyriTiaApi,
    private val requestType: Int,
) : (RequestBuilder) -> Unit {
    override fun invoke(builder: RequestBuilder) {
        when (requestType) {
            0 -> {
                // The bearer header value is derived from the url itself, so each url yields its
                // own header.
                builder.applyBearerHeader(BearerEncoder.encode(url))
                api.publicHeaders(builder)
            }
            1 -> {
                builder.applyBearerHeader(BearerEncoder.encode(url))
                // createHeaders is an extension defined on the api, so it is only reachable inside
                // this with(api) scope.
                with(api) {
                    builder.createHeaders(apiKey = api.apiConfiguration.apiKeyPublic)
                }
            }
            else -> {
                builder.applyBearerHeader(BearerEncoder.encode(url))
                with(api) {
                    builder.createHeaders(apiKey = api.apiConfiguration.apiKeyPublic)
                }
            }
        }
    }
}
