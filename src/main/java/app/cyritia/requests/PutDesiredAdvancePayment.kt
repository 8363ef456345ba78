/*
 * Issues the PUT for a desired advance payment: the value from d_2.b is passed as json, together
 * with data, url, api and token, to DispatchLambda, and api.client.put sends it.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import com.google.firebase.messaging.d_2
import app.analytics.AnalyticsSwitchFunction

class PutDesiredAdvancePayment(
    private val token: AccessToken,
    private val data: DataHolder<*>,
    private val api: CyriTiaApi,
    private val url: String
) {
    suspend operator fun invoke() = d_2.b(AnalyticsSwitchFunction(21)).let { json ->
        api.client.put(DispatchLambda(json, data, url, api, token))
    }
}
