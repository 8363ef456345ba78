/*
 * Issues a GET to an absolute URL through the api's client, handing URL, api and token to
 * GetBlock, and returns the raw HttpResponse without checking its status.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import app.httpclient.HttpResponse

internal class GetRequest(
    private val api: CyriTiaApi,
    private val absoluteUrl: String,
    private val accessToken: AccessToken,
) {

    suspend operator fun invoke(): HttpResponse {
        return api.client.get(
            GetBlock(absoluteUrl, api, accessToken),
        )
    }

}
