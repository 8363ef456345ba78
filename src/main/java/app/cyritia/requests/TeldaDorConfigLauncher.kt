/*
 * Binds an account id and configuration request so the call can run later through
 * api.authenticated, which invokes the fetch call with a token and customer id.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationRequest
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

class TeldaDorConfigLauncher(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val configRequest: TeldaDorConfigurationRequest,
) {
    /**
     * Each invocation builds a new TeldaDorConfigFetchCall; the launcher keeps no other state
     * between calls.
     */
    suspend operator fun invoke() = api.authenticated(
        TeldaDorConfigFetchCall(
            api = api,
            accountId = accountId,
            configRequest = configRequest,
        ),
    )
}
