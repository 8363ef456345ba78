package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import Jd.HttpResponse

class GetMitaNexUsageCall(private val api: CyriTiaApi, private val url: String, private val token: AccessToken) :
    suspend () -> HttpResponse {
    override suspend operator fun invoke(): HttpResponse {
        // Returns the raw response unchecked; FetchMitaNexSummaryCall inspects the status and
        // decodes the body.
        return api.client.get(GetBlock(url, api, token, 15))
    }
}
