/*
 * Sends a PATCH for an account's TeldaDor configuration through the API client, using an access
 * token the caller already holds.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationRequest
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

suspend fun PatchTeldaDorConfigRequest(
    cyriTiaApi: CyriTiaApi,
    request: TeldaDorConfigurationRequest,
    accountId: String,
    accessToken: AccessToken
): Any? {
    // There is no status check here, so callers receive the untyped client result and must
    // interpret it themselves.
    return cyriTiaApi.client.patch(
        ApiRequestLambda(
            request,
            accountId,
            cyriTiaApi,
            accessToken
        )
    )
}
