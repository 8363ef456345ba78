package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.useraccount.UserAccount
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import app.httpclient.HttpResponse

/**
 * Trivial Lambda (SAM) that performs a `POST` of a user account with the given token.
 * Returns the raw [HttpResponse] for the caller to interpret.
 */
internal class PostUserAccountLambda(
    private val api: CyriTiaApi,
    private val url: String,
    private val token: AccessToken,
    private val account: UserAccount,
) : suspend () -> HttpResponse {
    /**
     * There is no tracing or status check here, so the caller must read the status itself; token
     * and account both go to ApiRequestLambda.
     */
    override suspend fun invoke(): HttpResponse = api.client.post(
        ApiRequestLambda(url, api, token, account, 1)
    )
}
