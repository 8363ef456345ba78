/*
 * Passes LoadUserAccount to api.authenticated and returns that response unchanged, with its data
 * type left as a star projection.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

/**
 * Runs [LoadUserAccount] as an authenticated call.
 */
class AuthenticateCall(private val api: CyriTiaApi) : suspend () -> ApiResponse<*> {
    
    override suspend operator fun invoke(): ApiResponse<*> {
        return api.authenticated(LoadUserAccount(api))
    }
}
