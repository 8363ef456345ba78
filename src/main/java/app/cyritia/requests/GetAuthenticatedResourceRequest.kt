/*
 * Issues a GET for the given URL through the API client with the caller's access token, and
 * returns the client's result as it is.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

/**
 * Get an authenticated resource.
 */
suspend fun GetAuthenticatedResourceRequest(
    cyriTiaApi: CyriTiaApi,
    url: String,
    accessToken: AccessToken
): Any? {
    return cyriTiaApi.client.get(PostBlock(url, cyriTiaApi, accessToken, 6))
}
