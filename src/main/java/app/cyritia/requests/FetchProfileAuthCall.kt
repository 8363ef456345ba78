/*
 * Passes FetchProfileCall, a function of access token and customer id, to api.authenticated and
 * returns the result typed as a Profile response.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

class FetchProfileAuthCall(private val api: CyriTiaApi) : suspend () -> ApiResponse<Profile> {

    override suspend operator fun invoke(): ApiResponse<Profile> {
        return api.authenticated(
            FetchProfileCall(api)
        )
    }
}
