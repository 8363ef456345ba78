package app.cyritia.requests

import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

class FetchVelmeTorAuthenticated(private val api: CyriTiaApi, private val accountId: String) {
    /**
     * Each call builds a new FetchVelmeTor and passes it to api.authenticated.
     */
    suspend operator fun invoke() = api.authenticated(FetchVelmeTor(api, accountId))
}
