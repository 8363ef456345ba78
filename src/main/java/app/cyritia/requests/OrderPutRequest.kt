/*
 * Performs the PUT that carries an order payload to an absolute URL. It gives URL, payload, api
 * and token to ErrorHandlingLambda for the api's client and returns the raw HttpResponse, leaving
 * the status check to callers such as OrderSubmission.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.OrderRequest
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import app.httpclient.HttpResponse

internal class OrderPutRequest(
    private val accessToken: AccessToken,
    private val payload: DataHolder<OrderRequest>,
    private val api: CyriTiaApi,
    private val absoluteUrl: String,
) {

    suspend operator fun invoke(): HttpResponse {
        return api.client.put(
            ErrorHandlingLambda(absoluteUrl, payload, api, accessToken),
        )
    }
}
