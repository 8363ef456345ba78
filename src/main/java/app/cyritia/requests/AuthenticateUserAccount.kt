/*
 * Wraps a user-account submission as a no-argument suspend call: invoking it hands a
 * CustomerUsernameFetcher built from the same api and account to api.authenticated and returns
 * that response unchanged.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.useraccount.UserAccount
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

class AuthenticateUserAccount(
    val api: CyriTiaApi,
    val account: UserAccount,
) : suspend () -> ApiResponse<*> {

    override suspend operator fun invoke(): ApiResponse<*> {
        return api.authenticated(
            CustomerUsernameFetcher(
                api = api,
                account = account,
            ),
        )
    }
}
