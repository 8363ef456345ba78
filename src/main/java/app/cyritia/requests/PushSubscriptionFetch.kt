package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

/**
 * The URL and token are fixed at construction, so every invoke repeats the same GET.
 */
internal class PushSubscriptionFetch(
    private val api: CyriTiaApi,
    private val url: String,
    private val token: AccessToken
) {

    // the last argument selects the variant that GetBlock runs
    suspend operator fun invoke() = api.client.get(
        GetBlock(url, api, token, 1)
    )

}
