package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

/**
 * Performs a GET request on [url] with the given [accessToken].
 */
class ClientGetCall(
    private val api: CyriTiaApi,
    private val url: String,
    private val accessToken: AccessToken,
) {
    /**
     * Issues a GET whose request is set up by PostBlock with url, accessToken and 1.
     */
    suspend operator fun invoke() =
        api.client.get(PostBlock(url, api, accessToken, 1))
}
