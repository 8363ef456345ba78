/*
 * Sends a GET for one path: each call hands path, api and token to api.client.get through a
 * PostBlock built with 15 as its last argument.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import app.httpclient.HttpResponse

class TokenGetCall2(
    private val api: CyriTiaApi,
    private val path: String,
    private val accessToken: AccessToken
) : suspend () -> HttpResponse {
    override suspend operator fun invoke(): HttpResponse = api.client.get(PostBlock(path, api, accessToken, 15))
}
