package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.push.PushMessagePreferences
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import Jd.HttpResponse

/**
 * Sends the PATCH request that stores the push message preferences.
 */
class PatchPushPreferencesCall(
    private val token: AccessToken,
    private val body: DataHolder<PushMessagePreferences>,
    private val api: CyriTiaApi,
    private val url: String
) : suspend () -> HttpResponse {
    /**
     * Executes the patch request
     * @return HttpResponse from the API
     */
    override suspend operator fun invoke(): HttpResponse {
        // Returns the raw response without checking its status; FetchPushPreferencesCall decides
        // success or failure. The url must already hold the customer id.
        return api.client.patch(ErrorHandlingLambda(url, body, api, token, 9))
    }
}
