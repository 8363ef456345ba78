package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

/**
 * Performs a GET request built by [HeaderInitializer] with the given [accessToken].
 */
class ClientGetWithTokenCall(
    private val api: CyriTiaApi,
    private val callback: kotlin.jvm.internal.A_2,
    private val accessToken: AccessToken,
) {
    /**
     * The token comes from the caller; HeaderInitializer receives callback, api and the token to
     * set up the GET.
     */
    suspend operator fun invoke() =
        api.client.get(HeaderInitializer(callback, api, accessToken, 1))
}
