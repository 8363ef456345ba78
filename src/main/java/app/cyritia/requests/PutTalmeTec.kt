package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

class PutTalmeTec(private val api: CyriTiaApi, private val url: String, private val accessToken: AccessToken, private val dataHolder: DataHolder) {
    /**
     * Issues a PUT to the caller-built url with dataHolder, e.g. from
     * FetchTalmeTecProposal.
     */
    suspend operator fun invoke() = api.client.put(ErrorHandlingLambda(dataHolder, url, api, accessToken, 1))
}
