/*
 * GETs the URL through the api's client, letting ProfileRequestBlock build the request with the
 * value 2.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

internal class ProfileGetCall(
    private val api: CyriTiaApi,
    private val url: String
) {
    suspend operator fun invoke() = api.client.get(ProfileRequestBlock(url, api, 2))
}
