/*
 * Issues a GET on the API's client, passing a GetBlock built from the URL, the API and the token.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

internal suspend fun AuthorizedGetRequest(
    api: CyriTiaApi,
    url: String,
    token: AccessToken,
) = api.client.get(
    GetBlock(
        url = url,
        api = api,
        token = token,
    ),
)
