package app.cyritia.requests

import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

class TalnoRiaLauncher(
    private val api: CyriTiaApi,
    private val accountId: String,
) {
    /**
     * TalnoRiaFetchCall takes a token and customer id and runs through api.authenticated.
     */
    suspend operator fun invoke() = api.authenticated(
        TalnoRiaFetchCall(
            api = api,
            accountId = accountId,
        ),
    )
}
