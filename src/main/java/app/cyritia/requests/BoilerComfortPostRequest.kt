/*
 * Sends the POST for a boiler comfort offer: each call hands holder, path and token to
 * api.client.post through an AuthLambda built with 0 as its last argument.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import app.httpclient.HttpResponse

class BoilerComfortPostRequest(
    private val accessToken: AccessToken,
    private val holder: DataHolder<*>,
    private val api: CyriTiaApi,
    private val path: String
) : suspend () -> HttpResponse {
    override suspend operator fun invoke(): HttpResponse = api.client.post(AuthLambda(holder, path, api, accessToken, 0))
}
