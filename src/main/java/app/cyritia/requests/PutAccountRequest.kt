/*
 * Runs a PUT through api.client with a BuilderDispatchLambda built from path, api, token and index
 * 8, and returns the raw HttpResponse without checking its status.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import app.httpclient.HttpResponse

class PutAccountRequest(
    val api: CyriTiaApi,
    val path: String,
    val token: AccessToken,
) : suspend () -> HttpResponse {

    override suspend operator fun invoke(): HttpResponse {
        return api.client.put(BuilderDispatchLambda(path, api, token, 8))
    }
}
