/*
 * Sends the POST for a TalmeTec payment proposal: each call hands holder, path and token to
 * api.client.post through an AuthLambda built with 3 as its last argument, where
 * BoilerComfortPostRequest passes 0.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import app.httpclient.HttpResponse

class PaymentProposalPostRequest(
    private val accessToken: AccessToken,
    private val holder: DataHolder<*>,
    private val api: CyriTiaApi,
    private val path: String
) : suspend () -> HttpResponse {
    override suspend operator fun invoke(): HttpResponse = api.client.post(AuthLambda(holder, path, api, accessToken, 3))
}
