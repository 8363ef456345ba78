/*
 * Sends a POST built by RegistrationOrResetRequest with action id 0. That adds a bearer header,
 * public headers and a JSON body holding the username.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import Jd.HttpResponse

class PostRegistrationRequestCall(private val api: CyriTiaApi, private val url: String, private val username: String) :
    suspend () -> HttpResponse {
    override suspend operator fun invoke(): HttpResponse {
        return api.client.post(
            RegistrationOrResetRequest(
                url,
                api,
                username,
                0
            )
        )
    }
}
