/*
 * Runs a POST through api.client whose builder is a DispatchLambda from the change-password
 * constructor, so index 0 sets the URL, headers and ChangePassword body; the raw HttpResponse is
 * returned unchecked.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.client.request.HttpRequestBuilder
import app.httpclient.HttpResponse

class PostAccountRequest(
    val api: CyriTiaApi,
    val path: String,
    val token: AccessToken,
    val currentPassword: String,
    val newPassword: String,
) : suspend () -> HttpResponse {

    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(): HttpResponse {
        return api.client.post(
            DispatchLambda(path, api, token, currentPassword, newPassword) as HttpRequestBuilder.() -> Unit,
        )
    }
}
