/*
 * Sends a PATCH through api.client with a caller-built url, access token and DataHolder body.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

class PatchDataHolder(private val api: CyriTiaApi, private val url: String, private val accessToken: AccessToken, private val dataHolder: DataHolder) {
    /**
     * ErrorHandlingLambda gets url first and dataHolder second, whereas PutTalmeTec passes
     * dataHolder first.
     */
    suspend operator fun invoke() = api.client.patch(ErrorHandlingLambda(url, dataHolder, api, accessToken, 7))
}
